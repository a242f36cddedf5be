/*
 * Parses with Gson a reply carrying an "error" string, a "valid" flag and a "ziliaos" array. Each
 * array entry holds four strings: "ziliao", "ziliaosulue", "id" and "proportion". Unlike the
 * Rows-based replies in this package, its top level uses these three keys, so a "Rows" key would
 * be ignored.
 */
package cn.garnetro.rongxie.rx99dai.entity;

import com.google.gson.Gson;

import java.util.List;

public class DetailMaterialResponse {

    private String error;
    /**
     * A primitive boolean, so a reply with no "valid" key reads as false, the same as an explicit
     * false; "error" and "ziliaos" stay null in that case.
     */
    private boolean valid;
    private List<ZiliaosBean> ziliaos;

    public static DetailMaterialResponse objectFromData(String str) {

        return new Gson().fromJson(str, DetailMaterialResponse.class);
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public List<ZiliaosBean> getZiliaos() {
        return ziliaos;
    }

    public void setZiliaos(List<ZiliaosBean> ziliaos) {
        this.ziliaos = ziliaos;
    }

    @Override
    public String toString() {
        return "DetailMaterialResponse{" +
                "error='" + error + '\'' +
                ", valid=" + valid +
                ", ziliaos=" + ziliaos +
                '}';
    }

    public static class ZiliaosBean {

        private String ziliao;
        private String ziliaosulue;
        private String id;
        /**
         * Kept as a String even when the JSON holds a number; Gson turns a numeric 0.3 into "0.3",
         * so callers must parse it themselves.
         */
        private String proportion;

        public static ZiliaosBean objectFromData(String str) {

            return new Gson().fromJson(str, ZiliaosBean.class);
        }

        public String getZiliao() {
            return ziliao;
        }

        public void setZiliao(String ziliao) {
            this.ziliao = ziliao;
        }

        public String getZiliaosulue() {
            return ziliaosulue;
        }

        public void setZiliaosulue(String ziliaosulue) {
            this.ziliaosulue = ziliaosulue;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProportion() {
            return proportion;
        }

        public void setProportion(String proportion) {
            this.proportion = proportion;
        }

        @Override
        public String toString() {
            return "ZiliaosBean{" +
                    "ziliao='" + ziliao + '\'' +
                    ", ziliaosulue='" + ziliaosulue + '\'' +
                    ", id='" + id + '\'' +
                    ", proportion='" + proportion + '\'' +
                    '}';
        }
    }
}
