package cn.garnetro.rongxie.rx99dai.entity;

import com.google.gson.Gson;

import java.util.List;

/**
 * The user's online-loan applications. Addtime is in the form "/Date(ms+zzzz)/".
 */
public class ApplyCurInfoResponse {

    private List<ApplyCurInfoBean> Rows;

    public static ApplyCurInfoResponse objectFromData(String str) {

        return new Gson().fromJson(str, ApplyCurInfoResponse.class);
    }

    public List<ApplyCurInfoBean> getRows() {
        return Rows;
    }

    public void setRows(List<ApplyCurInfoBean> Rows) {
        this.Rows = Rows;
    }

    public static class ApplyCurInfoBean {

        private String Id;
        private String ProductId;
        private String ProductName;
        private String Addtime;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getProductId() {
            return ProductId;
        }

        public void setProductId(String ProductId) {
            this.ProductId = ProductId;
        }

        public String getProductName() {
            return ProductName;
        }

        public void setProductName(String ProductName) {
            this.ProductName = ProductName;
        }

        public String getAddtime() {
            return Addtime;
        }

        public void setAddtime(String Addtime) {
            this.Addtime = Addtime;
        }
    }
}
