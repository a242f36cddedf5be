/*
 * Turns a JSON reply whose top level holds an array under the key "Rows" into Java objects with
 * Gson, one RowsBean for each array element. Parsing goes through either objectFromData factory.
 * Each factory builds a fresh Gson with default settings and fills fields by reflection, matching
 * every JSON key to a field with exactly the same spelling and case. After parsing, both classes
 * are plain mutable holders: getters return the stored values and setters overwrite them with no
 * checks or copying. A missing key leaves an int or double field at 0 or 0.0 and leaves a String,
 * Object or List field null, so callers must treat those as optional.
 */
package cn.garnetro.rongxie.rx99dai.entity;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

/**
 * Wrapper whose only state is the row list. It declares no toString of its own, so printing it
 * shows the default Object form, while each row prints all of its fields through
 * RowsBean.toString.
 */
public class HelpLoanJinduResponse {
    /**
     * Filled from the JSON key "Rows" with a capital R; a reply that uses "rows" leaves this null.
     * Gson reads the element type RowsBean from the generic field signature, so each array element
     * becomes a RowsBean rather than a map. An empty JSON array gives an empty list, not null.
     */
    private List<RowsBean> Rows;

    /**
     * Parses a whole reply string. A null argument makes Gson return null, malformed JSON throws
     * JsonSyntaxException, and JSON keys with no matching field are skipped rather than rejected.
     */
    public static HelpLoanJinduResponse objectFromData(String str) {

        // A new Gson with default settings is built on each call, so no naming policy and no
        // custom adapter applies. If a key appears twice in one JSON object, the later value is
        // written to the field last and wins.
        return new Gson().fromJson(str, HelpLoanJinduResponse.class);
    }

    /**
     * Returns the stored list itself, so adding or removing rows through it changes this object.
     * Callers must check for null when the reply had no "Rows" key.
     */
    public List<RowsBean> getRows() {
        // No defensive copy is made here, so two callers holding the result share one list, and a
        // sort by one is seen by the other.
        return Rows;
    }

    /**
     * Stores the given reference as it is, so later changes to the caller's list show through
     * getRows. Passing null gives the same state as a reply with no rows key.
     */
    public void setRows(List<RowsBean> Rows) {
        this.Rows = Rows;
    }

    /**
     * One element of the "Rows" array. Fields declared int or double expect JSON numbers, or
     * numeric strings, and fall back to 0 or 0.0. Fields declared Object accept any JSON shape and
     * keep whatever Gson builds for it, so code that reads them must test the runtime type before
     * casting. Serializable lets a row go through Java object streams only if the runtime value in
     * every Object field is itself serializable. No serialVersionUID is declared, so the JVM
     * derives one from the class shape, and adding or renaming a field changes it.
     */
    public static class RowsBean implements Serializable {

        /**
         * Read from the upper-case key "ID". A JSON value such as 12.0 is accepted and stored as
         * 12, while 12.5, or a number beyond the int range such as 3000000000, makes parsing of
         * the whole reply throw.
         */
        private int ID;
        /**
         * Key "name". A JSON number here is stored as its text, so 42 becomes "42", and a missing
         * or null value leaves the field null.
         */
        private String name;
        /**
         * Declared Object, so Gson keeps the raw JSON shape: a string stays a String, a number
         * becomes a Double (7 arrives as 7.0), an object becomes a LinkedTreeMap and an array
         * becomes an ArrayList.
         */
        private Object dkmd;
        /**
         * A double, so integer JSON such as 50000 is stored as 50000.0, and a quoted number such
         * as "1.5" is parsed to 1.5. When the key is absent the value is 0.0, which cannot be told
         * apart from a real zero.
         */
        private double dkje;
        /**
         * Copied as a plain String from the key "mobile". No format check is applied, so any text,
         * or null, reaches callers unchanged.
         */
        private String mobile;
        /**
         * Same handling as mobile: a string copy of the key "email" with no validation, and null
         * when the reply omits it.
         */
        private String email;
        /**
         * The capital A matters: the key must be "AddTime" exactly. The separate fields AddTime1,
         * AddTime2, AddTime3 and XAddTime read their own keys and never this one.
         */
        private String AddTime;
        /**
         * "CityId" is an int, while CityId1 further down is an Object. The same JSON value 5 would
         * arrive as 5 here and as the Double 5.0 there.
         */
        private int CityId;
        /**
         * Lower-case key "provinceid". Gson skips a JSON null for a primitive field, so the field
         * keeps its default 0 instead of failing.
         */
        private int provinceid;
        /**
         * String from "city"; its Object counterpart City1 reads a different key, and neither
         * fills the other.
         */
        private String city;
        private String province;
        /**
         * An int read from "IsDelete". It is separate from isdelete1, whose key differs in case
         * and suffix, so a reply can carry both with different values.
         */
        private int IsDelete;
        /**
         * String from "comefrom"; Comefrom1 and ComefromFlag further down are Object fields with
         * their own keys.
         */
        private String comefrom;
        private int IsSend;
        /**
         * An int from "sex"; Sex1 below is an Object, so the same JSON 1 is held as 1 here and as
         * 1.0 there.
         */
        private int sex;
        /**
         * Object-typed, so a numeric JSON value such as 99 arrives as the Double 99.0, and a
         * caller that casts it to Integer gets a ClassCastException.
         */
        private Object Price;
        /**
         * An int from "IsSales", defaulting to 0 whether the key is absent or explicitly null.
         */
        private int IsSales;
        private Object BuyId;
        private Object BuyName;
        private Object BuyFrom;
        /**
         * An int field: a JSON boolean here makes Gson throw instead of mapping true to 1, so the
         * reply must send a number or a numeric string.
         */
        private int CreditRecord;
        private int JobType;
        private int SalaryType;
        /**
         * A double, while the matching max field below is an Object. When the keys are missing,
         * the min side defaults to 0.0 and the max side to null.
         */
        private double CardAccountMin;
        /**
         * Object counterpart of CardAccountMin. Because its runtime type depends on the reply,
         * comparing it with the min needs a check such as instanceof Number first.
         */
        private Object CardAccountMax;
        /**
         * Same pairing as the card fields: a double defaulting to 0.0, next to an Object max that
         * defaults to null.
         */
        private double CashAccountMin;
        private Object CashAccountMax;
        /**
         * An int from "JobTimeType". SJobTimeType, QJobTimeType and GJobTimeType further down are
         * separate Object fields.
         */
        private int JobTimeType;
        private Object PaMessage;
        private Object GageType;
        /**
         * The key is spelled "CreditperiodType" with a lower-case p, and Gson's exact matching
         * means "CreditPeriodType" would be skipped.
         */
        private int CreditperiodType;
        private Object FollowingStatus;
        /**
         * A double, so a JSON value of 10 comes back from getAdvancePrice as 10.0 and prints as
         * "AdvancePrice=10.0" in toString.
         */
        private double AdvancePrice;
        private Object IsSMS;
        private Object ForSMSDate;
        private Object ForSMSFlag;
        /**
         * An int read from "IsTel". When the key is absent the getter returns 0, the same as an
         * explicit 0 in the reply.
         */
        private int IsTel;
        private Object IsCompany;
        private Object registTime;
        private Object businessTime;
        /**
         * IsShops and IsCar are ints, while IsShops1 and IsCar1 near the end are Objects. A JSON 1
         * is held as 1 in the first pair and as 1.0 in the second.
         */
        private int IsShops;
        private int IsCar;
        private int shebao;
        /**
         * An int, so fractional JSON such as 30.5 throws during parsing, whereas age1 below is an
         * Object and would accept it as 30.5.
         */
        private int age;
        private Object dkUse;
        private Object IsDyType;
        /**
         * An int from "dkType". A quoted "2" in the reply is parsed to 2, because Gson reads
         * numeric strings into int fields.
         */
        private int dkType;
        private Object IsFlage;
        /**
         * The key is spelled "Addess" and the type is int, so only that exact key fills it; a
         * reply with "Address" leaves it at 0.
         */
        private int Addess;
        private Object shebaodidian;
        private Object jinjichengdu;
        private Object acceptlilvmin;
        private Object acceptlilvmax;
        /**
         * An int from "havexinyongka"; havexinyongka1 later is an Object with its own key.
         */
        private int havexinyongka;
        private Object xinyongkaNum;
        private Object xinyongkaFuzhai;
        private Object yiqianDaikuan;
        /**
         * A String whose key is spelled "whereDaikuai". A differently spelled key in the reply is
         * skipped silently and leaves this null.
         */
        private String whereDaikuai;
        private Object contectTime;
        /**
         * Typed String, so the text is kept without any date parsing, and sorting rows by it
         * compares characters rather than times.
         */
        private String tjTime;
        private Object District;
        /**
         * An int from "hujiFlag"; hujiFlag1 is a separate Object field, filled only by the key
         * with the suffix.
         */
        private int hujiFlag;
        private Object xykedumax;
        /**
         * A double from "sumfuzhai". An absent key gives 0.0, and large whole numbers such as
         * 1200000 are held exactly because they fit a double's 53-bit mantissa.
         */
        private double sumfuzhai;
        private Object sumcunkuan;
        /**
         * An int from "gongjijin", defaulting to 0 when the key is missing or null.
         */
        private int gongjijin;
        private Object housePrice;
        private Object housezf;
        private Object housezfmonth;
        private Object carPrice;
        private Object carzf;
        private Object caryear;
        private Object wenhua;
        private Object needtime;
        private Object hunyin;
        /**
         * An int from "baoxian"; baoxianYear, baoxianed, baoxiantime, baoxian1 and Xbaoxiantime
         * are all Object fields read from their own keys.
         */
        private int baoxian;
        private Object baoxianYear;
        private Object baoxianed;
        private Object baoxiantime;
        private Object yixinMessage;
        private Object Isweishoudao;
        private Object NewPrice;
        /**
         * Held as a String: a JSON number 1990 becomes the text "1990", while chushengYear1 below
         * is an Object and would keep it as the Double 1990.0.
         */
        private String chushengYear;
        private Object caryearstr;
        private Object pici;
        private Object chengjiaoje;
        private Object chengjiaoflag;
        private Object shebaoje;
        private Object shebaoyue;
        private Object caozuotime;
        private Object opuser;
        private Object opuseryz;
        private Object isshenqingguo;
        private Object renlingtime;
        private Object mdstatus;
        private Object IsVIP;
        private Object IsDkUser_Show;
        /**
         * From here on, the suffixed names such as ID1, AddTime1 and CreditRecord1 are separate
         * Object fields with their own JSON keys, and Gson never copies a value between a name and
         * its suffixed twin.
         */
        private Object ID1;
        private Object quecklySubmitID;
        private Object AddTime1;
        private Object CreditRecord1;
        private Object JobType1;
        private Object SalaryType1;
        /**
         * CardAccountMin1 is an Object, unlike the double CardAccountMin; a missing key gives null
         * here but 0.0 there.
         */
        private Object CardAccountMin1;
        private Object CashAccountMin1;
        private Object age1;
        private Object dkUse1;
        private Object IsDyType1;
        private Object housDy;
        private Object housType;
        private Object housAddess;
        private Object housValuation;
        private Object housMianJi;
        private Object housYear;
        private Object carNumberDi;
        private Object carPaidate;
        private Object carDiya;
        private Object carPrice1;
        private Object carLicheng;
        private Object carMingxia;
        private Object carType;
        private Object carFang;
        private Object housDaikuanye;
        private Object hujiFlag1;
        private Object housAnjie;
        private Object baoxian1;
        private Object havexinyongka1;
        private Object wenhua1;
        private Object shouru;
        /**
         * An Object, so the same year value sent as 1990 appears as 1990.0 here but as "1990" in
         * the String field chushengYear.
         */
        private Object chushengYear1;
        private Object yhkys;
        private Object dkye;
        private Object caryears;
        private Object housdengji;
        private Object carpinpai;
        private Object carisanjie;
        private Object carisyingyun;
        private Object dkishuanqing;
        private Object housedate;
        private Object havefangzheng;
        private Object carpaizhao;
        private Object carparcity;
        /**
         * Id2 has a lower-case d, unlike ID above. Matching is case-sensitive, so a key "ID2" in a
         * reply would not fill it.
         */
        private Object Id2;
        /**
         * OrganizationId and OrganizationId1 are separate Object fields, each filled only by its
         * own key.
         */
        private Object OrganizationId;
        private Object QuecklysubmitId1;
        private Object AddTime2;
        private Object shouliStatus;
        private Object Md1Comment;
        private Object Md2Comment;
        private Object Md3Comment;
        private Object Md4Comment;
        private Object Md5Comment;
        private Object Md6Comment;
        private Object Md7Comment;
        private Object NextFollowingStatus;
        private Object Bz2Comment;
        private Object Bz2UpdateTime;
        private Object Bz5Comment;
        private Object Bz5UpdateTime;
        private Object Bz6Comment;
        private Object Bz6UpdateTime;
        private Object Bz7Comment;
        private Object Bz7UpdateTime;
        private Object Gbstatus;
        private Object Gbcomment;
        private Object GbtempS;
        private Object Gbtime;
        private Object CType;
        private Object BuyAppID;
        /**
         * Same rule as Id2: only the key "Id3" fills it, and because it is an Object a numeric 8
         * arrives as 8.0.
         */
        private Object Id3;
        private Object OrganizationId1;
        private Object UserName;
        /**
         * Holds whatever JSON value arrives and is returned unchanged by its getter. toString
         * prints it along with every other field.
         */
        private Object Password;
        private Object Money;
        private Object LastTime;
        private Object AddTime3;
        private Object TrueName;
        private Object Mobile1;
        private Object IsAudit;
        private Object Email1;
        private Object ProId;
        private Object Province1;
        private Object CityId1;
        private Object City1;
        private Object AuditName;
        private Object Comefrom1;
        private Object Sex1;
        private Object BirthMonth;
        private Object BirthYear;
        /**
         * "QQ" is all capitals in both field and key. A JSON number here becomes a Double, which
         * prints in exponent form once it reaches ten million, so 123456789 shows as 1.23456789E8.
         */
        private Object QQ;
        private Object ComefromFlag;
        private Object Company;
        private Object Position;
        private Object WorkTime;
        private Object SpecialtyWorkTime;
        private Object BusinessLimits;
        private Object BuyMoney;
        private Object BuyCount;
        private Object IdentTrueName;
        private Object IdentCompany;
        private Object IdentPosition;
        private Object IdentEmail;
        private Object IdentMobile;
        private Object SalesPeopleId;
        /**
         * "photo" is lower-case while CardPhoto, LicencePhoto and SfzPhoto are capitalized, and
         * each field matches only its own spelling.
         */
        private Object photo;
        private Object CardPhoto;
        private Object LicencePhoto;
        private Object SfzPhoto;
        private Object jigouIDs;
        private Object LastBuyTime;
        private Object LastCZTime;
        private Object Contactcomment;
        private Object IsAutoGain;
        private Object IsAutoType;
        private Object IsTasks;
        private Object IsAutoxwsqSMS;
        private Object IsAutodzmdSMS;
        private Object IsAutozdhqSMS;
        private Object IsRzSMS;
        private Object UserType;
        private Object IsWarning;
        private Object WarningDatetime;
        private Object IsTuisong;
        /**
         * LvMin and LvMax are both Objects, so unlike CardAccountMin they carry no default number,
         * and an absent key gives null.
         */
        private Object LvMin;
        private Object LvMax;
        private Object PriceMin;
        private Object PriceMax;
        private Object ApprovalDays;
        private Object Sqcount;
        private Object zonghePingfen;
        private Object chengjiaocount;
        private Object chengjiaoje1;
        private Object PingfenCount;
        private Object dkduixiang;
        private Object dktiaojian;
        private Object LvMatchstyle;
        private Object OneMinDan;
        private Object OneMonthMinDan;
        private Object Tklv;
        private Object BusinessLimitsCount;
        private Object IsAutorhSMS;
        /**
         * The S, Q and G prefixed groups that follow are separate Object fields: "SCardAccount"
         * and "QCardAccount" are different keys, and one never fills another.
         */
        private Object SCardAccount;
        private Object SCashAccount;
        private Object SJobTimeType;
        private Object Sshebao;
        private Object QCardAccount;
        private Object QCashAccount;
        private Object QJobTimeType;
        private Object Qshebao;
        private Object GCardAccount;
        private Object GCashAccount;
        private Object GJobTimeType;
        private Object Gshebao;
        private Object IsShops1;
        private Object IsCar1;
        private Object Duishou;
        private Object Comment;
        private Object Otype;
        private Object truenamedatatime;
        private Object truepostiondatatime;
        private Object dongjie;
        private Object regTime;
        private Object chengfacount;
        private Object meirishangxian;
        private Object shengfenzheng;
        private Object isbind;
        private Object IsTasksDy;
        private Object inStepDate;
        private Object inStep;
        private Object cpsbaozhengjinState;
        private Object cpsbaozhengjin;
        private Object piciNum;
        private Object piciAddtime;
        private Object dijipi;
        private Object piciCount;
        private Object LastBuyTimeCPS;
        private Object meirishangxianCPS;
        private Object IsTasksCPS;
        private Object IsTasksDyCPS;
        private Object weixin;
        /**
         * isdelete1 is an Object and IsDelete an int, so code that checks both must unwrap a
         * Double here and compare an int there.
         */
        private Object isdelete1;
        private Object cpstcFlag;
        private Object Xbaoxiantime;
        /**
         * XAddTime is a String, while XregistTime and XcarPaidate beside it are Objects. A JSON
         * number sent for XAddTime becomes text, but the same number in the other two becomes a
         * Double.
         */
        private String XAddTime;
        private Object XregistTime;
        /**
         * Last declared field. toString ends its list with this field, so a field added after it
         * must also be appended there by hand.
         */
        private Object XcarPaidate;

        /**
         * Parses a single row on its own, for JSON that is one object rather than a reply with
         * "Rows". If a whole reply is passed, the "Rows" key matches no field here and is skipped,
         * so the result has every field at 0, 0.0 or null.
         */
        public static RowsBean objectFromData(String str) {

            // Same Gson rules as the outer factory: null in gives null out, and a JSON array at
            // the top level throws because RowsBean expects an object.
            return new Gson().fromJson(str, RowsBean.class);
        }

        /**
         * Returns 0 both for a reply that sent 0 and for one that sent no "ID" key, so zero cannot
         * be used to tell whether an ID was present.
         */
        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        /**
         * May return null when the key was absent or JSON null, so string methods called on the
         * result need a null check.
         */
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * The runtime type is whatever Gson chose or a setter stored, so callers should use
         * instanceof before casting; a reply number 3 comes back as Double 3.0.
         */
        public Object getDkmd() {
            return dkmd;
        }

        /**
         * Accepts any object with no check. Storing an Integer 3 here makes toString print dkmd=3
         * rather than the 3.0 that parsing would have produced.
         */
        public void setDkmd(Object dkmd) {
            this.dkmd = dkmd;
        }

        /**
         * Returns the primitive double, never null, so an absent amount reads as 0.0.
         */
        public double getDkje() {
            return dkje;
        }

        public void setDkje(double dkje) {
            this.dkje = dkje;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getAddTime() {
            return AddTime;
        }

        /**
         * Any string is accepted, including null; nothing checks it against a date format.
         */
        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        /**
         * Returns the primitive int, so a reply that omitted "CityId" yields 0 rather than null.
         */
        public int getCityId() {
            return CityId;
        }

        public void setCityId(int CityId) {
            this.CityId = CityId;
        }

        public int getProvinceid() {
            return provinceid;
        }

        public void setProvinceid(int provinceid) {
            this.provinceid = provinceid;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public int getIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(int IsDelete) {
            this.IsDelete = IsDelete;
        }

        public String getComefrom() {
            return comefrom;
        }

        public void setComefrom(String comefrom) {
            this.comefrom = comefrom;
        }

        public int getIsSend() {
            return IsSend;
        }

        public void setIsSend(int IsSend) {
            this.IsSend = IsSend;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        /**
         * May return a Double, a String, a map, a list or null, depending on the JSON shape or on
         * the last call to setPrice.
         */
        public Object getPrice() {
            return Price;
        }

        /**
         * Stores the reference directly; passing a mutable map means later changes to that map
         * show up through getPrice and toString.
         */
        public void setPrice(Object Price) {
            this.Price = Price;
        }

        public int getIsSales() {
            return IsSales;
        }

        public void setIsSales(int IsSales) {
            this.IsSales = IsSales;
        }

        public Object getBuyId() {
            return BuyId;
        }

        public void setBuyId(Object BuyId) {
            this.BuyId = BuyId;
        }

        public Object getBuyName() {
            return BuyName;
        }

        public void setBuyName(Object BuyName) {
            this.BuyName = BuyName;
        }

        public Object getBuyFrom() {
            return BuyFrom;
        }

        public void setBuyFrom(Object BuyFrom) {
            this.BuyFrom = BuyFrom;
        }

        public int getCreditRecord() {
            return CreditRecord;
        }

        public void setCreditRecord(int CreditRecord) {
            this.CreditRecord = CreditRecord;
        }

        public int getJobType() {
            return JobType;
        }

        public void setJobType(int JobType) {
            this.JobType = JobType;
        }

        public int getSalaryType() {
            return SalaryType;
        }

        public void setSalaryType(int SalaryType) {
            this.SalaryType = SalaryType;
        }

        /**
         * Returns 0.0 when the key was missing, the same as an explicit 0 in the reply.
         */
        public double getCardAccountMin() {
            return CardAccountMin;
        }

        public void setCardAccountMin(double CardAccountMin) {
            this.CardAccountMin = CardAccountMin;
        }

        /**
         * Returns null when the key was missing, unlike getCardAccountMin, which returns 0.0 in
         * that case.
         */
        public Object getCardAccountMax() {
            return CardAccountMax;
        }

        public void setCardAccountMax(Object CardAccountMax) {
            this.CardAccountMax = CardAccountMax;
        }

        public double getCashAccountMin() {
            return CashAccountMin;
        }

        public void setCashAccountMin(double CashAccountMin) {
            this.CashAccountMin = CashAccountMin;
        }

        public Object getCashAccountMax() {
            return CashAccountMax;
        }

        public void setCashAccountMax(Object CashAccountMax) {
            this.CashAccountMax = CashAccountMax;
        }

        public int getJobTimeType() {
            return JobTimeType;
        }

        public void setJobTimeType(int JobTimeType) {
            this.JobTimeType = JobTimeType;
        }

        public Object getPaMessage() {
            return PaMessage;
        }

        public void setPaMessage(Object PaMessage) {
            this.PaMessage = PaMessage;
        }

        public Object getGageType() {
            return GageType;
        }

        public void setGageType(Object GageType) {
            this.GageType = GageType;
        }

        public int getCreditperiodType() {
            return CreditperiodType;
        }

        public void setCreditperiodType(int CreditperiodType) {
            this.CreditperiodType = CreditperiodType;
        }

        public Object getFollowingStatus() {
            return FollowingStatus;
        }

        public void setFollowingStatus(Object FollowingStatus) {
            this.FollowingStatus = FollowingStatus;
        }

        /**
         * A JSON value of 12.75 comes back as 12.75, with the precision limits of a double.
         */
        public double getAdvancePrice() {
            return AdvancePrice;
        }

        public void setAdvancePrice(double AdvancePrice) {
            this.AdvancePrice = AdvancePrice;
        }

        public Object getIsSMS() {
            return IsSMS;
        }

        public void setIsSMS(Object IsSMS) {
            this.IsSMS = IsSMS;
        }

        public Object getForSMSDate() {
            return ForSMSDate;
        }

        public void setForSMSDate(Object ForSMSDate) {
            this.ForSMSDate = ForSMSDate;
        }

        public Object getForSMSFlag() {
            return ForSMSFlag;
        }

        public void setForSMSFlag(Object ForSMSFlag) {
            this.ForSMSFlag = ForSMSFlag;
        }

        public int getIsTel() {
            return IsTel;
        }

        public void setIsTel(int IsTel) {
            this.IsTel = IsTel;
        }

        public Object getIsCompany() {
            return IsCompany;
        }

        public void setIsCompany(Object IsCompany) {
            this.IsCompany = IsCompany;
        }

        public Object getRegistTime() {
            return registTime;
        }

        public void setRegistTime(Object registTime) {
            this.registTime = registTime;
        }

        public Object getBusinessTime() {
            return businessTime;
        }

        public void setBusinessTime(Object businessTime) {
            this.businessTime = businessTime;
        }

        public int getIsShops() {
            return IsShops;
        }

        public void setIsShops(int IsShops) {
            this.IsShops = IsShops;
        }

        public int getIsCar() {
            return IsCar;
        }

        public void setIsCar(int IsCar) {
            this.IsCar = IsCar;
        }

        public int getShebao() {
            return shebao;
        }

        public void setShebao(int shebao) {
            this.shebao = shebao;
        }

        /**
         * Returns an int, while getAge1 returns an Object, which is a Double after parsing; the
         * two are not interchangeable without conversion.
         */
        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public Object getDkUse() {
            return dkUse;
        }

        public void setDkUse(Object dkUse) {
            this.dkUse = dkUse;
        }

        public Object getIsDyType() {
            return IsDyType;
        }

        public void setIsDyType(Object IsDyType) {
            this.IsDyType = IsDyType;
        }

        public int getDkType() {
            return dkType;
        }

        public void setDkType(int dkType) {
            this.dkType = dkType;
        }

        public Object getIsFlage() {
            return IsFlage;
        }

        public void setIsFlage(Object IsFlage) {
            this.IsFlage = IsFlage;
        }

        /**
         * The getter keeps the field's spelling, so callers use getAddess, and the JSON key must
         * be "Addess".
         */
        public int getAddess() {
            return Addess;
        }

        public void setAddess(int Addess) {
            this.Addess = Addess;
        }

        public Object getShebaodidian() {
            return shebaodidian;
        }

        public void setShebaodidian(Object shebaodidian) {
            this.shebaodidian = shebaodidian;
        }

        public Object getJinjichengdu() {
            return jinjichengdu;
        }

        public void setJinjichengdu(Object jinjichengdu) {
            this.jinjichengdu = jinjichengdu;
        }

        public Object getAcceptlilvmin() {
            return acceptlilvmin;
        }

        public void setAcceptlilvmin(Object acceptlilvmin) {
            this.acceptlilvmin = acceptlilvmin;
        }

        public Object getAcceptlilvmax() {
            return acceptlilvmax;
        }

        public void setAcceptlilvmax(Object acceptlilvmax) {
            this.acceptlilvmax = acceptlilvmax;
        }

        public int getHavexinyongka() {
            return havexinyongka;
        }

        public void setHavexinyongka(int havexinyongka) {
            this.havexinyongka = havexinyongka;
        }

        public Object getXinyongkaNum() {
            return xinyongkaNum;
        }

        public void setXinyongkaNum(Object xinyongkaNum) {
            this.xinyongkaNum = xinyongkaNum;
        }

        public Object getXinyongkaFuzhai() {
            return xinyongkaFuzhai;
        }

        public void setXinyongkaFuzhai(Object xinyongkaFuzhai) {
            this.xinyongkaFuzhai = xinyongkaFuzhai;
        }

        public Object getYiqianDaikuan() {
            return yiqianDaikuan;
        }

        public void setYiqianDaikuan(Object yiqianDaikuan) {
            this.yiqianDaikuan = yiqianDaikuan;
        }

        public String getWhereDaikuai() {
            return whereDaikuai;
        }

        public void setWhereDaikuai(String whereDaikuai) {
            this.whereDaikuai = whereDaikuai;
        }

        public Object getContectTime() {
            return contectTime;
        }

        public void setContectTime(Object contectTime) {
            this.contectTime = contectTime;
        }

        public String getTjTime() {
            return tjTime;
        }

        public void setTjTime(String tjTime) {
            this.tjTime = tjTime;
        }

        public Object getDistrict() {
            return District;
        }

        public void setDistrict(Object District) {
            this.District = District;
        }

        public int getHujiFlag() {
            return hujiFlag;
        }

        public void setHujiFlag(int hujiFlag) {
            this.hujiFlag = hujiFlag;
        }

        public Object getXykedumax() {
            return xykedumax;
        }

        public void setXykedumax(Object xykedumax) {
            this.xykedumax = xykedumax;
        }

        /**
         * An absent "sumfuzhai" key and a real zero both read as 0.0.
         */
        public double getSumfuzhai() {
            return sumfuzhai;
        }

        public void setSumfuzhai(double sumfuzhai) {
            this.sumfuzhai = sumfuzhai;
        }

        public Object getSumcunkuan() {
            return sumcunkuan;
        }

        public void setSumcunkuan(Object sumcunkuan) {
            this.sumcunkuan = sumcunkuan;
        }

        public int getGongjijin() {
            return gongjijin;
        }

        public void setGongjijin(int gongjijin) {
            this.gongjijin = gongjijin;
        }

        public Object getHousePrice() {
            return housePrice;
        }

        public void setHousePrice(Object housePrice) {
            this.housePrice = housePrice;
        }

        public Object getHousezf() {
            return housezf;
        }

        public void setHousezf(Object housezf) {
            this.housezf = housezf;
        }

        public Object getHousezfmonth() {
            return housezfmonth;
        }

        public void setHousezfmonth(Object housezfmonth) {
            this.housezfmonth = housezfmonth;
        }

        public Object getCarPrice() {
            return carPrice;
        }

        public void setCarPrice(Object carPrice) {
            this.carPrice = carPrice;
        }

        public Object getCarzf() {
            return carzf;
        }

        public void setCarzf(Object carzf) {
            this.carzf = carzf;
        }

        public Object getCaryear() {
            return caryear;
        }

        public void setCaryear(Object caryear) {
            this.caryear = caryear;
        }

        public Object getWenhua() {
            return wenhua;
        }

        public void setWenhua(Object wenhua) {
            this.wenhua = wenhua;
        }

        public Object getNeedtime() {
            return needtime;
        }

        public void setNeedtime(Object needtime) {
            this.needtime = needtime;
        }

        public Object getHunyin() {
            return hunyin;
        }

        public void setHunyin(Object hunyin) {
            this.hunyin = hunyin;
        }

        public int getBaoxian() {
            return baoxian;
        }

        public void setBaoxian(int baoxian) {
            this.baoxian = baoxian;
        }

        public Object getBaoxianYear() {
            return baoxianYear;
        }

        public void setBaoxianYear(Object baoxianYear) {
            this.baoxianYear = baoxianYear;
        }

        public Object getBaoxianed() {
            return baoxianed;
        }

        public void setBaoxianed(Object baoxianed) {
            this.baoxianed = baoxianed;
        }

        public Object getBaoxiantime() {
            return baoxiantime;
        }

        public void setBaoxiantime(Object baoxiantime) {
            this.baoxiantime = baoxiantime;
        }

        public Object getYixinMessage() {
            return yixinMessage;
        }

        public void setYixinMessage(Object yixinMessage) {
            this.yixinMessage = yixinMessage;
        }

        public Object getIsweishoudao() {
            return Isweishoudao;
        }

        public void setIsweishoudao(Object Isweishoudao) {
            this.Isweishoudao = Isweishoudao;
        }

        public Object getNewPrice() {
            return NewPrice;
        }

        public void setNewPrice(Object NewPrice) {
            this.NewPrice = NewPrice;
        }

        /**
         * Returns the String form, so comparing it with a number needs parsing; Integer.parseInt
         * on "1990" gives 1990, and on null it throws NumberFormatException.
         */
        public String getChushengYear() {
            return chushengYear;
        }

        public void setChushengYear(String chushengYear) {
            this.chushengYear = chushengYear;
        }

        public Object getCaryearstr() {
            return caryearstr;
        }

        public void setCaryearstr(Object caryearstr) {
            this.caryearstr = caryearstr;
        }

        public Object getPici() {
            return pici;
        }

        public void setPici(Object pici) {
            this.pici = pici;
        }

        public Object getChengjiaoje() {
            return chengjiaoje;
        }

        public void setChengjiaoje(Object chengjiaoje) {
            this.chengjiaoje = chengjiaoje;
        }

        public Object getChengjiaoflag() {
            return chengjiaoflag;
        }

        public void setChengjiaoflag(Object chengjiaoflag) {
            this.chengjiaoflag = chengjiaoflag;
        }

        public Object getShebaoje() {
            return shebaoje;
        }

        public void setShebaoje(Object shebaoje) {
            this.shebaoje = shebaoje;
        }

        public Object getShebaoyue() {
            return shebaoyue;
        }

        public void setShebaoyue(Object shebaoyue) {
            this.shebaoyue = shebaoyue;
        }

        public Object getCaozuotime() {
            return caozuotime;
        }

        public void setCaozuotime(Object caozuotime) {
            this.caozuotime = caozuotime;
        }

        public Object getOpuser() {
            return opuser;
        }

        public void setOpuser(Object opuser) {
            this.opuser = opuser;
        }

        public Object getOpuseryz() {
            return opuseryz;
        }

        public void setOpuseryz(Object opuseryz) {
            this.opuseryz = opuseryz;
        }

        public Object getIsshenqingguo() {
            return isshenqingguo;
        }

        public void setIsshenqingguo(Object isshenqingguo) {
            this.isshenqingguo = isshenqingguo;
        }

        public Object getRenlingtime() {
            return renlingtime;
        }

        public void setRenlingtime(Object renlingtime) {
            this.renlingtime = renlingtime;
        }

        public Object getMdstatus() {
            return mdstatus;
        }

        public void setMdstatus(Object mdstatus) {
            this.mdstatus = mdstatus;
        }

        public Object getIsVIP() {
            return IsVIP;
        }

        public void setIsVIP(Object IsVIP) {
            this.IsVIP = IsVIP;
        }

        public Object getIsDkUser_Show() {
            return IsDkUser_Show;
        }

        public void setIsDkUser_Show(Object IsDkUser_Show) {
            this.IsDkUser_Show = IsDkUser_Show;
        }

        /**
         * An Object, separate from getID: a reply carrying both keys can give different values,
         * such as 7 from getID and 9.0 from here.
         */
        public Object getID1() {
            return ID1;
        }

        public void setID1(Object ID1) {
            this.ID1 = ID1;
        }

        public Object getQuecklySubmitID() {
            return quecklySubmitID;
        }

        public void setQuecklySubmitID(Object quecklySubmitID) {
            this.quecklySubmitID = quecklySubmitID;
        }

        public Object getAddTime1() {
            return AddTime1;
        }

        public void setAddTime1(Object AddTime1) {
            this.AddTime1 = AddTime1;
        }

        public Object getCreditRecord1() {
            return CreditRecord1;
        }

        public void setCreditRecord1(Object CreditRecord1) {
            this.CreditRecord1 = CreditRecord1;
        }

        public Object getJobType1() {
            return JobType1;
        }

        public void setJobType1(Object JobType1) {
            this.JobType1 = JobType1;
        }

        public Object getSalaryType1() {
            return SalaryType1;
        }

        public void setSalaryType1(Object SalaryType1) {
            this.SalaryType1 = SalaryType1;
        }

        public Object getCardAccountMin1() {
            return CardAccountMin1;
        }

        public void setCardAccountMin1(Object CardAccountMin1) {
            this.CardAccountMin1 = CardAccountMin1;
        }

        public Object getCashAccountMin1() {
            return CashAccountMin1;
        }

        public void setCashAccountMin1(Object CashAccountMin1) {
            this.CashAccountMin1 = CashAccountMin1;
        }

        public Object getAge1() {
            return age1;
        }

        public void setAge1(Object age1) {
            this.age1 = age1;
        }

        public Object getDkUse1() {
            return dkUse1;
        }

        public void setDkUse1(Object dkUse1) {
            this.dkUse1 = dkUse1;
        }

        public Object getIsDyType1() {
            return IsDyType1;
        }

        public void setIsDyType1(Object IsDyType1) {
            this.IsDyType1 = IsDyType1;
        }

        public Object getHousDy() {
            return housDy;
        }

        public void setHousDy(Object housDy) {
            this.housDy = housDy;
        }

        public Object getHousType() {
            return housType;
        }

        public void setHousType(Object housType) {
            this.housType = housType;
        }

        public Object getHousAddess() {
            return housAddess;
        }

        public void setHousAddess(Object housAddess) {
            this.housAddess = housAddess;
        }

        public Object getHousValuation() {
            return housValuation;
        }

        public void setHousValuation(Object housValuation) {
            this.housValuation = housValuation;
        }

        public Object getHousMianJi() {
            return housMianJi;
        }

        public void setHousMianJi(Object housMianJi) {
            this.housMianJi = housMianJi;
        }

        public Object getHousYear() {
            return housYear;
        }

        public void setHousYear(Object housYear) {
            this.housYear = housYear;
        }

        public Object getCarNumberDi() {
            return carNumberDi;
        }

        public void setCarNumberDi(Object carNumberDi) {
            this.carNumberDi = carNumberDi;
        }

        public Object getCarPaidate() {
            return carPaidate;
        }

        public void setCarPaidate(Object carPaidate) {
            this.carPaidate = carPaidate;
        }

        public Object getCarDiya() {
            return carDiya;
        }

        public void setCarDiya(Object carDiya) {
            this.carDiya = carDiya;
        }

        public Object getCarPrice1() {
            return carPrice1;
        }

        public void setCarPrice1(Object carPrice1) {
            this.carPrice1 = carPrice1;
        }

        public Object getCarLicheng() {
            return carLicheng;
        }

        public void setCarLicheng(Object carLicheng) {
            this.carLicheng = carLicheng;
        }

        public Object getCarMingxia() {
            return carMingxia;
        }

        public void setCarMingxia(Object carMingxia) {
            this.carMingxia = carMingxia;
        }

        public Object getCarType() {
            return carType;
        }

        public void setCarType(Object carType) {
            this.carType = carType;
        }

        public Object getCarFang() {
            return carFang;
        }

        public void setCarFang(Object carFang) {
            this.carFang = carFang;
        }

        public Object getHousDaikuanye() {
            return housDaikuanye;
        }

        public void setHousDaikuanye(Object housDaikuanye) {
            this.housDaikuanye = housDaikuanye;
        }

        public Object getHujiFlag1() {
            return hujiFlag1;
        }

        public void setHujiFlag1(Object hujiFlag1) {
            this.hujiFlag1 = hujiFlag1;
        }

        public Object getHousAnjie() {
            return housAnjie;
        }

        public void setHousAnjie(Object housAnjie) {
            this.housAnjie = housAnjie;
        }

        public Object getBaoxian1() {
            return baoxian1;
        }

        public void setBaoxian1(Object baoxian1) {
            this.baoxian1 = baoxian1;
        }

        public Object getHavexinyongka1() {
            return havexinyongka1;
        }

        public void setHavexinyongka1(Object havexinyongka1) {
            this.havexinyongka1 = havexinyongka1;
        }

        public Object getWenhua1() {
            return wenhua1;
        }

        public void setWenhua1(Object wenhua1) {
            this.wenhua1 = wenhua1;
        }

        public Object getShouru() {
            return shouru;
        }

        public void setShouru(Object shouru) {
            this.shouru = shouru;
        }

        /**
         * Returns an Object, unlike getChushengYear, which returns a String; one reply value of
         * 1990 comes back as 1990.0 here and as "1990" there.
         */
        public Object getChushengYear1() {
            return chushengYear1;
        }

        public void setChushengYear1(Object chushengYear1) {
            this.chushengYear1 = chushengYear1;
        }

        public Object getYhkys() {
            return yhkys;
        }

        public void setYhkys(Object yhkys) {
            this.yhkys = yhkys;
        }

        public Object getDkye() {
            return dkye;
        }

        public void setDkye(Object dkye) {
            this.dkye = dkye;
        }

        public Object getCaryears() {
            return caryears;
        }

        public void setCaryears(Object caryears) {
            this.caryears = caryears;
        }

        public Object getHousdengji() {
            return housdengji;
        }

        public void setHousdengji(Object housdengji) {
            this.housdengji = housdengji;
        }

        public Object getCarpinpai() {
            return carpinpai;
        }

        public void setCarpinpai(Object carpinpai) {
            this.carpinpai = carpinpai;
        }

        public Object getCarisanjie() {
            return carisanjie;
        }

        public void setCarisanjie(Object carisanjie) {
            this.carisanjie = carisanjie;
        }

        public Object getCarisyingyun() {
            return carisyingyun;
        }

        public void setCarisyingyun(Object carisyingyun) {
            this.carisyingyun = carisyingyun;
        }

        public Object getDkishuanqing() {
            return dkishuanqing;
        }

        public void setDkishuanqing(Object dkishuanqing) {
            this.dkishuanqing = dkishuanqing;
        }

        public Object getHousedate() {
            return housedate;
        }

        public void setHousedate(Object housedate) {
            this.housedate = housedate;
        }

        public Object getHavefangzheng() {
            return havefangzheng;
        }

        public void setHavefangzheng(Object havefangzheng) {
            this.havefangzheng = havefangzheng;
        }

        public Object getCarpaizhao() {
            return carpaizhao;
        }

        public void setCarpaizhao(Object carpaizhao) {
            this.carpaizhao = carpaizhao;
        }

        public Object getCarparcity() {
            return carparcity;
        }

        public void setCarparcity(Object carparcity) {
            this.carparcity = carparcity;
        }

        /**
         * Only the key "Id2" fills this field, so it returns null when a reply used a different
         * case.
         */
        public Object getId2() {
            return Id2;
        }

        public void setId2(Object Id2) {
            this.Id2 = Id2;
        }

        public Object getOrganizationId() {
            return OrganizationId;
        }

        public void setOrganizationId(Object OrganizationId) {
            this.OrganizationId = OrganizationId;
        }

        public Object getQuecklysubmitId1() {
            return QuecklysubmitId1;
        }

        public void setQuecklysubmitId1(Object QuecklysubmitId1) {
            this.QuecklysubmitId1 = QuecklysubmitId1;
        }

        public Object getAddTime2() {
            return AddTime2;
        }

        public void setAddTime2(Object AddTime2) {
            this.AddTime2 = AddTime2;
        }

        public Object getShouliStatus() {
            return shouliStatus;
        }

        public void setShouliStatus(Object shouliStatus) {
            this.shouliStatus = shouliStatus;
        }

        public Object getMd1Comment() {
            return Md1Comment;
        }

        public void setMd1Comment(Object Md1Comment) {
            this.Md1Comment = Md1Comment;
        }

        public Object getMd2Comment() {
            return Md2Comment;
        }

        public void setMd2Comment(Object Md2Comment) {
            this.Md2Comment = Md2Comment;
        }

        public Object getMd3Comment() {
            return Md3Comment;
        }

        public void setMd3Comment(Object Md3Comment) {
            this.Md3Comment = Md3Comment;
        }

        public Object getMd4Comment() {
            return Md4Comment;
        }

        public void setMd4Comment(Object Md4Comment) {
            this.Md4Comment = Md4Comment;
        }

        public Object getMd5Comment() {
            return Md5Comment;
        }

        public void setMd5Comment(Object Md5Comment) {
            this.Md5Comment = Md5Comment;
        }

        public Object getMd6Comment() {
            return Md6Comment;
        }

        public void setMd6Comment(Object Md6Comment) {
            this.Md6Comment = Md6Comment;
        }

        public Object getMd7Comment() {
            return Md7Comment;
        }

        public void setMd7Comment(Object Md7Comment) {
            this.Md7Comment = Md7Comment;
        }

        public Object getNextFollowingStatus() {
            return NextFollowingStatus;
        }

        public void setNextFollowingStatus(Object NextFollowingStatus) {
            this.NextFollowingStatus = NextFollowingStatus;
        }

        public Object getBz2Comment() {
            return Bz2Comment;
        }

        public void setBz2Comment(Object Bz2Comment) {
            this.Bz2Comment = Bz2Comment;
        }

        public Object getBz2UpdateTime() {
            return Bz2UpdateTime;
        }

        public void setBz2UpdateTime(Object Bz2UpdateTime) {
            this.Bz2UpdateTime = Bz2UpdateTime;
        }

        public Object getBz5Comment() {
            return Bz5Comment;
        }

        public void setBz5Comment(Object Bz5Comment) {
            this.Bz5Comment = Bz5Comment;
        }

        public Object getBz5UpdateTime() {
            return Bz5UpdateTime;
        }

        public void setBz5UpdateTime(Object Bz5UpdateTime) {
            this.Bz5UpdateTime = Bz5UpdateTime;
        }

        public Object getBz6Comment() {
            return Bz6Comment;
        }

        public void setBz6Comment(Object Bz6Comment) {
            this.Bz6Comment = Bz6Comment;
        }

        public Object getBz6UpdateTime() {
            return Bz6UpdateTime;
        }

        public void setBz6UpdateTime(Object Bz6UpdateTime) {
            this.Bz6UpdateTime = Bz6UpdateTime;
        }

        public Object getBz7Comment() {
            return Bz7Comment;
        }

        public void setBz7Comment(Object Bz7Comment) {
            this.Bz7Comment = Bz7Comment;
        }

        public Object getBz7UpdateTime() {
            return Bz7UpdateTime;
        }

        public void setBz7UpdateTime(Object Bz7UpdateTime) {
            this.Bz7UpdateTime = Bz7UpdateTime;
        }

        public Object getGbstatus() {
            return Gbstatus;
        }

        public void setGbstatus(Object Gbstatus) {
            this.Gbstatus = Gbstatus;
        }

        public Object getGbcomment() {
            return Gbcomment;
        }

        public void setGbcomment(Object Gbcomment) {
            this.Gbcomment = Gbcomment;
        }

        public Object getGbtempS() {
            return GbtempS;
        }

        public void setGbtempS(Object GbtempS) {
            this.GbtempS = GbtempS;
        }

        public Object getGbtime() {
            return Gbtime;
        }

        public void setGbtime(Object Gbtime) {
            this.Gbtime = Gbtime;
        }

        public Object getCType() {
            return CType;
        }

        public void setCType(Object CType) {
            this.CType = CType;
        }

        public Object getBuyAppID() {
            return BuyAppID;
        }

        public void setBuyAppID(Object BuyAppID) {
            this.BuyAppID = BuyAppID;
        }

        public Object getId3() {
            return Id3;
        }

        public void setId3(Object Id3) {
            this.Id3 = Id3;
        }

        public Object getOrganizationId1() {
            return OrganizationId1;
        }

        public void setOrganizationId1(Object OrganizationId1) {
            this.OrganizationId1 = OrganizationId1;
        }

        public Object getUserName() {
            return UserName;
        }

        public void setUserName(Object UserName) {
            this.UserName = UserName;
        }

        /**
         * Returns the stored value unchanged; nothing in the class hides or transforms it, and
         * toString prints the same value.
         */
        public Object getPassword() {
            return Password;
        }

        /**
         * Any object is accepted and stored as is, with the same no-check rule as every other
         * setter.
         */
        public void setPassword(Object Password) {
            this.Password = Password;
        }

        public Object getMoney() {
            return Money;
        }

        public void setMoney(Object Money) {
            this.Money = Money;
        }

        public Object getLastTime() {
            return LastTime;
        }

        public void setLastTime(Object LastTime) {
            this.LastTime = LastTime;
        }

        public Object getAddTime3() {
            return AddTime3;
        }

        public void setAddTime3(Object AddTime3) {
            this.AddTime3 = AddTime3;
        }

        public Object getTrueName() {
            return TrueName;
        }

        public void setTrueName(Object TrueName) {
            this.TrueName = TrueName;
        }

        public Object getMobile1() {
            return Mobile1;
        }

        public void setMobile1(Object Mobile1) {
            this.Mobile1 = Mobile1;
        }

        public Object getIsAudit() {
            return IsAudit;
        }

        public void setIsAudit(Object IsAudit) {
            this.IsAudit = IsAudit;
        }

        public Object getEmail1() {
            return Email1;
        }

        public void setEmail1(Object Email1) {
            this.Email1 = Email1;
        }

        public Object getProId() {
            return ProId;
        }

        public void setProId(Object ProId) {
            this.ProId = ProId;
        }

        public Object getProvince1() {
            return Province1;
        }

        public void setProvince1(Object Province1) {
            this.Province1 = Province1;
        }

        public Object getCityId1() {
            return CityId1;
        }

        public void setCityId1(Object CityId1) {
            this.CityId1 = CityId1;
        }

        public Object getCity1() {
            return City1;
        }

        public void setCity1(Object City1) {
            this.City1 = City1;
        }

        public Object getAuditName() {
            return AuditName;
        }

        public void setAuditName(Object AuditName) {
            this.AuditName = AuditName;
        }

        public Object getComefrom1() {
            return Comefrom1;
        }

        public void setComefrom1(Object Comefrom1) {
            this.Comefrom1 = Comefrom1;
        }

        public Object getSex1() {
            return Sex1;
        }

        public void setSex1(Object Sex1) {
            this.Sex1 = Sex1;
        }

        public Object getBirthMonth() {
            return BirthMonth;
        }

        public void setBirthMonth(Object BirthMonth) {
            this.BirthMonth = BirthMonth;
        }

        public Object getBirthYear() {
            return BirthYear;
        }

        public void setBirthYear(Object BirthYear) {
            this.BirthYear = BirthYear;
        }

        /**
         * A numeric JSON QQ is returned as a Double, so turning it back into digits needs a long
         * conversion, such as ((Double) v).longValue() giving 123456789.
         */
        public Object getQQ() {
            return QQ;
        }

        public void setQQ(Object QQ) {
            this.QQ = QQ;
        }

        public Object getComefromFlag() {
            return ComefromFlag;
        }

        public void setComefromFlag(Object ComefromFlag) {
            this.ComefromFlag = ComefromFlag;
        }

        public Object getCompany() {
            return Company;
        }

        public void setCompany(Object Company) {
            this.Company = Company;
        }

        public Object getPosition() {
            return Position;
        }

        public void setPosition(Object Position) {
            this.Position = Position;
        }

        public Object getWorkTime() {
            return WorkTime;
        }

        public void setWorkTime(Object WorkTime) {
            this.WorkTime = WorkTime;
        }

        public Object getSpecialtyWorkTime() {
            return SpecialtyWorkTime;
        }

        public void setSpecialtyWorkTime(Object SpecialtyWorkTime) {
            this.SpecialtyWorkTime = SpecialtyWorkTime;
        }

        public Object getBusinessLimits() {
            return BusinessLimits;
        }

        public void setBusinessLimits(Object BusinessLimits) {
            this.BusinessLimits = BusinessLimits;
        }

        public Object getBuyMoney() {
            return BuyMoney;
        }

        public void setBuyMoney(Object BuyMoney) {
            this.BuyMoney = BuyMoney;
        }

        public Object getBuyCount() {
            return BuyCount;
        }

        public void setBuyCount(Object BuyCount) {
            this.BuyCount = BuyCount;
        }

        public Object getIdentTrueName() {
            return IdentTrueName;
        }

        public void setIdentTrueName(Object IdentTrueName) {
            this.IdentTrueName = IdentTrueName;
        }

        public Object getIdentCompany() {
            return IdentCompany;
        }

        public void setIdentCompany(Object IdentCompany) {
            this.IdentCompany = IdentCompany;
        }

        public Object getIdentPosition() {
            return IdentPosition;
        }

        public void setIdentPosition(Object IdentPosition) {
            this.IdentPosition = IdentPosition;
        }

        public Object getIdentEmail() {
            return IdentEmail;
        }

        public void setIdentEmail(Object IdentEmail) {
            this.IdentEmail = IdentEmail;
        }

        public Object getIdentMobile() {
            return IdentMobile;
        }

        public void setIdentMobile(Object IdentMobile) {
            this.IdentMobile = IdentMobile;
        }

        public Object getSalesPeopleId() {
            return SalesPeopleId;
        }

        public void setSalesPeopleId(Object SalesPeopleId) {
            this.SalesPeopleId = SalesPeopleId;
        }

        /**
         * Returns the value of the lower-case "photo" key only; the other photo fields have their
         * own getters.
         */
        public Object getPhoto() {
            return photo;
        }

        public void setPhoto(Object photo) {
            this.photo = photo;
        }

        public Object getCardPhoto() {
            return CardPhoto;
        }

        public void setCardPhoto(Object CardPhoto) {
            this.CardPhoto = CardPhoto;
        }

        public Object getLicencePhoto() {
            return LicencePhoto;
        }

        public void setLicencePhoto(Object LicencePhoto) {
            this.LicencePhoto = LicencePhoto;
        }

        public Object getSfzPhoto() {
            return SfzPhoto;
        }

        public void setSfzPhoto(Object SfzPhoto) {
            this.SfzPhoto = SfzPhoto;
        }

        public Object getJigouIDs() {
            return jigouIDs;
        }

        public void setJigouIDs(Object jigouIDs) {
            this.jigouIDs = jigouIDs;
        }

        public Object getLastBuyTime() {
            return LastBuyTime;
        }

        public void setLastBuyTime(Object LastBuyTime) {
            this.LastBuyTime = LastBuyTime;
        }

        public Object getLastCZTime() {
            return LastCZTime;
        }

        public void setLastCZTime(Object LastCZTime) {
            this.LastCZTime = LastCZTime;
        }

        public Object getContactcomment() {
            return Contactcomment;
        }

        public void setContactcomment(Object Contactcomment) {
            this.Contactcomment = Contactcomment;
        }

        public Object getIsAutoGain() {
            return IsAutoGain;
        }

        public void setIsAutoGain(Object IsAutoGain) {
            this.IsAutoGain = IsAutoGain;
        }

        public Object getIsAutoType() {
            return IsAutoType;
        }

        public void setIsAutoType(Object IsAutoType) {
            this.IsAutoType = IsAutoType;
        }

        public Object getIsTasks() {
            return IsTasks;
        }

        public void setIsTasks(Object IsTasks) {
            this.IsTasks = IsTasks;
        }

        public Object getIsAutoxwsqSMS() {
            return IsAutoxwsqSMS;
        }

        public void setIsAutoxwsqSMS(Object IsAutoxwsqSMS) {
            this.IsAutoxwsqSMS = IsAutoxwsqSMS;
        }

        public Object getIsAutodzmdSMS() {
            return IsAutodzmdSMS;
        }

        public void setIsAutodzmdSMS(Object IsAutodzmdSMS) {
            this.IsAutodzmdSMS = IsAutodzmdSMS;
        }

        public Object getIsAutozdhqSMS() {
            return IsAutozdhqSMS;
        }

        public void setIsAutozdhqSMS(Object IsAutozdhqSMS) {
            this.IsAutozdhqSMS = IsAutozdhqSMS;
        }

        public Object getIsRzSMS() {
            return IsRzSMS;
        }

        public void setIsRzSMS(Object IsRzSMS) {
            this.IsRzSMS = IsRzSMS;
        }

        public Object getUserType() {
            return UserType;
        }

        public void setUserType(Object UserType) {
            this.UserType = UserType;
        }

        public Object getIsWarning() {
            return IsWarning;
        }

        public void setIsWarning(Object IsWarning) {
            this.IsWarning = IsWarning;
        }

        public Object getWarningDatetime() {
            return WarningDatetime;
        }

        public void setWarningDatetime(Object WarningDatetime) {
            this.WarningDatetime = WarningDatetime;
        }

        public Object getIsTuisong() {
            return IsTuisong;
        }

        public void setIsTuisong(Object IsTuisong) {
            this.IsTuisong = IsTuisong;
        }

        /**
         * Null when absent; when the reply sent a number such as 5 it returns the Double 5.0, so
         * arithmetic needs ((Number) v).doubleValue().
         */
        public Object getLvMin() {
            return LvMin;
        }

        public void setLvMin(Object LvMin) {
            this.LvMin = LvMin;
        }

        public Object getLvMax() {
            return LvMax;
        }

        public void setLvMax(Object LvMax) {
            this.LvMax = LvMax;
        }

        public Object getPriceMin() {
            return PriceMin;
        }

        public void setPriceMin(Object PriceMin) {
            this.PriceMin = PriceMin;
        }

        public Object getPriceMax() {
            return PriceMax;
        }

        public void setPriceMax(Object PriceMax) {
            this.PriceMax = PriceMax;
        }

        public Object getApprovalDays() {
            return ApprovalDays;
        }

        public void setApprovalDays(Object ApprovalDays) {
            this.ApprovalDays = ApprovalDays;
        }

        public Object getSqcount() {
            return Sqcount;
        }

        public void setSqcount(Object Sqcount) {
            this.Sqcount = Sqcount;
        }

        public Object getZonghePingfen() {
            return zonghePingfen;
        }

        public void setZonghePingfen(Object zonghePingfen) {
            this.zonghePingfen = zonghePingfen;
        }

        public Object getChengjiaocount() {
            return chengjiaocount;
        }

        public void setChengjiaocount(Object chengjiaocount) {
            this.chengjiaocount = chengjiaocount;
        }

        public Object getChengjiaoje1() {
            return chengjiaoje1;
        }

        public void setChengjiaoje1(Object chengjiaoje1) {
            this.chengjiaoje1 = chengjiaoje1;
        }

        public Object getPingfenCount() {
            return PingfenCount;
        }

        public void setPingfenCount(Object PingfenCount) {
            this.PingfenCount = PingfenCount;
        }

        public Object getDkduixiang() {
            return dkduixiang;
        }

        public void setDkduixiang(Object dkduixiang) {
            this.dkduixiang = dkduixiang;
        }

        public Object getDktiaojian() {
            return dktiaojian;
        }

        public void setDktiaojian(Object dktiaojian) {
            this.dktiaojian = dktiaojian;
        }

        public Object getLvMatchstyle() {
            return LvMatchstyle;
        }

        public void setLvMatchstyle(Object LvMatchstyle) {
            this.LvMatchstyle = LvMatchstyle;
        }

        public Object getOneMinDan() {
            return OneMinDan;
        }

        public void setOneMinDan(Object OneMinDan) {
            this.OneMinDan = OneMinDan;
        }

        public Object getOneMonthMinDan() {
            return OneMonthMinDan;
        }

        public void setOneMonthMinDan(Object OneMonthMinDan) {
            this.OneMonthMinDan = OneMonthMinDan;
        }

        public Object getTklv() {
            return Tklv;
        }

        public void setTklv(Object Tklv) {
            this.Tklv = Tklv;
        }

        public Object getBusinessLimitsCount() {
            return BusinessLimitsCount;
        }

        public void setBusinessLimitsCount(Object BusinessLimitsCount) {
            this.BusinessLimitsCount = BusinessLimitsCount;
        }

        public Object getIsAutorhSMS() {
            return IsAutorhSMS;
        }

        public void setIsAutorhSMS(Object IsAutorhSMS) {
            this.IsAutorhSMS = IsAutorhSMS;
        }

        /**
         * Reads only "SCardAccount"; the Q and G variants have their own getters and do not fall
         * back to this one.
         */
        public Object getSCardAccount() {
            return SCardAccount;
        }

        public void setSCardAccount(Object SCardAccount) {
            this.SCardAccount = SCardAccount;
        }

        public Object getSCashAccount() {
            return SCashAccount;
        }

        public void setSCashAccount(Object SCashAccount) {
            this.SCashAccount = SCashAccount;
        }

        public Object getSJobTimeType() {
            return SJobTimeType;
        }

        public void setSJobTimeType(Object SJobTimeType) {
            this.SJobTimeType = SJobTimeType;
        }

        public Object getSshebao() {
            return Sshebao;
        }

        public void setSshebao(Object Sshebao) {
            this.Sshebao = Sshebao;
        }

        public Object getQCardAccount() {
            return QCardAccount;
        }

        public void setQCardAccount(Object QCardAccount) {
            this.QCardAccount = QCardAccount;
        }

        public Object getQCashAccount() {
            return QCashAccount;
        }

        public void setQCashAccount(Object QCashAccount) {
            this.QCashAccount = QCashAccount;
        }

        public Object getQJobTimeType() {
            return QJobTimeType;
        }

        public void setQJobTimeType(Object QJobTimeType) {
            this.QJobTimeType = QJobTimeType;
        }

        public Object getQshebao() {
            return Qshebao;
        }

        public void setQshebao(Object Qshebao) {
            this.Qshebao = Qshebao;
        }

        public Object getGCardAccount() {
            return GCardAccount;
        }

        public void setGCardAccount(Object GCardAccount) {
            this.GCardAccount = GCardAccount;
        }

        public Object getGCashAccount() {
            return GCashAccount;
        }

        public void setGCashAccount(Object GCashAccount) {
            this.GCashAccount = GCashAccount;
        }

        public Object getGJobTimeType() {
            return GJobTimeType;
        }

        public void setGJobTimeType(Object GJobTimeType) {
            this.GJobTimeType = GJobTimeType;
        }

        public Object getGshebao() {
            return Gshebao;
        }

        public void setGshebao(Object Gshebao) {
            this.Gshebao = Gshebao;
        }

        public Object getIsShops1() {
            return IsShops1;
        }

        public void setIsShops1(Object IsShops1) {
            this.IsShops1 = IsShops1;
        }

        public Object getIsCar1() {
            return IsCar1;
        }

        public void setIsCar1(Object IsCar1) {
            this.IsCar1 = IsCar1;
        }

        public Object getDuishou() {
            return Duishou;
        }

        public void setDuishou(Object Duishou) {
            this.Duishou = Duishou;
        }

        public Object getComment() {
            return Comment;
        }

        public void setComment(Object Comment) {
            this.Comment = Comment;
        }

        public Object getOtype() {
            return Otype;
        }

        public void setOtype(Object Otype) {
            this.Otype = Otype;
        }

        public Object getTruenamedatatime() {
            return truenamedatatime;
        }

        public void setTruenamedatatime(Object truenamedatatime) {
            this.truenamedatatime = truenamedatatime;
        }

        public Object getTruepostiondatatime() {
            return truepostiondatatime;
        }

        public void setTruepostiondatatime(Object truepostiondatatime) {
            this.truepostiondatatime = truepostiondatatime;
        }

        public Object getDongjie() {
            return dongjie;
        }

        public void setDongjie(Object dongjie) {
            this.dongjie = dongjie;
        }

        public Object getRegTime() {
            return regTime;
        }

        public void setRegTime(Object regTime) {
            this.regTime = regTime;
        }

        public Object getChengfacount() {
            return chengfacount;
        }

        public void setChengfacount(Object chengfacount) {
            this.chengfacount = chengfacount;
        }

        public Object getMeirishangxian() {
            return meirishangxian;
        }

        public void setMeirishangxian(Object meirishangxian) {
            this.meirishangxian = meirishangxian;
        }

        public Object getShengfenzheng() {
            return shengfenzheng;
        }

        public void setShengfenzheng(Object shengfenzheng) {
            this.shengfenzheng = shengfenzheng;
        }

        public Object getIsbind() {
            return isbind;
        }

        public void setIsbind(Object isbind) {
            this.isbind = isbind;
        }

        public Object getIsTasksDy() {
            return IsTasksDy;
        }

        public void setIsTasksDy(Object IsTasksDy) {
            this.IsTasksDy = IsTasksDy;
        }

        public Object getInStepDate() {
            return inStepDate;
        }

        public void setInStepDate(Object inStepDate) {
            this.inStepDate = inStepDate;
        }

        public Object getInStep() {
            return inStep;
        }

        public void setInStep(Object inStep) {
            this.inStep = inStep;
        }

        public Object getCpsbaozhengjinState() {
            return cpsbaozhengjinState;
        }

        public void setCpsbaozhengjinState(Object cpsbaozhengjinState) {
            this.cpsbaozhengjinState = cpsbaozhengjinState;
        }

        public Object getCpsbaozhengjin() {
            return cpsbaozhengjin;
        }

        public void setCpsbaozhengjin(Object cpsbaozhengjin) {
            this.cpsbaozhengjin = cpsbaozhengjin;
        }

        public Object getPiciNum() {
            return piciNum;
        }

        public void setPiciNum(Object piciNum) {
            this.piciNum = piciNum;
        }

        public Object getPiciAddtime() {
            return piciAddtime;
        }

        public void setPiciAddtime(Object piciAddtime) {
            this.piciAddtime = piciAddtime;
        }

        public Object getDijipi() {
            return dijipi;
        }

        public void setDijipi(Object dijipi) {
            this.dijipi = dijipi;
        }

        public Object getPiciCount() {
            return piciCount;
        }

        public void setPiciCount(Object piciCount) {
            this.piciCount = piciCount;
        }

        public Object getLastBuyTimeCPS() {
            return LastBuyTimeCPS;
        }

        public void setLastBuyTimeCPS(Object LastBuyTimeCPS) {
            this.LastBuyTimeCPS = LastBuyTimeCPS;
        }

        public Object getMeirishangxianCPS() {
            return meirishangxianCPS;
        }

        public void setMeirishangxianCPS(Object meirishangxianCPS) {
            this.meirishangxianCPS = meirishangxianCPS;
        }

        public Object getIsTasksCPS() {
            return IsTasksCPS;
        }

        public void setIsTasksCPS(Object IsTasksCPS) {
            this.IsTasksCPS = IsTasksCPS;
        }

        public Object getIsTasksDyCPS() {
            return IsTasksDyCPS;
        }

        public void setIsTasksDyCPS(Object IsTasksDyCPS) {
            this.IsTasksDyCPS = IsTasksDyCPS;
        }

        public Object getWeixin() {
            return weixin;
        }

        public void setWeixin(Object weixin) {
            this.weixin = weixin;
        }

        /**
         * An Object and a separate key from IsDelete, so getIsDelete and this getter can disagree.
         */
        public Object getIsdelete1() {
            return isdelete1;
        }

        public void setIsdelete1(Object isdelete1) {
            this.isdelete1 = isdelete1;
        }

        public Object getCpstcFlag() {
            return cpstcFlag;
        }

        public void setCpstcFlag(Object cpstcFlag) {
            this.cpstcFlag = cpstcFlag;
        }

        public Object getXbaoxiantime() {
            return Xbaoxiantime;
        }

        public void setXbaoxiantime(Object Xbaoxiantime) {
            this.Xbaoxiantime = Xbaoxiantime;
        }

        /**
         * Returns a String even when the reply sent a number, since Gson converts the number to
         * text for a String field.
         */
        public String getXAddTime() {
            return XAddTime;
        }

        public void setXAddTime(String XAddTime) {
            this.XAddTime = XAddTime;
        }

        public Object getXregistTime() {
            return XregistTime;
        }

        public void setXregistTime(Object XregistTime) {
            this.XregistTime = XregistTime;
        }

        /**
         * The last getter; like the other Object getters it can return null, a Double, a String, a
         * map or a list.
         */
        public Object getXcarPaidate() {
            return XcarPaidate;
        }

        /**
         * Like every setter here it performs no check, and the new value appears immediately in
         * getXcarPaidate and toString.
         */
        public void setXcarPaidate(Object XcarPaidate) {
            this.XcarPaidate = XcarPaidate;
        }

        /**
         * Lists every field of the row in declaration order as name=value pairs inside
         * "RowsBean{...}". Fields declared String are wrapped in single quotes and all others are
         * printed bare, so a null name prints as name='null' while a null Object prints as
         * Price=null. String concatenation formats each value the way String.valueOf does, so a
         * Double 3.0 prints "3.0", a map prints as {k=v} and a double field at its default prints
         * "0.0".
         */
        @Override
        public String toString() {
            // For example, with ID 7, name "abc" and dkje 1500, the output begins RowsBean{ID=7,
            // name='abc', dkmd=null, dkje=1500.0, and so on. A field added to the class is not
            // picked up here automatically, so this list must be extended by hand.
            return "RowsBean{" +
                    "ID=" + ID +
                    ", name='" + name + '\'' +
                    ", dkmd=" + dkmd +
                    ", dkje=" + dkje +
                    ", mobile='" + mobile + '\'' +
                    ", email='" + email + '\'' +
                    ", AddTime='" + AddTime + '\'' +
                    ", CityId=" + CityId +
                    ", provinceid=" + provinceid +
                    ", city='" + city + '\'' +
                    ", province='" + province + '\'' +
                    ", IsDelete=" + IsDelete +
                    ", comefrom='" + comefrom + '\'' +
                    ", IsSend=" + IsSend +
                    ", sex=" + sex +
                    ", Price=" + Price +
                    ", IsSales=" + IsSales +
                    ", BuyId=" + BuyId +
                    ", BuyName=" + BuyName +
                    ", BuyFrom=" + BuyFrom +
                    ", CreditRecord=" + CreditRecord +
                    ", JobType=" + JobType +
                    ", SalaryType=" + SalaryType +
                    ", CardAccountMin=" + CardAccountMin +
                    ", CardAccountMax=" + CardAccountMax +
                    ", CashAccountMin=" + CashAccountMin +
                    ", CashAccountMax=" + CashAccountMax +
                    ", JobTimeType=" + JobTimeType +
                    ", PaMessage=" + PaMessage +
                    ", GageType=" + GageType +
                    ", CreditperiodType=" + CreditperiodType +
                    ", FollowingStatus=" + FollowingStatus +
                    ", AdvancePrice=" + AdvancePrice +
                    ", IsSMS=" + IsSMS +
                    ", ForSMSDate=" + ForSMSDate +
                    ", ForSMSFlag=" + ForSMSFlag +
                    ", IsTel=" + IsTel +
                    ", IsCompany=" + IsCompany +
                    ", registTime=" + registTime +
                    ", businessTime=" + businessTime +
                    ", IsShops=" + IsShops +
                    ", IsCar=" + IsCar +
                    ", shebao=" + shebao +
                    ", age=" + age +
                    ", dkUse=" + dkUse +
                    ", IsDyType=" + IsDyType +
                    ", dkType=" + dkType +
                    ", IsFlage=" + IsFlage +
                    ", Addess=" + Addess +
                    ", shebaodidian=" + shebaodidian +
                    ", jinjichengdu=" + jinjichengdu +
                    ", acceptlilvmin=" + acceptlilvmin +
                    ", acceptlilvmax=" + acceptlilvmax +
                    ", havexinyongka=" + havexinyongka +
                    ", xinyongkaNum=" + xinyongkaNum +
                    ", xinyongkaFuzhai=" + xinyongkaFuzhai +
                    ", yiqianDaikuan=" + yiqianDaikuan +
                    ", whereDaikuai='" + whereDaikuai + '\'' +
                    ", contectTime=" + contectTime +
                    ", tjTime='" + tjTime + '\'' +
                    ", District=" + District +
                    ", hujiFlag=" + hujiFlag +
                    ", xykedumax=" + xykedumax +
                    ", sumfuzhai=" + sumfuzhai +
                    ", sumcunkuan=" + sumcunkuan +
                    ", gongjijin=" + gongjijin +
                    ", housePrice=" + housePrice +
                    ", housezf=" + housezf +
                    ", housezfmonth=" + housezfmonth +
                    ", carPrice=" + carPrice +
                    ", carzf=" + carzf +
                    ", caryear=" + caryear +
                    ", wenhua=" + wenhua +
                    ", needtime=" + needtime +
                    ", hunyin=" + hunyin +
                    ", baoxian=" + baoxian +
                    ", baoxianYear=" + baoxianYear +
                    ", baoxianed=" + baoxianed +
                    ", baoxiantime=" + baoxiantime +
                    ", yixinMessage=" + yixinMessage +
                    ", Isweishoudao=" + Isweishoudao +
                    ", NewPrice=" + NewPrice +
                    ", chushengYear='" + chushengYear + '\'' +
                    ", caryearstr=" + caryearstr +
                    ", pici=" + pici +
                    ", chengjiaoje=" + chengjiaoje +
                    ", chengjiaoflag=" + chengjiaoflag +
                    ", shebaoje=" + shebaoje +
                    ", shebaoyue=" + shebaoyue +
                    ", caozuotime=" + caozuotime +
                    ", opuser=" + opuser +
                    ", opuseryz=" + opuseryz +
                    ", isshenqingguo=" + isshenqingguo +
                    ", renlingtime=" + renlingtime +
                    ", mdstatus=" + mdstatus +
                    ", IsVIP=" + IsVIP +
                    ", IsDkUser_Show=" + IsDkUser_Show +
                    ", ID1=" + ID1 +
                    ", quecklySubmitID=" + quecklySubmitID +
                    ", AddTime1=" + AddTime1 +
                    ", CreditRecord1=" + CreditRecord1 +
                    ", JobType1=" + JobType1 +
                    ", SalaryType1=" + SalaryType1 +
                    ", CardAccountMin1=" + CardAccountMin1 +
                    ", CashAccountMin1=" + CashAccountMin1 +
                    ", age1=" + age1 +
                    ", dkUse1=" + dkUse1 +
                    ", IsDyType1=" + IsDyType1 +
                    ", housDy=" + housDy +
                    ", housType=" + housType +
                    ", housAddess=" + housAddess +
                    ", housValuation=" + housValuation +
                    ", housMianJi=" + housMianJi +
                    ", housYear=" + housYear +
                    ", carNumberDi=" + carNumberDi +
                    ", carPaidate=" + carPaidate +
                    ", carDiya=" + carDiya +
                    ", carPrice1=" + carPrice1 +
                    ", carLicheng=" + carLicheng +
                    ", carMingxia=" + carMingxia +
                    ", carType=" + carType +
                    ", carFang=" + carFang +
                    ", housDaikuanye=" + housDaikuanye +
                    ", hujiFlag1=" + hujiFlag1 +
                    ", housAnjie=" + housAnjie +
                    ", baoxian1=" + baoxian1 +
                    ", havexinyongka1=" + havexinyongka1 +
                    ", wenhua1=" + wenhua1 +
                    ", shouru=" + shouru +
                    ", chushengYear1=" + chushengYear1 +
                    ", yhkys=" + yhkys +
                    ", dkye=" + dkye +
                    ", caryears=" + caryears +
                    ", housdengji=" + housdengji +
                    ", carpinpai=" + carpinpai +
                    ", carisanjie=" + carisanjie +
                    ", carisyingyun=" + carisyingyun +
                    ", dkishuanqing=" + dkishuanqing +
                    ", housedate=" + housedate +
                    ", havefangzheng=" + havefangzheng +
                    ", carpaizhao=" + carpaizhao +
                    ", carparcity=" + carparcity +
                    ", Id2=" + Id2 +
                    ", OrganizationId=" + OrganizationId +
                    ", QuecklysubmitId1=" + QuecklysubmitId1 +
                    ", AddTime2=" + AddTime2 +
                    ", shouliStatus=" + shouliStatus +
                    ", Md1Comment=" + Md1Comment +
                    ", Md2Comment=" + Md2Comment +
                    ", Md3Comment=" + Md3Comment +
                    ", Md4Comment=" + Md4Comment +
                    ", Md5Comment=" + Md5Comment +
                    ", Md6Comment=" + Md6Comment +
                    ", Md7Comment=" + Md7Comment +
                    ", NextFollowingStatus=" + NextFollowingStatus +
                    ", Bz2Comment=" + Bz2Comment +
                    ", Bz2UpdateTime=" + Bz2UpdateTime +
                    ", Bz5Comment=" + Bz5Comment +
                    ", Bz5UpdateTime=" + Bz5UpdateTime +
                    ", Bz6Comment=" + Bz6Comment +
                    ", Bz6UpdateTime=" + Bz6UpdateTime +
                    ", Bz7Comment=" + Bz7Comment +
                    ", Bz7UpdateTime=" + Bz7UpdateTime +
                    ", Gbstatus=" + Gbstatus +
                    ", Gbcomment=" + Gbcomment +
                    ", GbtempS=" + GbtempS +
                    ", Gbtime=" + Gbtime +
                    ", CType=" + CType +
                    ", BuyAppID=" + BuyAppID +
                    ", Id3=" + Id3 +
                    ", OrganizationId1=" + OrganizationId1 +
                    ", UserName=" + UserName +
                    ", Password=" + Password +
                    ", Money=" + Money +
                    ", LastTime=" + LastTime +
                    ", AddTime3=" + AddTime3 +
                    ", TrueName=" + TrueName +
                    ", Mobile1=" + Mobile1 +
                    ", IsAudit=" + IsAudit +
                    ", Email1=" + Email1 +
                    ", ProId=" + ProId +
                    ", Province1=" + Province1 +
                    ", CityId1=" + CityId1 +
                    ", City1=" + City1 +
                    ", AuditName=" + AuditName +
                    ", Comefrom1=" + Comefrom1 +
                    ", Sex1=" + Sex1 +
                    ", BirthMonth=" + BirthMonth +
                    ", BirthYear=" + BirthYear +
                    ", QQ=" + QQ +
                    ", ComefromFlag=" + ComefromFlag +
                    ", Company=" + Company +
                    ", Position=" + Position +
                    ", WorkTime=" + WorkTime +
                    ", SpecialtyWorkTime=" + SpecialtyWorkTime +
                    ", BusinessLimits=" + BusinessLimits +
                    ", BuyMoney=" + BuyMoney +
                    ", BuyCount=" + BuyCount +
                    ", IdentTrueName=" + IdentTrueName +
                    ", IdentCompany=" + IdentCompany +
                    ", IdentPosition=" + IdentPosition +
                    ", IdentEmail=" + IdentEmail +
                    ", IdentMobile=" + IdentMobile +
                    ", SalesPeopleId=" + SalesPeopleId +
                    ", photo=" + photo +
                    ", CardPhoto=" + CardPhoto +
                    ", LicencePhoto=" + LicencePhoto +
                    ", SfzPhoto=" + SfzPhoto +
                    ", jigouIDs=" + jigouIDs +
                    ", LastBuyTime=" + LastBuyTime +
                    ", LastCZTime=" + LastCZTime +
                    ", Contactcomment=" + Contactcomment +
                    ", IsAutoGain=" + IsAutoGain +
                    ", IsAutoType=" + IsAutoType +
                    ", IsTasks=" + IsTasks +
                    ", IsAutoxwsqSMS=" + IsAutoxwsqSMS +
                    ", IsAutodzmdSMS=" + IsAutodzmdSMS +
                    ", IsAutozdhqSMS=" + IsAutozdhqSMS +
                    ", IsRzSMS=" + IsRzSMS +
                    ", UserType=" + UserType +
                    ", IsWarning=" + IsWarning +
                    ", WarningDatetime=" + WarningDatetime +
                    ", IsTuisong=" + IsTuisong +
                    ", LvMin=" + LvMin +
                    ", LvMax=" + LvMax +
                    ", PriceMin=" + PriceMin +
                    ", PriceMax=" + PriceMax +
                    ", ApprovalDays=" + ApprovalDays +
                    ", Sqcount=" + Sqcount +
                    ", zonghePingfen=" + zonghePingfen +
                    ", chengjiaocount=" + chengjiaocount +
                    ", chengjiaoje1=" + chengjiaoje1 +
                    ", PingfenCount=" + PingfenCount +
                    ", dkduixiang=" + dkduixiang +
                    ", dktiaojian=" + dktiaojian +
                    ", LvMatchstyle=" + LvMatchstyle +
                    ", OneMinDan=" + OneMinDan +
                    ", OneMonthMinDan=" + OneMonthMinDan +
                    ", Tklv=" + Tklv +
                    ", BusinessLimitsCount=" + BusinessLimitsCount +
                    ", IsAutorhSMS=" + IsAutorhSMS +
                    ", SCardAccount=" + SCardAccount +
                    ", SCashAccount=" + SCashAccount +
                    ", SJobTimeType=" + SJobTimeType +
                    ", Sshebao=" + Sshebao +
                    ", QCardAccount=" + QCardAccount +
                    ", QCashAccount=" + QCashAccount +
                    ", QJobTimeType=" + QJobTimeType +
                    ", Qshebao=" + Qshebao +
                    ", GCardAccount=" + GCardAccount +
                    ", GCashAccount=" + GCashAccount +
                    ", GJobTimeType=" + GJobTimeType +
                    ", Gshebao=" + Gshebao +
                    ", IsShops1=" + IsShops1 +
                    ", IsCar1=" + IsCar1 +
                    ", Duishou=" + Duishou +
                    ", Comment=" + Comment +
                    ", Otype=" + Otype +
                    ", truenamedatatime=" + truenamedatatime +
                    ", truepostiondatatime=" + truepostiondatatime +
                    ", dongjie=" + dongjie +
                    ", regTime=" + regTime +
                    ", chengfacount=" + chengfacount +
                    ", meirishangxian=" + meirishangxian +
                    ", shengfenzheng=" + shengfenzheng +
                    ", isbind=" + isbind +
                    ", IsTasksDy=" + IsTasksDy +
                    ", inStepDate=" + inStepDate +
                    ", inStep=" + inStep +
                    ", cpsbaozhengjinState=" + cpsbaozhengjinState +
                    ", cpsbaozhengjin=" + cpsbaozhengjin +
                    ", piciNum=" + piciNum +
                    ", piciAddtime=" + piciAddtime +
                    ", dijipi=" + dijipi +
                    ", piciCount=" + piciCount +
                    ", LastBuyTimeCPS=" + LastBuyTimeCPS +
                    ", meirishangxianCPS=" + meirishangxianCPS +
                    ", IsTasksCPS=" + IsTasksCPS +
                    ", IsTasksDyCPS=" + IsTasksDyCPS +
                    ", weixin=" + weixin +
                    ", isdelete1=" + isdelete1 +
                    ", cpstcFlag=" + cpstcFlag +
                    ", Xbaoxiantime=" + Xbaoxiantime +
                    ", XAddTime='" + XAddTime + '\'' +
                    ", XregistTime=" + XregistTime +
                    ", XcarPaidate=" + XcarPaidate +
                    '}';
        }
    }
}
