/*
 * Holds a Rows list of beans that each carry two strings, ahref and isrc, with getters, setters
 * and toString but no parsing method, so other code must build and fill it.
 */
package cn.garnetro.rongxie.rx99dai.entity;

import java.util.List;

public class HomeViewPagerResponse {


    private List<RowsBean> Rows;

    public List<RowsBean> getRows() {
        return Rows;
    }

    @Override
    public String toString() {
        // Prints the list through each bean's own toString; with Rows unset the result is
        // HomeViewPagerResponse [Rows=null].
        return "HomeViewPagerResponse [Rows=" + Rows + "]";
    }

    public void setRows(List<RowsBean> Rows) {
        this.Rows = Rows;
    }

    public static class RowsBean {

        private String ahref;
        private String isrc;

        public String getAhref() {
            return ahref;
        }

        public void setAhref(String ahref) {
            this.ahref = ahref;
        }

        public String getIsrc() {
            return isrc;
        }

        public void setIsrc(String isrc) {
            this.isrc = isrc;
        }

        @Override
        public String toString() {
            return "UploadBean [ahref=" + ahref + ", isrc=" + isrc + "]";
        }
    }
}
