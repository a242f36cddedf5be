/*
 * Turns a JSON text into a list of rows that each carry one result string. The outer
 * objectFromData parses the whole body, and Gson fills Rows and each nested bean by matching JSON
 * keys to field names exactly.
 */
package cn.garnetro.rongxie.rx99dai.entity;

import com.google.gson.Gson;

import java.util.List;

public class ForgetPwdStep1Response {
    /**
     * Filled only from a JSON key spelled "Rows" with that capital R; when the key is missing this
     * stays null, not an empty list.
     */
    private List<ForgetPwdStep1Bean> Rows;

    public static ForgetPwdStep1Response objectFromData(String str) {

        return new Gson().fromJson(str, ForgetPwdStep1Response.class);
    }

    public List<ForgetPwdStep1Bean> getRows() {
        return Rows;
    }

    public void setRows(List<ForgetPwdStep1Bean> Rows) {
        this.Rows = Rows;
    }

    @Override
    public String toString() {
        return "ForgetPwdStep1Response{" +
                "Rows=" + Rows +
                '}';
    }

    public static class ForgetPwdStep1Bean {
        private String result;

        public static ForgetPwdStep1Bean objectFromData(String str) {

            return new Gson().fromJson(str, ForgetPwdStep1Bean.class);
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        @Override
        public String toString() {
            return "ForgetPwdStep1Bean{" +
                    "result='" + result + '\'' +
                    '}';
        }
    }
}
