/*
 * SQLite helper for one database and one table, both named "user", that holds saved login
 * accounts. Constructing it does not open the file. The platform calls onCreate on the first open
 * and onUpgrade when the given version is higher than the stored one.
 */
package cn.garnetro.rongxie.rx99dai.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * 记录用户登录的帐号信息
 */
public class UserDBHelper extends SQLiteOpenHelper {

    /**
     * Serves as both the database file name and the table name.
     */
    public static final String DATABASE_NAME = "user";
    private static final int DATABASE_VERSION = 1;

    public UserDBHelper(Context context) {
        this(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public UserDBHelper(Context context, int version) {
        this(context, DATABASE_NAME, null, version);
    }

    public UserDBHelper(Context context, String name,
                        SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {// 数据库不存在时，调用
        // Column order matters: UserDBManager reads rows by index, with _id at 0, userId 1, name
        // 2, sex 3, moble 4, photo 5, token 6, token_user 7, dkuser 8.
        String sql = "create table " + DATABASE_NAME + "(_id integer primary key autoincrement," +
                " userId varchar(20)," +
                "name varchar(20)," +
                "sex varchar(10)," +
                "moble varchar(20)," +
                "photo blob," +
                "token varchar(20)," +
                "token_user varchar(50)," +
                "dkuser varchar(150)," +
                "iswanzheng varchar(10))";
        System.out.println(sql);
        db.execSQL(sql);
        Log.e("Database", "onCreate");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {// 数据库版本升级时，调用
        // An upgrade drops the table and recreates it empty, so every saved account is lost on any
        // version change.
        db.execSQL("DROP TABLE IF EXISTS " + DATABASE_NAME);
        onCreate(db);
        Log.e("Database", "onUpgrade");
    }

    public void alterColumn(SQLiteDatabase db, String oldName, String columnName, String type) {
        try {
            // The names are joined into the statement text rather than bound. Any SQL error is
            // printed and swallowed, and the table stays as it was.
            db.execSQL("ALTER TABLE " + DATABASE_NAME + " RENAME COLUMN " + oldName + " TO " + columnName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
