/*
 * Parses a JSON body into rows of three strings: ColumnInfo, Title and Value. Either class can be
 * parsed directly through its own objectFromData, the outer one from the whole body and the nested
 * one from a single JSON object.
 */
package cn.garnetro.rongxie.rx99dai.entity;

import com.google.gson.Gson;

import java.util.List;

public class ShenpiXiangqingResponse {


    /**
     * Gson fills this list only from a key spelled "Rows"; an empty JSON array gives an empty
     * list, while a missing key leaves null.
     */
    private List<RowsBean> Rows;

    public List<RowsBean> getRows() {
        return Rows;
    }

    public void setRows(List<RowsBean> Rows) {
        this.Rows = Rows;
    }

    public static ShenpiXiangqingResponse objectFromData(String str) {

        return new Gson().fromJson(str, ShenpiXiangqingResponse.class);
    }

    @Override
    public String toString() {
        return "ShenpiXiangqingResponse{" +
                "Rows=" + Rows +
                '}';
    }

    public static class RowsBean {
        /**
         * Gson matches the capitalised key "ColumnInfo" exactly; a key with other capitalisation
         * is ignored and leaves this null.
         */
        private String ColumnInfo;
        private String Title;
        private String Value;

        /**
         * Takes a single JSON object rather than the wrapper holding Rows, so one row can be
         * parsed on its own.
         */
        public static RowsBean objectFromData(String str) {

            return new Gson().fromJson(str, RowsBean.class);
        }

        public String getColumnInfo() {
            return ColumnInfo;
        }

        public void setColumnInfo(String ColumnInfo) {
            this.ColumnInfo = ColumnInfo;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getValue() {
            return Value;
        }

        public void setValue(String Value) {
            this.Value = Value;
        }

        @Override
        public String toString() {
            return "RowsBean{" +
                    "ColumnInfo='" + ColumnInfo + '\'' +
                    ", Title='" + Title + '\'' +
                    ", Value='" + Value + '\'' +
                    '}';
        }
    }
}
