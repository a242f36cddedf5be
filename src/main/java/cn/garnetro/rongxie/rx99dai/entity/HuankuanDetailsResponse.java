/*
 * Parses a JSON body into a list of HuankuanDetailsBean rows holding seven string fields. Only the
 * outer class has objectFromData, so beans are created only as elements of Rows while Gson walks
 * the array. All values stay strings, so any arithmetic on them needs the caller to parse them
 * first.
 */
package cn.garnetro.rongxie.rx99dai.entity;

import com.google.gson.Gson;

import java.util.List;

public class HuankuanDetailsResponse {
    private List<HuankuanDetailsBean> Rows;

    public static HuankuanDetailsResponse objectFromData(String str) {

        return new Gson().fromJson(str, HuankuanDetailsResponse.class);
    }

    public List<HuankuanDetailsBean> getRows() {
        return Rows;
    }

    public void setRows(List<HuankuanDetailsBean> Rows) {
        this.Rows = Rows;
    }

    @Override
    public String toString() {
        return "HuankuanDetailsResponse{" +
                "Rows=" + Rows +
                '}';
    }

    /**
     * Has no objectFromData of its own; Gson reaches this class through the type argument in
     * List<HuankuanDetailsBean> on Rows, so changing that declared type changes what gets built.
     */
    public static class HuankuanDetailsBean {
        private String Qx;
        private String Zlx;
        private String Dkje;
        private String Dychk;
        private String Yg;
        private String Txsj;
        private String Hkqs;

        public String getQx() {
            return Qx;
        }

        public void setQx(String qx) {
            Qx = qx;
        }

        public String getZlx() {
            return Zlx;
        }

        public void setZlx(String zlx) {
            Zlx = zlx;
        }

        public String getDkje() {
            return Dkje;
        }

        public void setDkje(String dkje) {
            Dkje = dkje;
        }

        public String getDychk() {
            return Dychk;
        }

        public void setDychk(String dychk) {
            Dychk = dychk;
        }

        public String getYg() {
            return Yg;
        }

        public void setYg(String yg) {
            Yg = yg;
        }

        public String getTxsj() {
            return Txsj;
        }

        public void setTxsj(String txsj) {
            Txsj = txsj;
        }

        public String getHkqs() {
            return Hkqs;
        }

        public void setHkqs(String hkqs) {
            Hkqs = hkqs;
        }

        @Override
        public String toString() {
            // Every field is quoted, so an absent one shows as 'null', for example Zlx='null'; in
            // the outer toString each row appears in this form inside the list's square brackets.
            return "HuankuanDetailsBean{" +
                    "Qx='" + Qx + '\'' +
                    ", Zlx='" + Zlx + '\'' +
                    ", Dkje='" + Dkje + '\'' +
                    ", Dychk='" + Dychk + '\'' +
                    ", Yg='" + Yg + '\'' +
                    ", Txsj='" + Txsj + '\'' +
                    ", Hkqs='" + Hkqs + '\'' +
                    '}';
        }
    }
}
