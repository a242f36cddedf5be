/*
 * Parses with Gson a reply whose "Rows" array holds objects with "result" and "msg" strings. A
 * single row can also be parsed alone with the nested factory.
 */
package cn.garnetro.rongxie.rx99dai.entity;

import com.google.gson.Gson;

import java.util.List;

public class DuanxinResponse {

    private List<DuanxinBean> Rows;

    /**
     * Returns null for null or empty input and throws Gson's JsonSyntaxException on malformed
     * JSON. A reply missing "Rows" gives an object whose getRows() is null.
     */
    public static DuanxinResponse objectFromData(String str) {

        return new Gson().fromJson(str, DuanxinResponse.class);
    }

    public List<DuanxinBean> getRows() {
        return Rows;
    }

    public void setRows(List<DuanxinBean> Rows) {
        this.Rows = Rows;
    }

    @Override
    public String toString() {
        return "DuanxinResponse{" +
                "Rows=" + Rows +
                '}';
    }

    public static class DuanxinBean {

        private String result;
        /**
         * Null whenever the row has no "msg" key, so check it before showing it.
         */
        private String msg;

        public static DuanxinBean objectFromData(String str) {

            return new Gson().fromJson(str, DuanxinBean.class);
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        @Override
        public String toString() {
            return "DuanxinBean{" +
                    "result='" + result + '\'' +
                    ", msg='" + msg + '\'' +
                    '}';
        }
    }
}
