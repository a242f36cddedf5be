/*
 * Parses a JSON body into a Rows list of UploadBean entries carrying a result and a msg string.
 * The outer and nested objectFromData methods each create their own Gson and differ only in the
 * target type.
 */
package cn.garnetro.rongxie.rx99dai.entity;

import com.google.gson.Gson;

import java.util.List;

public class UploadAvatarResponse {
    private List<UploadBean> Rows;

    public static UploadAvatarResponse objectFromData(String str) {

        return new Gson().fromJson(str, UploadAvatarResponse.class);
    }

    public List<UploadBean> getRows() {
        return Rows;
    }

    public void setRows(List<UploadBean> Rows) {
        this.Rows = Rows;
    }

    @Override
    public String toString() {
        return "UploadAvatarResponse{" +
                "Rows=" + Rows +
                '}';
    }

    public static class UploadBean {
        /**
         * The two fields fill independently; either can be null when its key is absent, so one
         * being present does not mean the other is.
         */
        private String result;
        private String msg;

        public static UploadBean objectFromData(String str) {

            return new Gson().fromJson(str, UploadBean.class);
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
            // For example, result "1" with no msg prints UploadBean{result='1', msg='null'}.
            return "UploadBean{" +
                    "result='" + result + '\'' +
                    ", msg='" + msg + '\'' +
                    '}';
        }
    }
}
