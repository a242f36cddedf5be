/*
 * Parses a JSON body whose Rows array holds objects with one integer count, xsmdcount, which Gson
 * reads straight into the field.
 */
package cn.garnetro.rongxie.rx99dai.entity;

import com.google.gson.Gson;

import java.util.List;

public class HelpLoanResponse {

    private List<RowsBean> Rows;

    public static HelpLoanResponse objectFromData(String str) {

        return new Gson().fromJson(str, HelpLoanResponse.class);
    }

    public List<RowsBean> getRows() {
        return Rows;
    }

    public void setRows(List<RowsBean> Rows) {
        this.Rows = Rows;
    }

    public static class RowsBean {
        /**
         * Left at 0 when the key is absent, so a missing count and a count of zero read the same.
         */
        private int xsmdcount;

        public static RowsBean objectFromData(String str) {

            return new Gson().fromJson(str, RowsBean.class);
        }

        public int getXsmdcount() {
            return xsmdcount;
        }

        public void setXsmdcount(int xsmdcount) {
            this.xsmdcount = xsmdcount;
        }
    }
}
