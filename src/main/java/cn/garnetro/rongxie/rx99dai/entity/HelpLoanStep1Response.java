/*
 * Parses a JSON body into a Rows list whose beans hold five strings. Each call to objectFromData
 * on either class builds a new Gson, which fills fields by reflection rather than through the
 * setters.
 */
package cn.garnetro.rongxie.rx99dai.entity;

import com.google.gson.Gson;

import java.util.List;

public class HelpLoanStep1Response {
    private List<RowsBean> Rows;

    /**
     * Returns null for a null argument; text that is not valid JSON for this shape makes Gson
     * throw a JsonSyntaxException rather than return a partial object.
     */
    public static HelpLoanStep1Response objectFromData(String str) {

        return new Gson().fromJson(str, HelpLoanStep1Response.class);
    }

    public List<RowsBean> getRows() {
        return Rows;
    }

    public void setRows(List<RowsBean> Rows) {
        this.Rows = Rows;
    }

    public static class RowsBean {
        private String msg;
        private String result;
        private String needyz;
        private String q;
        /**
         * Key matching is case-sensitive, so only a JSON key "ID" fills this field; "Id" or "id"
         * would be ignored and leave it null.
         */
        private String ID;

        public static RowsBean objectFromData(String str) {

            return new Gson().fromJson(str, RowsBean.class);
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getNeedyz() {
            return needyz;
        }

        public void setNeedyz(String needyz) {
            this.needyz = needyz;
        }

        public String getQ() {
            return q;
        }

        public void setQ(String q) {
            this.q = q;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }
    }
}
