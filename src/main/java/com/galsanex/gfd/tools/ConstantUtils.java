/*
 * Gathers shared constants as fields of an interface, so each is implicitly public, static and
 * final and can be read without an instance. They fall into int request codes for opening screens
 * and telling their results apart, string keys for extras and stored preference values, keys for
 * web-bridge pages and location data, field names for tracking events and credential fields, and
 * URL filter strings for bridge links. The request codes run from 0x66 to 0x6d (102 to 109) with
 * no gaps or repeats, so a new code should take a value outside that run to stay distinguishable.
 */
package com.galsanex.gfd.tools;

/**
 * 常量类
 */
public interface ConstantUtils {
    //效验的时常
    int CUSTOM_TIMEOUT_MS = 30;
    //跳转到惯例模块拍照code
    int TAKE_PHOTO_CODE = 0x66;
    //跳转到手势设置fragment code
    int SET_GESTURE_CODE = 0x67;
    //跳转到手势验证fragment code
    int VERIFY_GESTURE_CODE = 0x68;
    //惯例流程，注册新用户，跳转到bind bank card界面
    String STARTREGISTER = "startRegister";
    //第二次认证完后 返回到首页
    int REQ_CODE_HOME_INFOSUP = 0x69;
    //租赁 - 二次认证
    int REQ_CODE_SEL_BIND_CARD = 0x6a;
    //手势密码 - 忘记密码
    int REQ_CODE_PASS_UPDATE = 0x6b;
    //登录成功跳转到相应 tab
    String TAB_INDEX = "index";
    //来源
    String EXTRAS_FROM = "from";
    //首页info sup跳转参数
    String HOME_SUPP_CONFIG = "supp_config";
    /**
     * Home and agent phone numbers use separate key strings, so a value stored under one is not
     * found under the other.
     */
    String HOME_PHONE_NUMBER = "phone_number";
    String AGENT_PHONE_NUMBER = "agent_phone_number";

    String PHONE_SIZE = "phone_size";
    String PHONE_SIZE2 = "phone_size2";
    //惯例流程
    String AGENT_NAVBAR_TTILE = "agent_navbar_title";
    /**
     * Keys are case-sensitive strings; this one differs from the title key by an upper-case _COLOR
     * suffix, which a reader must match exactly.
     */
    String AGENT_NAVBAR_TTILE_COLOR = "agent_navbar_title_COLOR";
    String AGENT_NAVBAR_LOGINRES = "agent_navbar_loginres";
    String AGENT_NAVBAR_LOGINNETWORK = "agent_navbar_login_network";

    /**
     * Same string as LOGIN_NAME below, so both constants address one entry in any map or
     * preference file they share.
     */
    String AGENT_MOBILE = "mobile";
    /** -----------------------------agent sp param start-------------------------------- ****/

    String LOGIN_NAME = "mobile";
    String LOGIN_PASSWORD = "login_password";
    String LOGIN_USERID = "userId";
    String LOGIN_TOKEN = "token";
    // 运营商支持
    String INFO_SUPP_OPERATOR = "operator";
    // 电商支持
    String INFO_SUPP_ECOMMERCE = "ecommerce";
    // 征信支持
    String INFO_SUPP_CREDIT = "credit";
    // 邮箱支持
    String INFO_SUPP_MAIL = "mail";
    // 通讯录支持
    String INFO_SUPP_CONTACTS = "contacts";
    // 身份证支持
    String INFO_SUPP_IDCARD = "idcard";
    /**
     * These status keys reuse the INFO_SUPP strings for operator, ecommerce, contacts and idcard,
     * but the email key is "email" where the support key is "mail", so the two sets cannot be
     * swapped for that item.
     */
    String ALLSTATUS_OPERATOR = "operator";
    String ALLSTATUS_ECOMMERCE = "ecommerce";
    String ALLSTATUS_EMAIL = "email";
    String ALLSTATUS_CONTACTS = "contacts";
    String ALLSTATUS_IDCARD = "idcard";
    // 全量补采标志
    String ALLSTATUS_ICE = "ice";


    /** -----------------------------agent sp param end-------------------------------- ****/


    /** -----------------------------cordova param start-------------------------------- ****/
    String _PUT_STATUS_TIME = "_put_status_time";
    String CORDOVA_LOAD_URL = "cordova_load_url";
    String CORDOVA_TITLE = "cordova_title";
    String CORDOVA_CLASS_NAME = "cordova_class_name";
    String CORDOVA_CONTINUE = "cordova_continue";

    String URL_FILTER_SAVEIMG = "gfdbridge://saveimg";
    String URL_FILTER_LOGIN = "gfdbridge://login";
    String URL_FILTER_DOWNLOAD = "download";
    String URL_FILTER_SCREEN_CAPTURE = "gfdbridge://screencap";

    String LOCATION_EXTRA = "location_extra";
    String LOCATION_LATITUDE = "location_latitude";
    String LOCATION_LONGITUDE = "location_longitude";
    String LOCATION_PROVINCE = "location_province";
    String LOCATION_TIME = "location_time";
    String LOCATION_SUCCESS = "location_success";

    String SHOW_TEXT_NOTIFICATION = "showTextNotification";

    /** -----------------------------gfd mai dian param start-------------------------------- ****/
    // 创建步骤号
    String MAI_DIAN_STEPID = "stepid";
    // 创建用户id
    String MAI_DIAN_USERID = "userid";
    // 渠道来源
    String MAI_DIAN_CHANNELSOURCE = "channelsource";
    // 评论
    String MAI_DIAN_COMMENT = "comment";
    // 应用版本
    String MAI_DIAN_APPVERSION = "appversion";
    // 手机品牌
    String MAI_DIAN_BRAND = "phonebrand";
    // 手机型号
    String MAI_DIAN_MODEL = "phonemodel";
    // 手机系统版本
    String MAI_DIAN_PHONEVERSION = "phoneversion";
    //  设备ID
    String MAI_DIAN_PLATFORMID = "platformid";
    //  运营商名称
    String MAI_DIAN_OPERATOR = "operatorname";
    //  运营商代码
    String MAI_DIAN_OPERATORCODE = "operatorcode";
    //  网络型号
    String MAI_DIAN_NETMODEL = "netmodel";
    //  是否越狱
    String MAI_DIAN_ISJAILBREAK = "isjailbreak";
    //  是否模拟器
    String MAI_DIAN_ISEMULATOR = "isemulator";
    //  IMEI
    String MAI_DIAN_IMEI = "imei";
    //  IMSI
    String MAI_DIAN_IMSI = "imsi";
    //  MAC
    String MAI_DIAN_MACADDRESS = "macaddress";
    //  CPU ABI
    String MAI_DIAN_CUPABI = "cpuabi";
    //  位置数据
    String MAI_DIAN_POSITIONDATA = "positionData";
    /** -----------------------------gfd mai dian param end-------------------------------- ****/

    String OSS_ACCESSKEYID = "accessKeyId";
    /**
     * Only the names of the credential fields live here; no credential value is kept in this
     * interface.
     */
    String OSS_ACCESSKEYSECRET = "accessKeySecret";
    String OSS_SECURITYTOKEN = "securityToken";
    String OSS_EXPIRATION = "expiration";




    /** -----------------------------cordova param end-------------------------------- ****/

    /* GFDAgentModule request code- 100起始*/
    int REQ_CODE_LOGIN= 0x6c;
    /* GFDAgentModule request code- 100起始*/
    int REQ_CODE_REPHOTOGRAPH= 0x6d;

    /* -----------------------------CallLogUtils Constant-------------------------------- */
    String TOTAL_TIMES_CONTACTED= "total_times_contacted";
}
