/*
 * Serializable holder for one account. RxApplication fills it from the user.* properties, and
 * UserDBManager fills it from rows of the "user" table. The constants name that table's columns,
 * and the setters store values without validation.
 */
package cn.garnetro.rongxie.rx99dai.dao;

import java.io.Serializable;

/**
 * 记录用户登录的帐号信息
 */
public class UserInfo implements Serializable {
    // database table
    public static final String ID = "_id";
    /**
     * Each constant equals the column name UserDBHelper uses in its create statement.
     */
    public static final String USERID = "userId";
    public static final String NAME = "name";
    public static final String SEX = "sex";
    public static final String MOBLE = "moble";
    public static final String PHOTO = "photo";
    public static final String TOKEN = "token";
    public static final String TOKEN_USER = "token_user";
    public static final String DKUSER = "dkuser";
    public static final String ISWANZHENG = "iswanzheng";
    /**
     * RxApplication treats 0 as no session. Rows loaded by UserDBManager put the row's _id here.
     */
    private int uid;
    private String userId;// 用户id
    private String name;// 用户名称
    private String sex;// 用户性别
    private String moble;// 用户手机
    private String tokenUser;// 用户票据
    /**
     * Kept in the dkuser column, which at varchar(150) is the widest text column in the table.
     */
    private String dkuser;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getMoble() {
        return moble;
    }

    public void setMoble(String moble) {
        this.moble = moble;
    }

    public String getTokenUser() {
        return tokenUser;
    }

    public void setTokenUser(String tokenUser) {
        this.tokenUser = tokenUser;
    }

    public String getDkuser() {
        return dkuser;
    }

    public void setDkuser(String dkuser) {
        this.dkuser = dkuser;
    }
}
