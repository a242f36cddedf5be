/*
 * Parses a JSON body into a Rows list of RowsBean profiles with eighteen fields, sixteen strings
 * and two ints. The outer objectFromData handles the whole response and the nested one handles a
 * single JSON object. Gson fills fields by reflection, so the setters play no part in parsing and
 * only serve code that builds or edits a bean afterwards.
 */
package cn.garnetro.rongxie.rx99dai.entity;

import com.google.gson.Gson;

import java.util.List;

public class UserInfoResponse {


    private List<RowsBean> Rows;

    public static UserInfoResponse objectFromData(String str) {

        // Builds a new Gson on each call; for a body without Rows, getRows() returns null rather
        // than an empty list.
        return new Gson().fromJson(str, UserInfoResponse.class);
    }

    public List<RowsBean> getRows() {
        return Rows;
    }

    public void setRows(List<RowsBean> Rows) {
        this.Rows = Rows;
    }

    @Override
    public String toString() {
        return "UserInfoResponse{" +
                "Rows=" + Rows +
                '}';
    }

    public static class RowsBean {
        /**
         * Field names are matched to JSON keys exactly as written, so name, CreditRecord, JobType,
         * IsCar and IsShops each need that exact spelling and case in the response.
         */
        private String name;
        private String photo;
        private String mobile;
        private String city;
        /**
         * Being an int, this stays 0 when the key is missing, and a value that cannot be read as
         * an integer makes the whole parse throw instead of skipping this field.
         */
        private int sex;
        /**
         * Kept as a String, not a number, so leading zeros or non-digit text come through
         * unchanged; parse it before doing arithmetic with it.
         */
        private String chushengYear;
        private String shengfenzheng;
        private String CreditRecord;
        private String shebao;
        private String gongjijin;
        /**
         * Like sex, this defaults to 0 when absent, so 0 cannot be told apart from a value that
         * was never sent.
         */
        private int JobType;
        /**
         * This field, IsCar and IsShops are strings rather than booleans; compare them with equals
         * against the exact text the server sends.
         */
        private String havexinyongka;
        private String zhima;
        private String wangdianSeller;
        private String wangdianBuyer;
        private String baoxian;
        private String IsCar;
        private String IsShops;

        /**
         * Expects one JSON object, not the {"Rows":[...]} wrapper; passing the wrapper gives a
         * bean with every String null and both ints 0, because Gson ignores the unknown Rows key.
         */
        public static RowsBean objectFromData(String str) {

            return new Gson().fromJson(str, RowsBean.class);
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getChushengYear() {
            return chushengYear;
        }

        public void setChushengYear(String chushengYear) {
            this.chushengYear = chushengYear;
        }

        public String getShengfenzheng() {
            return shengfenzheng;
        }

        public void setShengfenzheng(String shengfenzheng) {
            this.shengfenzheng = shengfenzheng;
        }

        public String getCreditRecord() {
            return CreditRecord;
        }

        public void setCreditRecord(String CreditRecord) {
            this.CreditRecord = CreditRecord;
        }

        public String getShebao() {
            return shebao;
        }

        public void setShebao(String shebao) {
            this.shebao = shebao;
        }

        public String getGongjijin() {
            return gongjijin;
        }

        public void setGongjijin(String gongjijin) {
            this.gongjijin = gongjijin;
        }

        public int getJobType() {
            return JobType;
        }

        public void setJobType(int JobType) {
            this.JobType = JobType;
        }

        public String getHavexinyongka() {
            return havexinyongka;
        }

        public void setHavexinyongka(String havexinyongka) {
            this.havexinyongka = havexinyongka;
        }

        public String getZhima() {
            return zhima;
        }

        public void setZhima(String zhima) {
            this.zhima = zhima;
        }

        public String getWangdianSeller() {
            return wangdianSeller;
        }

        public void setWangdianSeller(String wangdianSeller) {
            this.wangdianSeller = wangdianSeller;
        }

        public String getWangdianBuyer() {
            return wangdianBuyer;
        }

        public void setWangdianBuyer(String wangdianBuyer) {
            this.wangdianBuyer = wangdianBuyer;
        }

        public String getBaoxian() {
            return baoxian;
        }

        public void setBaoxian(String baoxian) {
            this.baoxian = baoxian;
        }

        public String getIsCar() {
            return IsCar;
        }

        public void setIsCar(String IsCar) {
            this.IsCar = IsCar;
        }

        public String getIsShops() {
            return IsShops;
        }

        public void setIsShops(String IsShops) {
            this.IsShops = IsShops;
        }

        @Override
        public String toString() {
            // Ints print bare and strings quoted, for example sex=1 and name='null'; the output
            // lists every field, including mobile and shengfenzheng, so logging it writes those
            // values in full.
            return "RowsBean{" +
                    "name='" + name + '\'' +
                    ", photo='" + photo + '\'' +
                    ", mobile='" + mobile + '\'' +
                    ", city='" + city + '\'' +
                    ", sex=" + sex +
                    ", chushengYear='" + chushengYear + '\'' +
                    ", shengfenzheng='" + shengfenzheng + '\'' +
                    ", CreditRecord='" + CreditRecord + '\'' +
                    ", shebao='" + shebao + '\'' +
                    ", gongjijin='" + gongjijin + '\'' +
                    ", JobType=" + JobType +
                    ", havexinyongka='" + havexinyongka + '\'' +
                    ", zhima='" + zhima + '\'' +
                    ", wangdianSeller='" + wangdianSeller + '\'' +
                    ", wangdianBuyer='" + wangdianBuyer + '\'' +
                    ", baoxian='" + baoxian + '\'' +
                    ", IsCar='" + IsCar + '\'' +
                    ", IsShops='" + IsShops + '\'' +
                    '}';
        }
    }
}
