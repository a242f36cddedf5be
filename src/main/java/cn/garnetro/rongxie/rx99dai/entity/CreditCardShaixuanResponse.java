/*
 * Parses with Gson a reply whose "Rows" array holds rows of "yinhang", "imageurl", "Id" and
 * "Title". A single row can also be parsed alone through the nested factory.
 */
package cn.garnetro.rongxie.rx99dai.entity;

import com.google.gson.Gson;

import java.util.List;

public class CreditCardShaixuanResponse {

    private List<RowsBean> Rows;

    public static CreditCardShaixuanResponse objectFromData(String str) {
        return new Gson().fromJson(str, CreditCardShaixuanResponse.class);
    }

    public List<RowsBean> getRows() {
        return Rows;
    }

    public void setRows(List<RowsBean> Rows) {
        this.Rows = Rows;
    }

    @Override
    public String toString() {
        return "CreditCardShaixuanResponse{" +
                "Rows=" + Rows +
                '}';
    }

    public static class RowsBean {

        private String yinhang;
        private String imageurl;
        /**
         * An int, so a missing "Id" key reads as 0 and cannot be told apart from a real 0. A
         * fractional or non-numeric value makes Gson throw while parsing the whole reply.
         */
        private int Id;
        /**
         * Has a capital T, so the JSON key must be "Title"; a lower-case "title" key is ignored
         * and leaves this field null.
         */
        private String Title;

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public static RowsBean objectFromData(String str) {

            return new Gson().fromJson(str, RowsBean.class);
        }

        public String getYinhang() {
            return yinhang;
        }

        public void setYinhang(String yinhang) {
            this.yinhang = yinhang;
        }

        public String getImageurl() {
            return imageurl;
        }

        public void setImageurl(String imageurl) {
            this.imageurl = imageurl;
        }

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        @Override
        public String toString() {
            return "RowsBean{" +
                    "yinhang='" + yinhang + '\'' +
                    ", imageurl='" + imageurl + '\'' +
                    ", Id=" + Id +
                    ", Title='" + Title + '\'' +
                    '}';
        }
    }
}
