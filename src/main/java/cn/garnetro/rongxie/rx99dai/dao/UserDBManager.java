/*
 * Reads and writes saved accounts in the "user" table through UserDBHelper, matching rows by the
 * userId column rather than _id. Each operation opens the database with getWritableDatabase and
 * keeps the handle in the database field. close uses that handle, so at least one operation must
 * run before close. Rows are mapped to UserInfo by column index, in the order UserDBHelper creates
 * them.
 */
package cn.garnetro.rongxie.rx99dai.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 用户的帐号连接到设备时的用户操作管理
 */
public class UserDBManager {
    private UserDBHelper dbHelper;
    /**
     * Handle from the most recent getWritableDatabase call; null until the first operation.
     */
    private SQLiteDatabase database;

    /**
     * 构造函数
     */
    public UserDBManager(Context context) {
        dbHelper = new UserDBHelper(context);
    }

    /**
     * 关闭数据库连接
     */
    public void close() {
        database.close();
        dbHelper.close();
    }


    /**
     * Returns accounts newest first (_id DESC). When flag is true, name is not read and stays
     * null.
     */
    public List<UserInfo> queryUserInfos(Boolean flag) {
        List<UserInfo> userInfos = new ArrayList<UserInfo>();
        database = dbHelper.getWritableDatabase();

        Cursor cursor = database.query(UserDBHelper.DATABASE_NAME, null, null, null, null, null, "_id DESC");
        cursor.moveToFirst();
        // The loop stops at the end of the cursor or at the first row whose userId is null, so
        // rows after that one are not returned.
        while (!cursor.isAfterLast() && (cursor.getString(1) != null)) {
            UserInfo userInfo = new UserInfo();
            // uid is taken from the row's _id (column 0).
            userInfo.setUid(cursor.getInt(0));
            userInfo.setUserId(cursor.getString(1));
            userInfo.setSex(cursor.getString(3));
            userInfo.setMoble(cursor.getString(4));
            if (!flag) {
                userInfo.setName(cursor.getString(2));
                if (cursor.getBlob(5) != null) {
                    ByteArrayInputStream stream = new ByteArrayInputStream(cursor.getBlob(5));
                    Drawable.createFromStream(stream, "image");
                }
            }
            // Columns 7 and 8 are token_user and dkuser; column 6 (token) is not read.
            userInfo.setTokenUser(cursor.getString(7));
            userInfo.setDkuser(cursor.getString(8));
            userInfos.add(userInfo);
            cursor.moveToNext();
        }
        cursor.close();
        return userInfos;
    }

    /**
     * Linear search by name using TextUtils.equals, so a null str matches the first info whose
     * name is null. Returns null when nothing matches.
     */
    public static UserInfo findUserInfoByName(String str, List<UserInfo> infos) {
        for (UserInfo info : infos) {
            if (TextUtils.equals(str, info.getName())) {
                return info;
            }
        }
        return null;
    }

    /**
     * 查找用户账号
     */
    public Boolean hasUserInfo(String userId) {
        Boolean bo = false;
        database = dbHelper.getWritableDatabase();
        Cursor cursor = database.query(UserDBHelper.DATABASE_NAME, null, "userId=?", new String[]{userId}, null, null, null);
        // moveToFirst returns false on an empty cursor, so the result is true only if some row has
        // this userId.
        bo = cursor.moveToFirst();
        Log.e("HaveUserInfo", bo.toString());
        cursor.close();
        return bo;
    }

    /**
     * 更新用户账号--Photo to blob
     */
    public void updateUserPhoto(String name, Bitmap bitmap, String userId) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        ByteArrayOutputStream blob = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, blob);
        byte[] photo = blob.toByteArray();
        values.put("photo", photo);

        database = dbHelper.getWritableDatabase();
        // i counts the rows changed. 0 means no row has this userId, and nothing is inserted in
        // that case.
        int i = database.update(UserDBHelper.DATABASE_NAME, values, "userId=?", new String[]{userId});
        Log.e("UpdateUserInfoWithPhoto", "" + i);
    }

    /**
     * 更新用户账号
     */
    public void updateUserInfo(UserInfo info) {
        // name and photo keep their values; userId is written back with the same value it is
        // matched on.
        ContentValues values = new ContentValues();
        values.put("userId", info.getUserId());
        values.put("sex", info.getSex());
        values.put("moble", info.getMoble());
        values.put("token_user", info.getTokenUser());
        values.put("dkuser", info.getDkuser());

        database = dbHelper.getWritableDatabase();
        // String.valueOf turns a null userId into the text "null", which only matches a row that
        // stores that text.
        int i = database.update(UserDBHelper.DATABASE_NAME, values, "userId=?", new String[]{String.valueOf(info.getUserId())});
        Log.e("UpdateUserInfo", "" + i);
    }

    /**
     * 插入用户账号
     */
    public void insertUserInfo(UserInfo info) {
        ContentValues values = new ContentValues();
        values.put("userId", info.getUserId());
        values.put("sex", info.getSex());
        values.put("moble", info.getMoble());
        values.put("token_user", info.getTokenUser());
        values.put("dkuser", info.getDkuser());

        database = dbHelper.getWritableDatabase();
        // The table has no unique constraint, so inserting an existing userId adds a second row.
        // rowid is -1 if the insert fails.
        long rowid = database.insert(UserDBHelper.DATABASE_NAME, "_id", values);
        Log.e("insertUserInfo", "" + rowid);
    }

    /**
     * 插入用户账号
     */
    public void insertUserInfoWithPhoto(UserInfo info, byte[] photo) {
        // Only userId, name, token_user and an optional photo are stored; sex, moble and dkuser
        // are left NULL.
        ContentValues values = new ContentValues();
        values.put("userId", info.getUserId());
        values.put("name", info.getName());
        values.put("token_user", info.getTokenUser());
        if (photo != null) {
            values.put("photo", photo);
        }

        database = dbHelper.getWritableDatabase();
        long rowid = database.insert(UserDBHelper.DATABASE_NAME, "_id", values);
        Log.e("insertUserInfoWithPhoto", "" + rowid);
    }

    /**
     * 删除用户账号
     */
    public void deleteUserInfo(String userId) {
        database = dbHelper.getWritableDatabase();
        // Deletes every row with this userId; rows is the number removed.
        int rows = database.delete(UserDBHelper.DATABASE_NAME, "userId=?", new String[]{userId});
        Log.e("DelUserInfo", "" + rows);
    }
}
