/*
 * Writes and reads the JPEG images kept on local storage: upload.jpg under AppConfig.IMAGE_DIR,
 * and avatar.jpg in an avatar folder inside the app's internal files directory. Every write goes
 * through writeBitmap, which creates the parent folder, compresses at quality 100 and closes the
 * stream. A null bitmap writes nothing, and an IOException is only printed, so the caller is never
 * told of a failed write. clearFiles empties both folders of their plain files.
 */
package cn.garnetro.rongxie.rx99dai.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.garnetro.rongxie.rx99dai.config.AppConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 头像与待上传图片的本地文件
 * saveBitmap 写 AppConfig.IMAGE_DIR + "upload.jpg"(MaterialDetailsActivity 从这里上传)，
 * 这个文件也是"我的"页面显示的头像：getFaceBitmap/loadAvatar 读它，saveAvatar 也写它。
 * saveAvatar 另写 getAvatarDir + "avatar.jpg"，供 UserDetailsActivity 上传。
 */
public class FileUtils {
    private static final String FACE_NAME = "upload.jpg";
    private static final String AVATAR_NAME = "avatar.jpg";

    /**
     * 保存图片(登录后的头像、待上传的材料图片)
     */
    public static void saveBitmap(Context context, Bitmap bitmap) {
        writeBitmap(bitmap, new File(AppConfig.IMAGE_DIR, FACE_NAME));
    }

    /**
     * 读取 saveBitmap/saveAvatar 保存的头像，没有时返回 null
     */
    public static Bitmap getFaceBitmap(Context context) {
        File file = new File(AppConfig.IMAGE_DIR, FACE_NAME);
        if (!file.exists()) {
            return null;
        }
        // decodeFile returns null for a file it can't decode, so a file that exists but is damaged
        // also gives null.
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    /**
     * 保存新头像：写入待上传的 avatar.jpg，并作为显示的头像
     */
    public static void saveAvatar(Context context, Bitmap bitmap) {
        writeBitmap(bitmap, new File(getAvatarDir(context), AVATAR_NAME));
        // avatar.jpg is written first, then upload.jpg, both from the same bitmap.
        saveBitmap(context, bitmap);
    }

    public static Bitmap loadAvatar(Context context) {
        return getFaceBitmap(context);
    }

    /**
     * 头像目录，以分隔符结尾
     */
    public static String getAvatarDir(Context context) {
        // Creates the folder as a side effect, so clearFiles leaves an empty avatar folder even if
        // none existed before.
        File dir = new File(context.getFilesDir(), "avatar");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }

    public static String getCacheDirPath(Context context) {
        return context.getCacheDir().getAbsolutePath();
    }

    /**
     * 退出登录时删除保存的头像和图片
     */
    public static void clearFiles(Context context) {
        deleteFiles(new File(AppConfig.IMAGE_DIR));
        deleteFiles(new File(getAvatarDir(context)));
    }

    private static void deleteFiles(File dir) {
        // listFiles returns null when the folder is missing, which ends the call; subfolders are
        // skipped, not entered.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile()) {
                file.delete();
            }
        }
    }

    private static void writeBitmap(Bitmap bitmap, File file) {
        if (bitmap == null) {
            return;
        }
        File dir = file.getParentFile();
        if (!dir.exists()) {
            dir.mkdirs();
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // 100 is the highest JPEG quality setting, which gives the largest files.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
