package cn.garnetro.rongxie.rx99dai.entity;

import com.google.gson.Gson;

import java.util.List;

/**
 * Reply to a login, under the key "Login". result is "suc" or "fail"; sex "0" is male.
 */
public class LoginResponse {

    private List<LoginBean> Login;

    public static LoginResponse objectFromData(String str) {

        return new Gson().fromJson(str, LoginResponse.class);
    }

    public List<LoginBean> getLogin() {
        return Login;
    }

    public void setLogin(List<LoginBean> Login) {
        this.Login = Login;
    }

    public static class LoginBean {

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
        private String iswanzheng;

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

        public String getIswanzheng() {
            return iswanzheng;
        }

        public void setIswanzheng(String iswanzheng) {
            this.iswanzheng = iswanzheng;
        }
    }
}
