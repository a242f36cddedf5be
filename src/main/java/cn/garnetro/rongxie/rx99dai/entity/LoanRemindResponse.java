/*
 * Parses a JSON body into a Rows list of LoanRemindBean entries with six string fields. These
 * include Istrue, which is kept as text rather than a boolean, so checks on it must be string
 * comparisons. The outer toString nests each entry's own toString.
 */
package cn.garnetro.rongxie.rx99dai.entity;

import com.google.gson.Gson;

import java.util.List;

public class LoanRemindResponse {

    private List<LoanRemindBean> Rows;

    public static LoanRemindResponse objectFromData(String str) {

        return new Gson().fromJson(str, LoanRemindResponse.class);
    }

    public List<LoanRemindBean> getRows() {
        return Rows;
    }

    public void setRows(List<LoanRemindBean> Rows) {
        this.Rows = Rows;
    }

    @Override
    public String toString() {
        return "LoanRemindResponse{" +
                "Rows=" + Rows +
                '}';
    }

    /**
     * Instances come only from Gson filling the Rows list, or from direct construction followed by
     * setters; there is no parse method on the bean itself.
     */
    public static class LoanRemindBean {
        private String Id;
        private String Title;
        /**
         * Compare this with equals, not ==, because Gson builds a new String on every parse.
         */
        private String Istrue;
        private String Qx;
        private String Dychk;
        private String Hkqs;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getIstrue() {
            return Istrue;
        }

        public void setIstrue(String istrue) {
            Istrue = istrue;
        }

        public String getQx() {
            return Qx;
        }

        public void setQx(String qx) {
            Qx = qx;
        }

        public String getDychk() {
            return Dychk;
        }

        public void setDychk(String dychk) {
            Dychk = dychk;
        }

        public String getHkqs() {
            return Hkqs;
        }

        public void setHkqs(String hkqs) {
            Hkqs = hkqs;
        }

        @Override
        public String toString() {
            // Prints every field quoted; for example, a row whose title was not sent shows
            // Title='null'.
            return "LoanRemindBean{" +
                    "Id='" + Id + '\'' +
                    ", Title='" + Title + '\'' +
                    ", Istrue='" + Istrue + '\'' +
                    ", Qx='" + Qx + '\'' +
                    ", Dychk='" + Dychk + '\'' +
                    ", Hkqs='" + Hkqs + '\'' +
                    '}';
        }
    }
}
