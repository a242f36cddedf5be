// Stand-in for the Umeng share SDK's PlatformConfig, written for this project from its callers.
// The share stand-in reaches no platform, so the keys are not used.
package com.umeng.socialize;

public class PlatformConfig {

    public static void setWeixin(String id, String secret) {
    }

    public static void setQQZone(String id, String key) {
    }
}
