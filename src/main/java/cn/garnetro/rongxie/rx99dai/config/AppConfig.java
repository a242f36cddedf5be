/*
 * Persists string settings in a properties file in the app's private files directory. Each read
 * loads the whole file into a fresh Properties. set and remove load the file, apply the change and
 * rewrite the whole file, all while holding one static lock, so changes made through different
 * AppConfig instances do not overwrite each other. A missing file reads as empty, and I/O errors
 * are printed and swallowed.
 */
package cn.garnetro.rongxie.rx99dai.config;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * 应用配置：键值对保存在应用 files 目录下的 properties 文件中
 */
public class AppConfig {
    private final static String APP_CONFIG = "config.properties";

    // 图片保存目录(应用私有 files 目录下)，以分隔符结尾
    public final static String IMAGE_DIR = RxApplication.getInstance().getFilesDir().getAbsolutePath()
            + File.separator + "image" + File.separator;

    private final static Object LOCK = new Object();

    private Context mContext;

    private AppConfig(Context context) {
        this.mContext = context;
    }

    public static AppConfig getAppConfig(Context context) {
        return new AppConfig(context);
    }

    public String get(String key) {
        Properties props = get();
        return props.getProperty(key);
    }

    public Properties get() {
        Properties props = new Properties();
        // Java monitors are reentrant, so set and remove can call get while they already hold this
        // lock.
        synchronized (LOCK) {
            File file = new File(mContext.getFilesDir(), APP_CONFIG);
            if (!file.exists()) {
                return props;
            }
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(file);
                props.load(fis);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                close(fis);
            }
        }
        return props;
    }

    private void setProps(Properties props) {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(new File(mContext.getFilesDir(), APP_CONFIG));
            props.store(fos, null);
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            close(fos);
        }
    }

    public void set(Properties ps) {
        synchronized (LOCK) {
            Properties props = get();
            // Incoming keys overwrite matching ones and the rest survive: a file holding a=1, b=2
            // plus {b=3} is rewritten as a=1, b=3.
            props.putAll(ps);
            setProps(props);
        }
    }

    public void set(String key, String value) {
        synchronized (LOCK) {
            Properties props = get();
            props.setProperty(key, value);
            setProps(props);
        }
    }

    public void remove(String... key) {
        synchronized (LOCK) {
            Properties props = get();
            for (String k : key) {
                // Keys that are absent are ignored; the file is rewritten even if nothing changed.
                props.remove(k);
            }
            setProps(props);
        }
    }

    private static void close(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
