// Stand-in for the Umeng analytics SDK's UMPlatformData, written for this project from its callers:
// a platform and a user id, which MobclickAgent.onSocialEvent records.
package com.umeng.analytics.social;

public class UMPlatformData {

    public enum UMedia {
        TENCENT_QQ, TENCENT_QZONE, WEIXIN_CIRCLE, WEIXIN_FRIENDS
    }

    private final UMedia media;
    private final String userId;

    public UMPlatformData(UMedia media, String userId) {
        this.media = media;
        this.userId = userId;
    }

    public UMedia getMedia() {
        return media;
    }

    public String getUserId() {
        return userId;
    }
}
