package cn.garnetro.rongxie.rx99dai;

import android.os.Build;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * RxJava 1 looks up android.os.Build$VERSION through the system class loader, which fails inside Robolectric's sandbox;
 * this shadow answers with the sandbox's SDK level instead.
 */
@Implements(className = "rx.internal.util.PlatformDependent", isInAndroidSdk = false)
public class ShadowPlatformDependent {

    @Implementation
    protected static int resolveAndroidApiVersion() {
        return Build.VERSION.SDK_INT;
    }
}
