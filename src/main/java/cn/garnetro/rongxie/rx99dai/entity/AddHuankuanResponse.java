/*
 * Parses a JSON reply with Gson into a list of beans taken from the "Rows" array, each bean
 * holding a single "result" string that callers read through getRows() and then getResult().
 */
package cn.garnetro.rongxie.rx99dai.entity;

import com.google.gson.Gson;

import java.util.List;

public class AddHuankuanResponse {

    private List<AddHuankuanBean> Rows;

    /**
     * A null or empty input string returns null instead of an object, and malformed JSON makes
     * Gson throw, so callers must handle both cases before calling getRows().
     */
    public static AddHuankuanResponse objectFromData(String str) {

        return new Gson().fromJson(str, AddHuankuanResponse.class);
    }

    public List<AddHuankuanBean> getRows() {
        return Rows;
    }

    public void setRows(List<AddHuankuanBean> Rows) {
        this.Rows = Rows;
    }

    @Override
    public String toString() {
        return "AddHuankuanResponse{" +
                "Rows=" + Rows +
                '}';
    }

    public static class AddHuankuanBean {
        private String result;

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        @Override
        public String toString() {
            return "AddHuankuanBean{" +
                    "result='" + result + '\'' +
                    '}';
        }
    }
}
