package cn.garnetro.rongxie.rx99dai.entity;

import com.google.gson.Gson;

import java.util.List;

/**
 * Reply to a registration: the new user's session fields, under the key "Rows".
 */
public class RegistResponse {

    private List<RegistBean> Rows;

    public static RegistResponse objectFromData(String str) {

        return new Gson().fromJson(str, RegistResponse.class);
    }

    public List<RegistBean> getRows() {
        return Rows;
    }

    public void setRows(List<RegistBean> Rows) {
        this.Rows = Rows;
    }

    public static class RegistBean {

        private String result;
        private String msg;
        private String userid;
        private String name;
        private String sex;
        private String moble;
        private String photo;
        private String token;
        private String token_user;
        private String dkuser;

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
    }
}
