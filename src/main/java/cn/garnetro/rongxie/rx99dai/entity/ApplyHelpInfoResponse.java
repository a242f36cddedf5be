/*
 * Holds a reply whose "Rows" array lists records of twelve string fields, each read back through
 * plain getters. The class has no parse helper of its own. With a reflective mapper such as Gson,
 * each field name, capital letters included, is the JSON key it reads, so "IsVIP" and "isVIP" are
 * different keys. Only the row bean is Serializable, so single rows can go through Java
 * serialization but the wrapper cannot.
 */
package cn.garnetro.rongxie.rx99dai.entity;

import java.io.Serializable;
import java.util.List;

public class ApplyHelpInfoResponse {

    /**
     * Stays null until it is set or filled from a reply that has a "Rows" key, so readers of
     * getRows() must check for null before iterating.
     */
    private List<ApplyHelpInfoBean> Rows;

    public List<ApplyHelpInfoBean> getRows() {
        return Rows;
    }

    public void setRows(List<ApplyHelpInfoBean> Rows) {
        this.Rows = Rows;
    }

    @Override
    public String toString() {
        return "ApplyHelpInfoResponse{" +
                "Rows=" + Rows +
                '}';
    }

    /**
     * Every field is a String, so values such as IsVIP or dkje stay as text and any numeric
     * comparison needs parsing by the caller. A key absent from the reply leaves its field null.
     */
    public static class ApplyHelpInfoBean implements Serializable{

        private String dkType;
        private String IsVIP;
        private String BuyId;
        private String BuyName;
        private String shenqingchanpinId;
        private String IsSales;
        private String ID;
        private String XAddTime;
        private String dkje;
        private String CreditperiodType;
        private String mdstatus1;

        private String shenqingchanpin;

        public String getShenqingchanpin() {
            return shenqingchanpin;
        }

        public void setShenqingchanpin(String shenqingchanpin) {
            this.shenqingchanpin = shenqingchanpin;
        }

        public String getDkType() {
            return dkType;
        }

        public void setDkType(String dkType) {
            this.dkType = dkType;
        }

        public String getIsVIP() {
            return IsVIP;
        }

        public void setIsVIP(String IsVIP) {
            this.IsVIP = IsVIP;
        }

        public String getBuyId() {
            return BuyId;
        }

        public void setBuyId(String BuyId) {
            this.BuyId = BuyId;
        }

        public String getBuyName() {
            return BuyName;
        }

        public void setBuyName(String BuyName) {
            this.BuyName = BuyName;
        }

        public String getShenqingchanpinId() {
            return shenqingchanpinId;
        }

        public void setShenqingchanpinId(String shenqingchanpinId) {
            this.shenqingchanpinId = shenqingchanpinId;
        }

        public String getIsSales() {
            return IsSales;
        }

        public void setIsSales(String IsSales) {
            this.IsSales = IsSales;
        }

        /**
         * Returns the field spelled ID, which a reflective mapper fills only from an upper-case
         * "ID" key; a lower-case "id" key leaves it null.
         */
        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getXAddTime() {
            return XAddTime;
        }

        public void setXAddTime(String XAddTime) {
            this.XAddTime = XAddTime;
        }

        public String getDkje() {
            return dkje;
        }

        public void setDkje(String dkje) {
            this.dkje = dkje;
        }

        public String getCreditperiodType() {
            return CreditperiodType;
        }

        public void setCreditperiodType(String CreditperiodType) {
            this.CreditperiodType = CreditperiodType;
        }

        public String getMdstatus1() {
            return mdstatus1;
        }

        public void setMdstatus1(String mdstatus1) {
            this.mdstatus1 = mdstatus1;
        }

        /**
         * Each value is wrapped in single quotes, so a null field prints as dkType='null', exactly
         * like a field holding the text "null".
         */
        @Override
        public String toString() {
            return "ApplyHelpInfoBean{" +
                    "dkType='" + dkType + '\'' +
                    ", IsVIP='" + IsVIP + '\'' +
                    ", BuyId='" + BuyId + '\'' +
                    ", BuyName='" + BuyName + '\'' +
                    ", shenqingchanpinId='" + shenqingchanpinId + '\'' +
                    ", IsSales='" + IsSales + '\'' +
                    ", ID='" + ID + '\'' +
                    ", XAddTime='" + XAddTime + '\'' +
                    ", dkje='" + dkje + '\'' +
                    ", CreditperiodType='" + CreditperiodType + '\'' +
                    ", mdstatus1='" + mdstatus1 + '\'' +
                    '}';
        }
    }
}
