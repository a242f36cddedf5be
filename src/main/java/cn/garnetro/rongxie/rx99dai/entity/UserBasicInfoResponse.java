/*
 * Parses a JSON body into a Rows list of BasicInfoBean entries, each holding one result string, by
 * Gson field reflection.
 */
package cn.garnetro.rongxie.rx99dai.entity;

import com.google.gson.Gson;

import java.util.List;

public class UserBasicInfoResponse {
    private List<BasicInfoBean> Rows;

    public static UserBasicInfoResponse objectFromData(String str) {

        // Returns null for null input and throws JsonSyntaxException for malformed text; an empty
        // JSON object {} yields an instance whose Rows is null.
        return new Gson().fromJson(str, UserBasicInfoResponse.class);
    }

    public List<BasicInfoBean> getRows() {
        return Rows;
    }

    public void setRows(List<BasicInfoBean> Rows) {
        this.Rows = Rows;
    }

    @Override
    public String toString() {
        return "UserBasicInfoResponse{" +
                "Rows=" + Rows +
                '}';
    }

    public static class BasicInfoBean {
        private String result;

        public static BasicInfoBean objectFromData(String str) {

            return new Gson().fromJson(str, BasicInfoBean.class);
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        @Override
        public String toString() {
            // With result missing, the output is BasicInfoBean{result='null'}.
            return "BasicInfoBean{" +
                    "result='" + result + '\'' +
                    '}';
        }
    }
}
