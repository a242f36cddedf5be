package cn.garnetro.rongxie.rx99dai.entity;

import com.google.gson.Gson;

import java.util.List;

/**
 * Reply to the work and income form. type "1" means the reply carries a new login session; age
 * "1" means the applicant's age fits no product.
 */
public class WorkAndIncomeResponse {

    private List<WorkInfoBean> Rows;

    public static WorkAndIncomeResponse objectFromData(String str) {

        return new Gson().fromJson(str, WorkAndIncomeResponse.class);
    }

    public List<WorkInfoBean> getRows() {
        return Rows;
    }

    public void setRows(List<WorkInfoBean> Rows) {
        this.Rows = Rows;
    }

    public static class WorkInfoBean {

        private String result;
        private String type;
        private String age;
        private String isvip;
        private String userid;
        private String name;
        private String sex;
        private String moble;
        private String photo;
        private String token;
        private String token_user;
        private String dkuser;
        private String iswanzheng;

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getIsvip() {
            return isvip;
        }

        public void setIsvip(String isvip) {
            this.isvip = isvip;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getMoble() {
            return moble;
        }

        public void setMoble(String moble) {
            this.moble = moble;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getToken_user() {
            return token_user;
        }

        public void setToken_user(String token_user) {
            this.token_user = token_user;
        }

        public String getDkuser() {
            return dkuser;
        }

        public void setDkuser(String dkuser) {
            this.dkuser = dkuser;
        }

        public String getIswanzheng() {
            return iswanzheng;
        }

        public void setIswanzheng(String iswanzheng) {
            this.iswanzheng = iswanzheng;
        }
    }
}
