/*
 * Holds a list of a user's online-loan applications; each ApplyCurInfoBean gives the application
 * id, the product id and name, and the add time.
 */
package cn.garnetro.rongxie.rx99dai.entity;

import java.util.List;

/**
 * The user's online-loan applications. Addtime is in the form "/Date(ms+zzzz)/".
 */
public class ApplyCurInfoResponse {

    private List<ApplyCurInfoBean> Rows;

    public List<ApplyCurInfoBean> getRows() {
        return Rows;
    }

    public static class ApplyCurInfoBean {

        private String Id;
        private String ProductId;
        private String ProductName;
        /**
         * Kept as the raw string; nothing here converts the /Date form.
         */
        private String Addtime;

        public String getId() {
            return Id;
        }

        public String getProductId() {
            return ProductId;
        }

        public String getProductName() {
            return ProductName;
        }

        public String getAddtime() {
            return Addtime;
        }
    }
}
