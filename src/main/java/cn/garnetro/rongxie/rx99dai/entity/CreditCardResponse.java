/*
 * Holds a reply whose "Rows" array lists records of nine string fields, read back through plain
 * getters. With no parse helper here, whatever fills it must use the field names as JSON keys, so
 * a reflective mapper such as Gson reads "imageurl" and "oldlink" exactly as spelled, in lower
 * case. Only the row bean implements Serializable, so individual rows can be written with Java
 * serialization while the wrapper cannot.
 */
package cn.garnetro.rongxie.rx99dai.entity;

import java.io.Serializable;
import java.util.List;

public class CreditCardResponse {

    /**
     * Null until assigned; a reply without a "Rows" key, or with "Rows": null, leaves it null, so
     * check it before iterating.
     */
    private List<CreditCardBean> Rows;

    public List<CreditCardBean> getRows() {
        return Rows;
    }

    public void setRows(List<CreditCardBean> Rows) {
        this.Rows = Rows;
    }

    @Override
    public String toString() {
        return "CreditCardResponse{" +
                "Rows=" + Rows +
                '}';
    }

    public static class CreditCardBean implements Serializable{

        private String feiyongshuoming;
        private String imageurl;
        private String jichuxinxi;
        private String kazhong;
        private String oldlink;
        /**
         * A String, so ordering rows by this field compares text, where "9" sorts after "10";
         * numeric ordering needs parsing first.
         */
        private String shenqingcount;
        private String shenqingtiaojian;
        private String title;
        private String youhui;

        public String getFeiyongshuoming() {
            return feiyongshuoming;
        }

        public void setFeiyongshuoming(String feiyongshuoming) {
            this.feiyongshuoming = feiyongshuoming;
        }

        /**
         * Returned exactly as received; nothing here checks that the value is non-empty or well
         * formed.
         */
        public String getImageurl() {
            return imageurl;
        }

        public void setImageurl(String imageurl) {
            this.imageurl = imageurl;
        }

        public String getJichuxinxi() {
            return jichuxinxi;
        }

        public void setJichuxinxi(String jichuxinxi) {
            this.jichuxinxi = jichuxinxi;
        }

        public String getKazhong() {
            return kazhong;
        }

        public void setKazhong(String kazhong) {
            this.kazhong = kazhong;
        }

        public String getOldlink() {
            return oldlink;
        }

        public void setOldlink(String oldlink) {
            this.oldlink = oldlink;
        }

        public String getShenqingcount() {
            return shenqingcount;
        }

        public void setShenqingcount(String shenqingcount) {
            this.shenqingcount = shenqingcount;
        }

        public String getShenqingtiaojian() {
            return shenqingtiaojian;
        }

        public void setShenqingtiaojian(String shenqingtiaojian) {
            this.shenqingtiaojian = shenqingtiaojian;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getYouhui() {
            return youhui;
        }

        public void setYouhui(String youhui) {
            this.youhui = youhui;
        }

        /**
         * Each value is wrapped in single quotes, so a null field and one holding the text "null"
         * both print as 'null'.
         */
        @Override
        public String toString() {
            return "CreditCardBean{" +
                    "feiyongshuoming='" + feiyongshuoming + '\'' +
                    ", imageurl='" + imageurl + '\'' +
                    ", jichuxinxi='" + jichuxinxi + '\'' +
                    ", kazhong='" + kazhong + '\'' +
                    ", oldlink='" + oldlink + '\'' +
                    ", shenqingcount='" + shenqingcount + '\'' +
                    ", shenqingtiaojian='" + shenqingtiaojian + '\'' +
                    ", title='" + title + '\'' +
                    ", youhui='" + youhui + '\'' +
                    '}';
        }
    }
}
