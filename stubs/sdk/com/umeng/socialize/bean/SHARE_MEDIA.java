// Stand-in for the Umeng share SDK's SHARE_MEDIA, written for this project from its callers:
// the share platforms the app lists.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE
}
