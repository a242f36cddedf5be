/*
 * Parses with Gson a reply whose "Rows" array holds objects with one "result" string, or one such
 * row alone via the nested factory. It has no toString override, so logging prints Object's
 * default class-and-hash text.
 */
package cn.garnetro.rongxie.rx99dai.entity;

import com.google.gson.Gson;

import java.util.List;

public class CurSQDKJiluResponse {

    private List<RowsBean> Rows;

    public static CurSQDKJiluResponse objectFromData(String str) {

        return new Gson().fromJson(str, CurSQDKJiluResponse.class);
    }

    public List<RowsBean> getRows() {
        return Rows;
    }

    public void setRows(List<RowsBean> Rows) {
        this.Rows = Rows;
    }

    public static class RowsBean {

        private String result;

        public static RowsBean objectFromData(String str) {

            return new Gson().fromJson(str, RowsBean.class);
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }
}
