/*
 * Parses a JSON body into a Rows list of VipChongzhiBean entries holding a result and a Status
 * string; only the outer class has objectFromData.
 */
package cn.garnetro.rongxie.rx99dai.entity;

import com.google.gson.Gson;

import java.util.List;

public class VipChongzhiResponse {
    private List<VipChongzhiBean> Rows;

    public static VipChongzhiResponse objectFromData(String str) {

        return new Gson().fromJson(str, VipChongzhiResponse.class);
    }

    public List<VipChongzhiBean> getRows() {
        return Rows;
    }

    public void setRows(List<VipChongzhiBean> Rows) {
        this.Rows = Rows;
    }

    @Override
    public String toString() {
        return "VipChongzhiResponse{" +
                "Rows=" + Rows +
                '}';
    }

    public static class VipChongzhiBean {
        private String result;
        /**
         * Capitalised to match a JSON key "Status"; a lower-case "status" key would be ignored and
         * leave this null, while result still fills.
         */
        private String Status;

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }

        @Override
        public String toString() {
            // For example, VipChongzhiBean{result='1', Status='null'} when only result was sent.
            return "VipChongzhiBean{" +
                    "result='" + result + '\'' +
                    ", Status='" + Status + '\'' +
                    '}';
        }
    }
}
