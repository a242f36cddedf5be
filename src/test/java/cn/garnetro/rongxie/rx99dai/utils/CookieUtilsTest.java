/*
 * Cookies are saved from a header set that holds one Set-Cookie among other headers. They are then
 * loaded through the same application, and the Set-Cookie value must come back unchanged,
 * including its Path attribute.
 */
package cn.garnetro.rongxie.rx99dai.utils;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.Headers;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CookieUtilsTest {

    @Test
    public void savesTheSetCookieValue() {
        Application app = RuntimeEnvironment.getApplication();
        CookieUtils.saveCookies(Headers.of("Content-Type", "text/plain", "Set-Cookie", "RXSID=1; Path=/"), app);
        assertEquals("RXSID=1; Path=/", CookieUtils.loadCookies(app));
    }
}
