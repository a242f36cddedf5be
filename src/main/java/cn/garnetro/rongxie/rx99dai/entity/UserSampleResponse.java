/*
 * Holds a list of short user records; each RowsBean carries the name, sex code, mobile and photo
 * as raw strings.
 */
package cn.garnetro.rongxie.rx99dai.entity;

import java.util.List;

/**
 * A short user record: name, sex ("0" male, "1" female), mobile and photo path.
 */
public class UserSampleResponse {

    /**
     * getRows returns this list itself, or null if it was never set.
     */
    private List<RowsBean> Rows;

    public List<RowsBean> getRows() {
        return Rows;
    }

    public static class RowsBean {

        private String name;
        private String sex;
        private String mobile;
        private String photo;

        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPhoto() {
            return photo;
        }
    }
}
