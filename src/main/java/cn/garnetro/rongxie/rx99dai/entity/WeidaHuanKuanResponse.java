package cn.garnetro.rongxie.rx99dai.entity;

import java.io.Serializable;

/**
 * Repayment example for one help-loan application: amount, term in months, monthly rate in percent,
 * monthly payment and total interest. The bean travels as an Intent extra, so it is Serializable.
 */
public class WeidaHuanKuanResponse {

    private RowsBean Rows;

    public RowsBean getRows() {
        return Rows;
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

        public String getJine() {
            return jine;
        }

        public String getQixian() {
            return qixian;
        }

        public String getLilv() {
            return lilv;
        }

        public String getYuegong() {
            return yuegong;
        }

        public String getZonglixi() {
            return zonglixi;
        }
    }
}
