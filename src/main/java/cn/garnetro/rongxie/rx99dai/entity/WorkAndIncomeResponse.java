package cn.garnetro.rongxie.rx99dai.entity;

import java.util.List;

/**
 * Reply to the work and income form. type "1" means the reply carries a new login session; age
 * "1" means the applicant's age fits no product.
 */
public class WorkAndIncomeResponse {

    private List<WorkInfoBean> Rows;

    public List<WorkInfoBean> getRows() {
        return Rows;
    }

    public static class WorkInfoBean extends LoginResponse.LoginBean {

        private String type;
        private String age;
        private String isvip;

        public String getType() {
            return type;
        }

        public String getAge() {
            return age;
        }

        public String getIsvip() {
            return isvip;
        }
    }
}
