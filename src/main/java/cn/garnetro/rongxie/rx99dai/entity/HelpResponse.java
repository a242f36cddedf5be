/*
 * Reads a JSON body into a list of HelpBean entries that carry three ints plus Title and Content
 * text. toString on the outer class prints each row through HelpBean.toString, giving a one-line
 * dump of the whole response.
 */
package cn.garnetro.rongxie.rx99dai.entity;

import com.google.gson.Gson;

import java.util.List;

public class HelpResponse {
    private List<HelpBean> Rows;

    public static HelpResponse objectFromData(String str) {

        return new Gson().fromJson(str, HelpResponse.class);
    }

    public List<HelpBean> getRows() {
        return Rows;
    }

    public void setRows(List<HelpBean> Rows) {
        this.Rows = Rows;
    }

    @Override
    public String toString() {
        return "HelpResponse{" +
                "Rows=" + Rows +
                '}';
    }

    public static class HelpBean {
        /**
         * The int fields here and below default to 0 when their keys are missing, so an entry that
         * omits one cannot be told apart from one that sends 0.
         */
        private int Id;
        private String Title;
        private int ClassId;
        private String Content;
        private int SortId;

        public static HelpBean objectFromData(String str) {

            return new Gson().fromJson(str, HelpBean.class);
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public int getClassId() {
            return ClassId;
        }

        public void setClassId(int ClassId) {
            this.ClassId = ClassId;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public int getSortId() {
            return SortId;
        }

        public void setSortId(int SortId) {
            this.SortId = SortId;
        }

        @Override
        public String toString() {
            // Strings are wrapped in single quotes and ints are not, and a null string prints as
            // 'null'; for example, one row gives HelpBean{Id=3, Title='null', ClassId=0,
            // Content='x', SortId=1}.
            return "HelpBean{" +
                    "Id=" + Id +
                    ", Title='" + Title + '\'' +
                    ", ClassId=" + ClassId +
                    ", Content='" + Content + '\'' +
                    ", SortId=" + SortId +
                    '}';
        }
    }
}
