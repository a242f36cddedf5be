/*
 * Holds the Android update entry: version, title, note and download url, all kept as raw strings
 * with no comparison done here.
 */
package cn.garnetro.rongxie.rx99dai.entity;

/**
 * The update info: {"android":{"version","title","note","url"}}. version is compared with the
 * installed version name.
 */
public class Update {

    private AndroidBean android;

    /**
     * Null when the android object was never filled, so check it before reading the version.
     */
    public AndroidBean getAndroid() {
        return android;
    }

    public static class AndroidBean {

        private String version;
        private String title;
        private String note;
        private String url;

        public String getVersion() {
            return version;
        }

        public String getTitle() {
            return title;
        }

        public String getNote() {
            return note;
        }

        public String getUrl() {
            return url;
        }
    }
}
