/*
 * Loads, rescales, recompresses and saves bitmaps as JPEG. Rescaling uses a two-pass decode: a
 * bounds-only pass reads width and height, a sample size is derived from the longer side over its
 * maximum, and a second pass decodes at that reduced size. loadScaledBitmap does this from a file,
 * and compressScaledBitmap from an in-memory JPEG of a bitmap. saveBitmapUnderSize steps quality
 * down until a KB limit is met. The file-to-file helpers chain a load with a save and can delete
 * the source afterwards.
 */
package cn.garnetro.rongxie.rx99dai.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片工厂：提供图片的加载，存储，压缩操作
 *
 */
public class ImageFactory {

    /**
     * 加载图片
     *
     * @param imageFile 文件路径：图片的真实路径
     * @return 返回Bitmap对象
     */
    public static Bitmap loadBitmap(String imageFile) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        // These two flags only have an effect on older Android versions and are ignored on newer
        // ones.
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inSampleSize = 1;
        // RGB_565 uses two bytes per pixel instead of four and drops any alpha channel.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        return BitmapFactory.decodeFile(imageFile, options);
    }

    /**
     * 存储图片为JPEG格式
     *
     * @param bitmap
     * @param file
     * @throws IOException
     */
    public static void saveBitmap(Bitmap bitmap, String file) throws IOException {
        FileOutputStream fos = new FileOutputStream(file);
        // Quality 100 is the least lossy JPEG setting; JPEG has no alpha, so transparency is lost.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        fos.close();
    }

    public static Bitmap loadScaledBitmap(String imageFile, float maxWidth, float maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;

        // With inJustDecodeBounds true this decode returns null and only fills outWidth and
        // outHeight; the flag is cleared before the real decode.
        BitmapFactory.decodeFile(imageFile, options);
        options.inJustDecodeBounds = false;

        int desiredWidth;
        // Square images count as landscape. The sample size is the truncated ratio of the longer
        // side to its maximum: 4000x3000 with maxWidth 1280 gives 3.125, so 3. BitmapFactory
        // rounds this down to a power of two, 2, so the decode is 2000x1500.
        if (options.outWidth >= options.outHeight && options.outWidth > maxWidth) {
            //横图
            desiredWidth = (int) (options.outWidth / maxWidth);
        } else if (options.outWidth < options.outHeight && options.outHeight > maxHeight) {
            //竖图
            desiredWidth = (int) (options.outHeight / maxHeight);
        } else {
            desiredWidth = 1;
        }
        // Ensures inSampleSize is at least 1 when the quotient truncates to zero or below.
        options.inSampleSize = desiredWidth > 0 ? desiredWidth : 1;

        return BitmapFactory.decodeFile(imageFile, options);
    }

    public static Bitmap compressScaledBitmap(Bitmap bitmap, float maxWidth, float maxHeight) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // The 2048 KB test applies to the quality-100 encoding. Above it, the image is re-encoded
        // once at quality 50, and the new size is not checked again.
        if (baos.toByteArray().length / 1024 > 2048) {  //判断如果图片大于2M
            baos.reset();//重置baos即清空baos
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);//这里压缩50%，把压缩后的数据存放到baos中
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把ByteArrayInputStream数据生成图片
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        BitmapFactory.decodeStream(isBm, null, options);
        options.inJustDecodeBounds = false;
        int desiredWidth;
        if (options.outWidth >= options.outHeight && options.outWidth > maxWidth) {
            //横图
            desiredWidth = (int) (options.outWidth / maxWidth);
        } else if (options.outWidth < options.outHeight && options.outHeight > maxHeight) {
            //竖图
            desiredWidth = (int) (options.outHeight / maxHeight);
        } else {
            desiredWidth = 1;
        }
        options.inSampleSize = desiredWidth > 0 ? desiredWidth : 1;
        // A new stream over the same bytes is needed because the bounds pass has already consumed
        // the first one.
        isBm = new ByteArrayInputStream(baos.toByteArray());
        return BitmapFactory.decodeStream(isBm, null, options);
    }

    /**
     * 存储图片（压缩存储到指定大小以下）
     *
     * @param bitmap    图片的Bitmap对象
     * @param file      保存文件名
     * @param sizelimit 指定最大的大小限制（文件大小KB）
     * @throws IOException
     */
    public static void saveBitmapUnderSize(Bitmap bitmap, String file, int sizelimit) throws IOException {
        int quality = 100;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Each pass lowers quality by 10 and re-encodes until the size in whole KB fits the limit
        // or quality reaches 0. With a limit of 200 and encodings of 450, 320 and 190 KB at 100,
        // 90 and 80, it stops at 80. If even quality 0 exceeds the limit, that encoding is written
        // anyway.
        while (baos.toByteArray().length / 1024 > sizelimit && quality > 0) {
            quality -= 10;
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }

        FileOutputStream fos = new FileOutputStream(file);
        fos.write(baos.toByteArray());
        fos.flush();
        fos.close();
    }

    /**
     * 压缩文件到指定大小以下
     *
     * @param sFile     要压缩的文件完整路径名
     * @param dFile     压缩存放的文件的完整路径名
     * @param sizelimit 最大的大小限制（文件大小KB）
     * @param isdel     是否删除原文件
     * @throws IOException
     */
    public static void compressFile(String sFile, String dFile, int sizelimit, boolean isdel) throws IOException {
        // If the source cannot be decoded, loadBitmap yields null and the save step throws before
        // anything is deleted.
        Bitmap bm = loadBitmap(sFile);
        saveBitmapUnderSize(bm, dFile, sizelimit);
        if (isdel) {
            File file = new File(sFile);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * 存储压缩图片
     *
     * @param bitmap    图片的Bitmap对象
     * @param file      保存文件名
     * @param maxWidth  指定最大的宽度（单位px像素）
     * @param maxHeight 指定最大的高度（单位px像素）
     * @throws IOException
     */
    public static void saveScaledBitmap(Bitmap bitmap, String file, float maxWidth, float maxHeight) throws IOException {
        // The image is encoded to JPEG in memory before saving, so the saved file is a second JPEG
        // encoding of the pixels.
        bitmap = compressScaledBitmap(bitmap, maxWidth, maxHeight);
        saveBitmap(bitmap, file);
    }

    /**
     * 压缩文件指定宽度和高度以下
     *
     * @param sFile     要压缩的文件完整路径名
     * @param dFile     压缩存放的文件的完整路径名
     * @param maxWidth  指定最大的宽度（单位px像素）
     * @param maxHeight 指定最大的高度（单位px像素）
     * @param isdel     是否删除源文件
     * @throws IOException
     */
    public static void scaleImageFile(String sFile, String dFile, float maxWidth, float maxHeight, boolean isdel) throws IOException {
        Bitmap bm = loadScaledBitmap(sFile, maxWidth, maxHeight);
        saveBitmap(bm, dFile);
        // The source is deleted only after the save returns normally.
        if (isdel) {
            File file = new File(sFile);
            if (file.exists()) {
                file.delete();
            }
        }
    }
}
