/*
 * Parses with Gson a reply whose "Rows" array holds objects with "carpai" and "city" strings. A
 * single row can also be parsed on its own through the nested factory.
 */
package cn.garnetro.rongxie.rx99dai.entity;

import com.google.gson.Gson;

import java.util.List;

public class ChepaiResponse {

    private List<RowsBean> Rows;

    public static ChepaiResponse objectFromData(String str) {

        return new Gson().fromJson(str, ChepaiResponse.class);
    }

    public List<RowsBean> getRows() {
        return Rows;
    }

    public void setRows(List<RowsBean> Rows) {
        this.Rows = Rows;
    }

    @Override
    public String toString() {
        return "ChepaiResponse{" +
                "Rows=" + Rows +
                '}';
    }

    public static class RowsBean {

        private String carpai;
        private String city;

        /**
         * Parses one row's JSON object directly, for input that is not wrapped in a "Rows" array.
         * Keys absent from the object leave the matching field null, and null or empty input
         * returns null.
         */
        public static RowsBean objectFromData(String str) {

            return new Gson().fromJson(str, RowsBean.class);
        }

        public String getCarpai() {
            return carpai;
        }

        public void setCarpai(String carpai) {
            this.carpai = carpai;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        @Override
        public String toString() {
            return "RowsBean{" +
                    "carpai='" + carpai + '\'' +
                    '}';
        }
    }
}
