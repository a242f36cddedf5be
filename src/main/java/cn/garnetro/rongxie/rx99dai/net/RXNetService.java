/*
 * Declares the app's HTTP calls as a Retrofit interface: each method posts to a path relative to
 * the Retrofit base URL and returns an RxJava Observable that Gson fills from the JSON reply. The
 * Observables are cold, so nothing is sent until a caller subscribes, and each new subscription
 * sends the request again. Most calls are form posts built either from named @Field parameters or
 * from a map the caller builds; uploadAvatar sends multipart instead. The three editUserInfo
 * overloads share one path and take 6, 10 and 1 arguments, so Java picks one by argument count
 * alone.
 */
package cn.garnetro.rongxie.rx99dai.net;

import java.util.Map;

import cn.garnetro.rongxie.rx99dai.entity.AddHuankuanResponse;
import cn.garnetro.rongxie.rx99dai.entity.ApplyCurInfoResponse;
import cn.garnetro.rongxie.rx99dai.entity.ApplyHelpInfoResponse;
import cn.garnetro.rongxie.rx99dai.entity.ChepaiResponse;
import cn.garnetro.rongxie.rx99dai.entity.CheliangDiyaResponse;
import cn.garnetro.rongxie.rx99dai.entity.CreditCardResponse;
import cn.garnetro.rongxie.rx99dai.entity.CreditCardShaixuanResponse;
import cn.garnetro.rongxie.rx99dai.entity.CurSQDKJiluResponse;
import cn.garnetro.rongxie.rx99dai.entity.CurrentRecyclerViewResponse;
import cn.garnetro.rongxie.rx99dai.entity.DetailMaterialResponse;
import cn.garnetro.rongxie.rx99dai.entity.DuanxinResponse;
import cn.garnetro.rongxie.rx99dai.entity.ForgetPwdStep1Response;
import cn.garnetro.rongxie.rx99dai.entity.HelpLoanJinduResponse;
import cn.garnetro.rongxie.rx99dai.entity.HelpLoanResponse;
import cn.garnetro.rongxie.rx99dai.entity.HelpLoanStep1Response;
import cn.garnetro.rongxie.rx99dai.entity.HelpResponse;
import cn.garnetro.rongxie.rx99dai.entity.HomeViewPagerResponse;
import cn.garnetro.rongxie.rx99dai.entity.HuankuanDetailsResponse;
import cn.garnetro.rongxie.rx99dai.entity.LoanRemindResponse;
import cn.garnetro.rongxie.rx99dai.entity.LoginResponse;
import cn.garnetro.rongxie.rx99dai.entity.OtherInfoResponse;
import cn.garnetro.rongxie.rx99dai.entity.RegistResponse;
import cn.garnetro.rongxie.rx99dai.entity.UploadAvatarResponse;
import cn.garnetro.rongxie.rx99dai.entity.UserBasicInfoResponse;
import cn.garnetro.rongxie.rx99dai.entity.UserInfoResponse;
import cn.garnetro.rongxie.rx99dai.entity.VipChongzhiResponse;
import cn.garnetro.rongxie.rx99dai.entity.WeidaHuanKuanResponse;
import cn.garnetro.rongxie.rx99dai.entity.WorkAndIncomeResponse;
import okhttp3.MultipartBody;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The app's API. Each method has its own path "api/<methodName>" and posts a form; the "type" field
 * carries the action name the caller gives. The server dispatches on the path, so a call whose action
 * name is empty still reaches its handler.
 */
public interface RXNetService {

    // ---------- home, current loans ----------

    @FormUrlEncoded
    @POST("api/getHomeViewPager")
    Observable<HomeViewPagerResponse> getHomeViewPager(@Field("type") String type, @Field("n") int n);

    /**
     * The map becomes the form body entry by entry, with values URL-encoded; a null key or value
     * makes Retrofit throw IllegalArgumentException when the request is built, so a field with no
     * value must be left out of the map or given as an empty string.
     */
    @FormUrlEncoded
    @POST("api/getLoanList")
    Observable<CurrentRecyclerViewResponse> getLoanList(@FieldMap Map<String, String> params);

    /**
     * Takes the same kind of map and decodes into the same CurrentRecyclerViewResponse as
     * getLoanList, so the reply's type alone doesn't say which list it came from.
     */
    @FormUrlEncoded
    @POST("api/getRecommendedLoanList")
    Observable<CurrentRecyclerViewResponse> getRecommendedLoanList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getCurrentLoanDetail")
    Observable<CurrentRecyclerViewResponse> getCurrentLoanDetail(@FieldMap Map<String, String> params);

    /**
     * Decodes into its own CurSQDKJiluResponse; Gson leaves any field the reply lacks at its
     * default value, null or zero.
     */
    @FormUrlEncoded
    @POST("api/recordLoanApply")
    Observable<CurSQDKJiluResponse> recordLoanApply(@FieldMap Map<String, String> params);

    // ---------- account ----------

    @FormUrlEncoded
    @POST("api/sendCode")
    Observable<DuanxinResponse> sendCode(@Field("type") String type, @Field("mob") String des);

    @FormUrlEncoded
    @POST("api/requestVerifyCode")
    Observable<DuanxinResponse> requestVerifyCode(@Field("type") String type, @Field("mob") String des);

    @FormUrlEncoded
    @POST("api/getSmsCode")
    Observable<DuanxinResponse> getSmsCode(@Field("type") String type, @Field("mob") String des);

    /**
     * Any cookie this reply sets goes into the client's cookie jar and is sent with later requests
     * whose URL it matches.
     */
    @FormUrlEncoded
    @POST("api/login")
    Observable<LoginResponse> login(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/register")
    Observable<RegistResponse> register(@FieldMap Map<String, String> params);

    /**
     * sendPhoneRequest, sendPhoneCodeRequest and updatePwd all send type, mob and usertype and
     * decode into ForgetPwdStep1Response; the second adds yzm and the third adds pw.
     */
    @FormUrlEncoded
    @POST("api/sendPhoneRequest")
    Observable<ForgetPwdStep1Response> sendPhoneRequest(@Field("type") String type, @Field("mob") String phone,
                                                        @Field("usertype") String userType);

    @FormUrlEncoded
    @POST("api/sendPhoneCodeRequest")
    Observable<ForgetPwdStep1Response> sendPhoneCodeRequest(@Field("type") String type, @Field("mob") String phone,
                                                            @Field("usertype") String userType,
                                                            @Field("yzm") String code);

    @FormUrlEncoded
    @POST("api/updatePwd")
    Observable<ForgetPwdStep1Response> updatePwd(@Field("type") String type, @Field("mob") String phone,
                                                 @Field("usertype") String userType, @Field("pw") String newPwd);

    /**
     * Unlike updatePwd, this sends mob, yzm and pw in one call and has no usertype field.
     */
    @FormUrlEncoded
    @POST("api/editUserPassword")
    Observable<AddHuankuanResponse> editUserPassword(@Field("type") String type, @Field("mob") String des,
                                                     @Field("yzm") String code, @Field("pw") String newPwd);

    /**
     * userid and mob are both sent; a null for either is simply left out of the form.
     */
    @FormUrlEncoded
    @POST("api/addUserSuggest")
    Observable<AddHuankuanResponse> addUserSuggest(@Field("type") String type, @Field("userid") String userId,
                                                   @Field("content") String content, @Field("mob") String phone);

    // ---------- help loan ----------

    @FormUrlEncoded
    @POST("api/getHelpLoanCount")
    Observable<HelpLoanResponse> getHelpLoanCount(@Field("type") String type);

    @FormUrlEncoded
    @POST("api/submitHelpLoanStep1")
    Observable<HelpLoanStep1Response> submitHelpLoanStep1(@FieldMap Map<String, String> params);

    /**
     * sendSmsCode and checkSmsCode send the same three fields to different paths; q is passed
     * through as given.
     */
    @FormUrlEncoded
    @POST("api/sendSmsCode")
    Observable<AddHuankuanResponse> sendSmsCode(@Field("type") String type, @Field("yzm") String captcha,
                                                @Field("q") String q);

    @FormUrlEncoded
    @POST("api/checkSmsCode")
    Observable<AddHuankuanResponse> checkSmsCode(@Field("type") String type, @Field("yzm") String code,
                                                 @Field("q") String q);

    @FormUrlEncoded
    @POST("api/postWorkInfo")
    Observable<WorkAndIncomeResponse> postWorkInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/postOtherInfo")
    Observable<OtherInfoResponse> postOtherInfo(@FieldMap Map<String, String> params);

    /**
     * A null city leaves the city field out of the body altogether.
     */
    @FormUrlEncoded
    @POST("api/getChepai")
    Observable<ChepaiResponse> getChepai(@Field("type") String type, @Field("city") String city);

    /**
     * postCheliangDiya and postDiyaLoan both take a map and decode into CheliangDiyaResponse.
     */
    @FormUrlEncoded
    @POST("api/postCheliangDiya")
    Observable<CheliangDiyaResponse> postCheliangDiya(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/postDiyaLoan")
    Observable<CheliangDiyaResponse> postDiyaLoan(@FieldMap Map<String, String> params);

    // ---------- mine ----------

    @FormUrlEncoded
    @POST("api/getUserInfo")
    Observable<UserInfoResponse> getUserInfo(@Field("type") String type, @Field("userid") String userId);

    /** The "Job" module of the profile. */
    @FormUrlEncoded
    @POST("api/editUserInfo")
    Observable<UserBasicInfoResponse> editUserInfo(@Field("type") String type, @Field("module") String module,
                                                   @Field("shebao") String shebao,
                                                   @Field("gongjijin") String gongjijin,
                                                   @Field("JobType") String job, @Field("userid") String userId);

    /** The "zichan" (assets) module of the profile. */
    @FormUrlEncoded
    @POST("api/editUserInfo")
    Observable<UserBasicInfoResponse> editUserInfo(@Field("type") String type, @Field("module") String module,
                                                   @Field("zhima") String zhima,
                                                   @Field("wangdianBuyer") String buyer,
                                                   @Field("wangdianSeller") String seller,
                                                   @Field("IsCar") String car, @Field("IsShops") String house,
                                                   @Field("havexinyongka") String creditCard,
                                                   @Field("baoxian") String baoxian,
                                                   @Field("userid") String userId);

    /**
     * Any other part of the profile. Keys: type, userid, and the profile keys to change as the
     * user-info row names them (name, sex, city, chushengYear, shengfenzheng, CreditRecord, ...).
     */
    @FormUrlEncoded
    @POST("api/editUserInfo")
    Observable<UserBasicInfoResponse> editUserInfo(@FieldMap Map<String, String> params);

    @Multipart
    @POST("api/uploadAvatar")
    Observable<UploadAvatarResponse> uploadAvatar(@Query("type") String type, @Query("userid") String userId,
                                                  @Part MultipartBody.Part file);

    @FormUrlEncoded
    @POST("api/getHelpLoanInfo")
    Observable<ApplyHelpInfoResponse> getHelpLoanInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getHelpLoanJindu")
    Observable<HelpLoanJinduResponse> getHelpLoanJindu(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getRepaymentInfo")
    Observable<WeidaHuanKuanResponse> getRepaymentInfo(@FieldMap Map<String, String> params);

    /**
     * This call and the ones after it identify the user by a token field, where the account calls
     * above use userid.
     */
    @FormUrlEncoded
    @POST("api/getCurApplyInfo")
    Observable<ApplyCurInfoResponse> getCurApplyInfo(@Field("type") String type, @Field("token") String token);

    /**
     * id selects the record to delete, and the token goes in the same form.
     */
    @FormUrlEncoded
    @POST("api/deleteApplyRecord")
    Observable<AddHuankuanResponse> deleteApplyRecord(@Field("type") String type, @Field("id") String id,
                                                      @Field("token") String token);

    @FormUrlEncoded
    @POST("api/getLoanRemindList")
    Observable<LoanRemindResponse> getLoanRemindList(@Field("type") String type, @Field("token") String token);

    /**
     * Keys: type, token, title, dkje (yuan), qx (months), yg (monthly payment), zlx (total interest),
     * dychk (first due date, yyyy-M-d), txsj (day of the month to remind). Without yg, a monthly rate
     * in percent under lilv gives it.
     */
    @FormUrlEncoded
    @POST("api/addTixing")
    Observable<AddHuankuanResponse> addTixing(@FieldMap Map<String, String> params);

    /**
     * getTixingById and deleteTixing send the same three fields in the same order; only the path
     * and the reply class differ.
     */
    @FormUrlEncoded
    @POST("api/getTixingById")
    Observable<HuankuanDetailsResponse> getTixingById(@Field("type") String type, @Field("token") String token,
                                                      @Field("id") String id);

    @FormUrlEncoded
    @POST("api/deleteTixing")
    Observable<AddHuankuanResponse> deleteTixing(@Field("type") String type, @Field("token") String token,
                                                 @Field("id") String id);

    /**
     * materialId is sent under the form key ident.
     */
    @FormUrlEncoded
    @POST("api/getMaterialDetails")
    Observable<DetailMaterialResponse> getMaterialDetails(@Field("type") String type, @Field("userid") String userId,
                                                          @Field("ident") String materialId);

    @FormUrlEncoded
    @POST("api/getHelpList")
    Observable<HelpResponse> getHelpList(@Field("type") String type);

    /**
     * orderNo is sent under q and isVip under isvip, both as strings.
     */
    @FormUrlEncoded
    @POST("api/updateVip")
    Observable<VipChongzhiResponse> updateVip(@Field("type") String type, @Field("isvip") String isVip,
                                              @Field("q") String orderNo);

    // ---------- credit cards ----------

    @FormUrlEncoded
    @POST("api/getBankList")
    Observable<CreditCardShaixuanResponse> getBankList(@Field("type") String type);

    /**
     * Same single type field and CreditCardShaixuanResponse as getBankList; the three filter lists
     * differ only by path.
     */
    @FormUrlEncoded
    @POST("api/getCardTypeList")
    Observable<CreditCardShaixuanResponse> getCardTypeList(@Field("type") String type);

    @FormUrlEncoded
    @POST("api/getCardLevelList")
    Observable<CreditCardShaixuanResponse> getCardLevelList(@Field("type") String type);

    /** Keys: type, page ("0" first), yinhang, kazhong, level; an empty value does not filter. 20 cards a page. */
    @FormUrlEncoded
    @POST("api/getCreditCardList")
    Observable<CreditCardResponse> getCreditCardList(@FieldMap Map<String, String> params);
}
