// Stand-in for the Umeng share SDK's ShareAction, written for this project from its callers.
// There are no share platforms here: open() shows no panel and calls no listener; it only keeps
// the share (platforms, text, title, link, image) as getLastOpened(), so it can be checked.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareAction {

    private static ShareAction lastOpened;

    private SHARE_MEDIA[] displayList;
    private String text;
    private String title;
    private String targetUrl;
    private UMImage media;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public static ShareAction getLastOpened() {
        return lastOpened;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareAction withTargetUrl(String url) {
        targetUrl = url;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        media = image;
        return this;
    }

    public ShareAction setListenerList(UMShareListener... listeners) {
        listener = listeners.length > 0 ? listeners[0] : null;
        return this;
    }

    public void open() {
        lastOpened = this;
    }

    public SHARE_MEDIA[] getDisplayList() {
        return displayList;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public UMImage getMedia() {
        return media;
    }

    public UMShareListener getListener() {
        return listener;
    }
}
