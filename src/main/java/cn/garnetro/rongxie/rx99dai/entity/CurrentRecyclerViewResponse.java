/*
 * Maps a product-list reply: a "Rows" array of RecyclerViewBean entries plus top-level "code" and
 * "message". Those two have getters but no setters, because Gson writes fields by reflection. Each
 * bean mixes int, double, String and Object fields, and its nested factory parses one row with
 * Gson. Through the annotated dbId field, the bean also serves as a record type for the kjframe
 * database. Only the bean implements Serializable, so single rows, not the whole reply, can go
 * through Java serialization.
 */
package cn.garnetro.rongxie.rx99dai.entity;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

import org.kymjs.kjframe.database.annotate.Id;

public class CurrentRecyclerViewResponse {

    /**
     * Null until set; a reply that lacks "Rows" or sends "Rows": null makes getRows() return null,
     * even when code reports success.
     */
    private List<RecyclerViewBean> Rows;

    /**
     * The product-list replies also carry code (1 on success) and message.
     */
    private int code;
    private String message;

    /**
     * Returns 0 when the reply carries no "code" key, because the int field keeps its default, and
     * 0 differs from the success value.
     */
    public int getCode() {
        return code;
    }

    /**
     * Null when the reply has no "message" key.
     */
    public String getMessage() {
        return message;
    }

    public List<RecyclerViewBean> getRows() {
        return Rows;
    }

    public void setRows(List<RecyclerViewBean> Rows) {
        this.Rows = Rows;
    }

    /**
     * Prints only Rows, so code and message never appear in a logged reply.
     */
    @Override
    public String toString() {
        return "CurrentRecyclerViewResponse{" +
                "Rows=" + Rows +
                '}';
    }

    /**
     * Each field is matched to the JSON key of exactly the same spelling. That means "Title",
     * "JgName" and "Lilv" need their capitals, while "pjed" and "maxed" are lower case. Gson skips
     * keys that have no matching field.
     */
    public static class RecyclerViewBean implements Serializable{

        private int Id;
        private String Title;
        private String JgName;
        /**
         * An int, so a JSON true or false here makes Gson throw rather than convert, and an absent
         * key gives 0.
         */
        private int Istuijian;
        private int Shenqingcount;
        private String Comment;
        /**
         * Declared as Object, so Gson picks the Java type from the JSON value. A string stays a
         * String, a number becomes a Double, an object becomes a Map and an array becomes a List;
         * for example "Jianjie": 5 comes back as 5.0. Callers must check the type before casting.
         */
        private Object Jianjie;
        private String Shenqingtiaojian;

        /**
         * Reads the field declared just below, which Java allows. A reply without a "zhanshiType"
         * key leaves it at 0.
         */
        public int getZhanshiType() {
            return zhanshiType;
        }

        public void setZhanshiType(int zhanshiType) {
            this.zhanshiType = zhanshiType;
        }

        private int zhanshiType;

        private Object ShenqingziliaoID;
        private Object ShenqingziliaoBeizhu;
        private String Shenqingziliao;
        private String Photo;
        /**
         * Kept as the raw string; nothing here parses it into a date, so any ordering by it is
         * textual.
         */
        private String Addtime;
        /**
         * A double, so a JSON number like 0.5 is kept as 0.5 and a quoted numeric string is parsed
         * as well. A missing key gives 0.0, whereas an int field given 0.5 would make parsing
         * fail.
         */
        private double Lilv;
        private int IsSort;
        private String Tzlink;
        /**
         * Also Object-typed. If the reply sends "CityId": 12, getCityId() returns the Double 12.0,
         * and String.valueOf gives "12.0", not "12", so comparing it with an integer id needs
         * conversion first.
         */
        private Object CityId;
        private Object City;

        /**
         * The doubles pjed, maxed, chenggonglv, mined and xchenggonglv read 0.0 when their key is
         * absent, while the String fields beside them read null. So 0.0 cannot be told apart from
         * a reply that really sent zero.
         */
        private double pjed;
        private String pjshijian;
        private double maxed;
        private String maxshijian;
        private String jobtypes;
        private Object youshi;
        private double chenggonglv;
        private String dkfs;
        private double mined;
        private String minqx;
        private String maxqx;
        /**
         * sqbs, isshow and paixusj are ints. An absent key gives 0, and a fractional value such as
         * 1.5 makes Gson throw for the whole reply.
         */
        private int sqbs;
        private int isshow;
        private double xchenggonglv;
        /**
         * These Object-typed fields, from havexinyongka through Isjian, plus youshi above, take
         * whatever JSON type the reply sends, as described for Jianjie. A JSON null and a missing
         * key both leave null.
         */
        private Object havexinyongka;
        private Object zhengxinbaogao;
        private Object wangdianzhanghao;
        private Object zhimaxinyong;
        private Object yinhangliushui;
        private int paixusj;
        private Object gudingshouru;
        private Object wangdianbuy;
        private Object wangdiansell;
        private Object Isnew;
        private Object Isjian;
        private String qita;
        /**
         * A String rather than a boolean, so a JSON true arrives as "true" and callers must
         * compare text; a missing key gives null.
         */
        private String isOpneSDK;

        // Primary key of the local database table
        @Id
        private int dbId;

        /**
         * Parses a single row object; null or empty input returns null. A body wrapped in {"Rows":
         * [...]} yields a bean with every field at its default, because Gson ignores the unknown
         * "Rows" key.
         */
        public static RecyclerViewBean objectFromData(String str) {

            return new Gson().fromJson(str, RecyclerViewBean.class);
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

        public String getJgName() {
            return JgName;
        }

        public void setJgName(String JgName) {
            this.JgName = JgName;
        }

        public int getIstuijian() {
            return Istuijian;
        }

        public void setIstuijian(int Istuijian) {
            this.Istuijian = Istuijian;
        }

        public int getShenqingcount() {
            return Shenqingcount;
        }

        public void setShenqingcount(int Shenqingcount) {
            this.Shenqingcount = Shenqingcount;
        }

        public String getComment() {
            return Comment;
        }

        public void setComment(String Comment) {
            this.Comment = Comment;
        }

        public Object getJianjie() {
            return Jianjie;
        }

        public void setJianjie(Object Jianjie) {
            this.Jianjie = Jianjie;
        }

        public String getShenqingtiaojian() {
            return Shenqingtiaojian;
        }

        public void setShenqingtiaojian(String Shenqingtiaojian) {
            this.Shenqingtiaojian = Shenqingtiaojian;
        }

        public Object getShenqingziliaoID() {
            return ShenqingziliaoID;
        }

        public void setShenqingziliaoID(Object ShenqingziliaoID) {
            this.ShenqingziliaoID = ShenqingziliaoID;
        }

        public Object getShenqingziliaoBeizhu() {
            return ShenqingziliaoBeizhu;
        }

        public void setShenqingziliaoBeizhu(Object ShenqingziliaoBeizhu) {
            this.ShenqingziliaoBeizhu = ShenqingziliaoBeizhu;
        }

        public String getShenqingziliao() {
            return Shenqingziliao;
        }

        public void setShenqingziliao(String Shenqingziliao) {
            this.Shenqingziliao = Shenqingziliao;
        }

        public String getPhoto() {
            return Photo;
        }

        public void setPhoto(String Photo) {
            this.Photo = Photo;
        }

        public String getAddtime() {
            return Addtime;
        }

        public void setAddtime(String Addtime) {
            this.Addtime = Addtime;
        }

        public double getLilv() {
            return Lilv;
        }

        public void setLilv(double Lilv) {
            this.Lilv = Lilv;
        }

        public int getIsSort() {
            return IsSort;
        }

        public void setIsSort(int IsSort) {
            this.IsSort = IsSort;
        }

        public String getTzlink() {
            return Tzlink;
        }

        public void setTzlink(String Tzlink) {
            this.Tzlink = Tzlink;
        }

        public Object getCityId() {
            return CityId;
        }

        public void setCityId(Object CityId) {
            this.CityId = CityId;
        }

        public Object getCity() {
            return City;
        }

        public void setCity(Object City) {
            this.City = City;
        }

        public double getPjed() {
            return pjed;
        }

        public void setPjed(double pjed) {
            this.pjed = pjed;
        }

        public String getPjshijian() {
            return pjshijian;
        }

        public void setPjshijian(String pjshijian) {
            this.pjshijian = pjshijian;
        }

        public double getMaxed() {
            return maxed;
        }

        public void setMaxed(double maxed) {
            this.maxed = maxed;
        }

        public String getMaxshijian() {
            return maxshijian;
        }

        public void setMaxshijian(String maxshijian) {
            this.maxshijian = maxshijian;
        }

        public String getJobtypes() {
            return jobtypes;
        }

        public void setJobtypes(String jobtypes) {
            this.jobtypes = jobtypes;
        }

        public Object getYoushi() {
            return youshi;
        }

        public void setYoushi(Object youshi) {
            this.youshi = youshi;
        }

        public double getChenggonglv() {
            return chenggonglv;
        }

        public void setChenggonglv(double chenggonglv) {
            this.chenggonglv = chenggonglv;
        }

        public String getDkfs() {
            return dkfs;
        }

        public void setDkfs(String dkfs) {
            this.dkfs = dkfs;
        }

        public double getMined() {
            return mined;
        }

        public void setMined(double mined) {
            this.mined = mined;
        }

        public String getMinqx() {
            return minqx;
        }

        public void setMinqx(String minqx) {
            this.minqx = minqx;
        }

        public String getMaxqx() {
            return maxqx;
        }

        public void setMaxqx(String maxqx) {
            this.maxqx = maxqx;
        }

        public int getSqbs() {
            return sqbs;
        }

        public void setSqbs(int sqbs) {
            this.sqbs = sqbs;
        }

        public int getIsshow() {
            return isshow;
        }

        public void setIsshow(int isshow) {
            this.isshow = isshow;
        }

        public double getXchenggonglv() {
            return xchenggonglv;
        }

        public void setXchenggonglv(double xchenggonglv) {
            this.xchenggonglv = xchenggonglv;
        }

        public Object getHavexinyongka() {
            return havexinyongka;
        }

        public void setHavexinyongka(Object havexinyongka) {
            this.havexinyongka = havexinyongka;
        }

        public Object getZhengxinbaogao() {
            return zhengxinbaogao;
        }

        public void setZhengxinbaogao(Object zhengxinbaogao) {
            this.zhengxinbaogao = zhengxinbaogao;
        }

        public Object getWangdianzhanghao() {
            return wangdianzhanghao;
        }

        public void setWangdianzhanghao(Object wangdianzhanghao) {
            this.wangdianzhanghao = wangdianzhanghao;
        }

        public Object getZhimaxinyong() {
            return zhimaxinyong;
        }

        public void setZhimaxinyong(Object zhimaxinyong) {
            this.zhimaxinyong = zhimaxinyong;
        }

        public Object getYinhangliushui() {
            return yinhangliushui;
        }

        public void setYinhangliushui(Object yinhangliushui) {
            this.yinhangliushui = yinhangliushui;
        }

        public int getPaixusj() {
            return paixusj;
        }

        public void setPaixusj(int paixusj) {
            this.paixusj = paixusj;
        }

        public Object getGudingshouru() {
            return gudingshouru;
        }

        public void setGudingshouru(Object gudingshouru) {
            this.gudingshouru = gudingshouru;
        }

        public Object getWangdianbuy() {
            return wangdianbuy;
        }

        public void setWangdianbuy(Object wangdianbuy) {
            this.wangdianbuy = wangdianbuy;
        }

        public Object getWangdiansell() {
            return wangdiansell;
        }

        public void setWangdiansell(Object wangdiansell) {
            this.wangdiansell = wangdiansell;
        }

        public Object getIsnew() {
            return Isnew;
        }

        public void setIsnew(Object Isnew) {
            this.Isnew = Isnew;
        }

        public Object getIsjian() {
            return Isjian;
        }

        public void setIsjian(Object Isjian) {
            this.Isjian = Isjian;
        }

        public String getQita() {
            return qita;
        }

        public void setQita(String qita) {
            this.qita = qita;
        }

        public String getIsOpneSDK() {
            return isOpneSDK;
        }

        public void setIsOpneSDK(String isOpneSDK) {
            this.isOpneSDK = isOpneSDK;
        }

        /**
         * Object fields print through their own toString, so a numeric one shows as 12.0 and a
         * nested object as a map such as {a=1.0}. Most String fields print inside single quotes,
         * but qita and isOpneSDK do not, so a null there shows as a bare null.
         */
        @Override
        public String toString() {
            return "RecyclerViewBean{" +
                    "Id=" + Id +
                    ", Title='" + Title + '\'' +
                    ", JgName='" + JgName + '\'' +
                    ", Istuijian=" + Istuijian +
                    ", Shenqingcount=" + Shenqingcount +
                    ", Comment='" + Comment + '\'' +
                    ", Jianjie=" + Jianjie +
                    ", Shenqingtiaojian='" + Shenqingtiaojian + '\'' +
                    ", ShenqingziliaoID=" + ShenqingziliaoID +
                    ", ShenqingziliaoBeizhu=" + ShenqingziliaoBeizhu +
                    ", Shenqingziliao='" + Shenqingziliao + '\'' +
                    ", Photo='" + Photo + '\'' +
                    ", Addtime='" + Addtime + '\'' +
                    ", Lilv=" + Lilv +
                    ", IsSort=" + IsSort +
                    ", Tzlink='" + Tzlink + '\'' +
                    ", CityId=" + CityId +
                    ", City=" + City +
                    ", pjed=" + pjed +
                    ", pjshijian='" + pjshijian + '\'' +
                    ", maxed=" + maxed +
                    ", maxshijian='" + maxshijian + '\'' +
                    ", jobtypes='" + jobtypes + '\'' +
                    ", youshi=" + youshi +
                    ", chenggonglv=" + chenggonglv +
                    ", dkfs='" + dkfs + '\'' +
                    ", mined=" + mined +
                    ", minqx='" + minqx + '\'' +
                    ", maxqx='" + maxqx + '\'' +
                    ", sqbs=" + sqbs +
                    ", isshow=" + isshow +
                    ", xchenggonglv=" + xchenggonglv +
                    ", havexinyongka=" + havexinyongka +
                    ", zhengxinbaogao=" + zhengxinbaogao +
                    ", wangdianzhanghao=" + wangdianzhanghao +
                    ", zhimaxinyong=" + zhimaxinyong +
                    ", yinhangliushui=" + yinhangliushui +
                    ", paixusj=" + paixusj +
                    ", gudingshouru=" + gudingshouru +
                    ", wangdianbuy=" + wangdianbuy +
                    ", wangdiansell=" + wangdiansell +
                    ", Isnew=" + Isnew +
                    ", Isjian=" + Isjian +
                    ", qita=" + qita +
                    ", isOpneSDK=" + isOpneSDK +
                    '}';
        }
    }
}
