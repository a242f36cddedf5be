/*
 * Clears the app's internal cache directory or its databases directory by handing either one to
 * deleteFilesByDirectory, which deletes the plain files directly inside it and leaves
 * subdirectories untouched.
 */
package cn.garnetro.rongxie.rx99dai.cache;

import android.content.Context;

import java.io.File;

/**
 * 清除本应用的缓存数据
 */
public class DataCleanManager {

    /**
     * 清除内部缓存 /data/data/包名/cache
     */
    public static void cleanInternalCache(Context context) {
        deleteFilesByDirectory(context.getCacheDir());
    }

    /**
     * 清除数据库文件 /data/data/包名/databases
     */
    public static void cleanDatabases(Context context) {
        // Only the parent of the resolved path is used, so the name passed does not change which
        // directory is cleared.
        deleteFilesByDirectory(context.getDatabasePath("x").getParentFile());
    }

    /**
     * 删除目录下的文件(只删文件，不删子目录)；目录为空或不存在时什么都不做
     */
    public static void deleteFilesByDirectory(File directory) {
        if (directory != null && directory.exists() && directory.isDirectory()) {
            File[] files = directory.listFiles();
            // listFiles returns null on an I/O error, which ends the call with nothing deleted.
            if (files == null) {
                return;
            }
            for (File item : files) {
                if (item.isFile()) {
                    item.delete();
                }
            }
        }
    }
}
