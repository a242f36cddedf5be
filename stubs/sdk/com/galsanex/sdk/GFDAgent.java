// Stand-in for the GFD loan SDK's GFDAgent, written for this project from its callers.
// It opens no screen and reaches no server: every call is only recorded in getCalls(), in order,
// as the method name followed by its text arguments. getClientOption gives a plain Baidu
// LocationClientOption (the location stand-in reads no option).
package com.galsanex.sdk;

import android.app.Activity;
import android.app.Application;

import com.baidu.location.LocationClientOption;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GFDAgent {

    private static final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
    private static GFDAgent instance;

    public static synchronized GFDAgent getInstance() {
        if (instance == null) {
            instance = new GFDAgent();
        }
        return instance;
    }

    public static List<String> getCalls() {
        return calls;
    }

    public static void init(Application application) {
        calls.add("init");
    }

    public static void show(Activity activity) {
        calls.add("show");
    }

    public static void show(Activity activity, String phone) {
        calls.add("show:" + phone);
    }

    public static LocationClientOption getClientOption(int i, String coorType, boolean b1, boolean b2, int j) {
        calls.add("getClientOption:" + coorType);
        return new LocationClientOption();
    }

    public void setAgentNavBarColor(int color) {
        calls.add("setAgentNavBarColor:" + Integer.toHexString(color));
    }

    public void logout() {
        calls.add("logout");
    }
}
