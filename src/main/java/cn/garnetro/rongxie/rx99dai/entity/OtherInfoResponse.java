/*
 * Parses a JSON body into a Rows list whose OtherInfoBean entries each hold one result string;
 * only the outer class has objectFromData.
 */
package cn.garnetro.rongxie.rx99dai.entity;

import com.google.gson.Gson;

import java.util.List;

public class OtherInfoResponse {
    private List<OtherInfoBean> Rows;

    public static OtherInfoResponse objectFromData(String str) {

        // Builds a new Gson on every call; when the Rows key is absent the returned object's
        // getRows() is null, so callers must check for null before indexing.
        return new Gson().fromJson(str, OtherInfoResponse.class);
    }

    public List<OtherInfoBean> getRows() {
        return Rows;
    }

    public void setRows(List<OtherInfoBean> Rows) {
        this.Rows = Rows;
    }

    @Override
    public String toString() {
        return "OtherInfoResponse{" +
                "Rows=" + Rows +
                '}';
    }

    public static class OtherInfoBean {
        private String result;

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        @Override
        public String toString() {
            return "OtherInfoBean{" +
                    "result='" + result + '\'' +
                    '}';
        }
    }
}
