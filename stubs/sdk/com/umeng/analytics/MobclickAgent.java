// Stand-in for the Umeng analytics SDK's MobclickAgent, written for this project from its callers.
// Nothing is sent anywhere: every call is only recorded in getCalls(), in order.
// The one-letter names a/b/c are the names the app calls (b() at logout, c(phone) after sign-in).
package com.umeng.analytics;

import android.content.Context;

import com.umeng.analytics.social.UMPlatformData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MobclickAgent {

    public enum EScenarioType {
        E_UM_NORMAL
    }

    private static final List<String> calls = Collections.synchronizedList(new ArrayList<String>());

    public static List<String> getCalls() {
        return calls;
    }

    public static void a(boolean value) {
        calls.add("a:" + value);
    }

    public static void b() {
        calls.add("b");
    }

    public static void c(String id) {
        calls.add("c:" + id);
    }

    public static void setScenarioType(Context context, EScenarioType type) {
        calls.add("setScenarioType:" + type);
    }

    public static void onPageStart(String page) {
        calls.add("onPageStart:" + page);
    }

    public static void onPageEnd(String page) {
        calls.add("onPageEnd:" + page);
    }

    public static void onResume(Context context) {
        calls.add("onResume:" + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        calls.add("onPause:" + context.getClass().getSimpleName());
    }

    public static void onSocialEvent(Context context, UMPlatformData... platforms) {
        StringBuilder sb = new StringBuilder("onSocialEvent");
        for (UMPlatformData platform : platforms) {
            sb.append(':').append(platform.getMedia()).append('/').append(platform.getUserId());
        }
        calls.add(sb.toString());
    }
}
