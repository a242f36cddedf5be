/*
 * Holds a login reply as a list of LoginBean, each with the outcome fields result and msg plus the
 * user's session and profile fields. Other reply beans extend LoginBean to reuse these fields, so
 * adding or removing a field here changes them too.
 */
package cn.garnetro.rongxie.rx99dai.entity;

import java.util.List;

/**
 * Reply to a login, under the key "Login". result is "suc" or "fail"; sex "0" is male.
 */
public class LoginResponse {

    private List<LoginBean> Login;

    /**
     * Returns the list itself, not a copy.
     */
    public List<LoginBean> getLogin() {
        return Login;
    }

    /**
     * Only getters exist, so each field stays null unless whatever builds the bean sets it.
     */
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

        public String getMsg() {
            return msg;
        }

        public String getUserid() {
            return userid;
        }

        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }

        public String getMoble() {
            return moble;
        }

        public String getPhoto() {
            return photo;
        }

        public String getToken() {
            return token;
        }

        public String getToken_user() {
            return token_user;
        }

        public String getDkuser() {
            return dkuser;
        }

        public String getIswanzheng() {
            return iswanzheng;
        }
    }
}
