/*
 * The test runs under Robolectric, so both the manager and the helper use a real SQLite database
 * in the test application's context. It inserts one user and reads it back through queryUserInfos.
 * It then opens the helper directly, alters a column and queries that column.
 */
package cn.garnetro.rongxie.rx99dai.dao;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class UserDBManagerTest {

    @Test
    public void storesReadsAndRenamesAccountColumns() {
        Application app = RuntimeEnvironment.getApplication();
        UserDBManager manager = new UserDBManager(app);
        UserInfo info = new UserInfo();
        info.setUserId("u1");
        info.setMoble("13800000000");
        manager.insertUserInfo(info);
        // queryUserInfos is called with false. The test checks only that the first row returned
        // carries the mobile it inserted.
        List<UserInfo> infos = manager.queryUserInfos(false);
        assertEquals("13800000000", infos.get(0).getMoble());
        manager.close();

        UserDBHelper helper = new UserDBHelper(app);
        SQLiteDatabase db = helper.getWritableDatabase();
        helper.alterColumn(db, "dkuser", "dk", "varchar(150)");
        // There is no assertion here. The test passes only if SQLite can compile this select,
        // which needs a dk column in the table named by DATABASE_NAME.
        db.rawQuery("select dk from " + UserDBHelper.DATABASE_NAME, null).close();
        helper.close();
    }
}
