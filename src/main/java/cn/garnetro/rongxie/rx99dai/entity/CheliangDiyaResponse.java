package cn.garnetro.rongxie.rx99dai.entity;

import java.util.List;

/**
 * Reply to a car or house mortgage application. type "1" means the reply carries a new login
 * session.
 */
public class CheliangDiyaResponse {

    private List<CheDiyaBean> Rows;

    public List<CheDiyaBean> getRows() {
        return Rows;
    }

    public static class CheDiyaBean extends LoginResponse.LoginBean {

        private String type;

        public String getType() {
            return type;
        }
    }
}
