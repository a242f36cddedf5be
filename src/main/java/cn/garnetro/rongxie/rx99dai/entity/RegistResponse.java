package cn.garnetro.rongxie.rx99dai.entity;

import java.util.List;

/**
 * Reply to a registration: the new user's session fields, under the key "Rows".
 */
public class RegistResponse {

    private List<RegistBean> Rows;

    public List<RegistBean> getRows() {
        return Rows;
    }

    public static class RegistBean extends LoginResponse.LoginBean {
    }
}
