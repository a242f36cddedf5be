package cn.garnetro.rongxie.rx99dai.entity;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * Repayment example for one help-loan application: amount, term in months, monthly rate in percent,
 * monthly payment and total interest. The bean travels as an Intent extra, so it is Serializable.
 */
public class WeidaHuanKuanResponse {

    private RowsBean Rows;

    public static WeidaHuanKuanResponse objectFromData(String str) {

        return new Gson().fromJson(str, WeidaHuanKuanResponse.class);
    }

    public RowsBean getRows() {
        return Rows;
    }

    public void setRows(RowsBean Rows) {
        this.Rows = Rows;
    }

    public static class RowsBean implements Serializable {

        private String mdid;
        private String jine;
        private String qixian;
        private String lilv;
        private String yuegong;
        private String zonglixi;

        public String getMdid() {
            return mdid;
        }

        public void setMdid(String mdid) {
            this.mdid = mdid;
        }

        public String getJine() {
            return jine;
        }

        public void setJine(String jine) {
            this.jine = jine;
        }

        public String getQixian() {
            return qixian;
        }

        public void setQixian(String qixian) {
            this.qixian = qixian;
        }

        public String getLilv() {
            return lilv;
        }

        public void setLilv(String lilv) {
            this.lilv = lilv;
        }

        public String getYuegong() {
            return yuegong;
        }

        public void setYuegong(String yuegong) {
            this.yuegong = yuegong;
        }

        public String getZonglixi() {
            return zonglixi;
        }

        public void setZonglixi(String zonglixi) {
            this.zonglixi = zonglixi;
        }
    }
}
