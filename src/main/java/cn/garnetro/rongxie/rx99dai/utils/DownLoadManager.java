/*
 * Downloads the file at a URL into updata.apk at the root of external storage. It copies the data
 * in 1 KB chunks and pushes the running byte total into the given progress dialog as progress. It
 * returns null without connecting when external storage is not mounted. Connection and file errors
 * propagate to the caller as exceptions.
 */
package cn.garnetro.rongxie.rx99dai.utils;

import android.app.ProgressDialog;
import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownLoadManager {
    // 网络下载最新版本的apk
    public static File downloadApk(String path, ProgressDialog progressDialog) throws Exception {
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
            return null;
        HttpURLConnection conn = (HttpURLConnection) new URL(path).openConnection();
        // The 5000 ms limit applies to establishing the connection.
        conn.setConnectTimeout(5000);
        int len = conn.getContentLength();
        // getContentLength gives -1 when the server sends no length, and that value then becomes
        // the dialog's maximum.
        progressDialog.setMax(len);
        InputStream is = conn.getInputStream();
        // An existing file of that name is overwritten, because FileOutputStream truncates it on
        // opening.
        File file = new File(Environment.getExternalStorageDirectory(), "updata.apk");
        //创建一文件写入输出流
        FileOutputStream fos = new FileOutputStream(file);
        BufferedInputStream bis = new BufferedInputStream(is);
        byte[] buf = new byte[1024];
        int length = 0;
        int process = 0;

        while ((length = bis.read(buf)) != -1) {
            fos.write(buf, 0, length);
            //循环写入下载进度
            process += length;
            progressDialog.setProgress(process);
        }
        fos.close();
        bis.close();
        is.close();
        return file;
    }
}
