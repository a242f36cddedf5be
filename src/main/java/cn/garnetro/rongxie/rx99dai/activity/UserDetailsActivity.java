/*
 * Shows the signed-in user's profile and lets the user change it and their avatar. On start it
 * fetches the profile with the stored user id and turns the numeric and "0"/"1" codes into display
 * text. Taps on the three section icons send the shown text to an editing screen; the text that
 * screen returns is written straight into the views. For the avatar, a bottom dialog offers camera
 * or gallery. The chosen image then goes through a system crop and is saved, uploaded as
 * multipart, and shown once the server accepts it. Request codes 1 to 3 mark the editing screens
 * and 4 to 6 mark capture, pick and crop, so onActivityResult can keep the six results apart.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.entity.UploadAvatarResponse;
import cn.garnetro.rongxie.rx99dai.entity.UserInfoResponse;
import cn.garnetro.rongxie.rx99dai.net.RXNetService;
import cn.garnetro.rongxie.rx99dai.utils.FileUtils;
import cn.garnetro.rongxie.rx99dai.utils.ImageFactory;
import cn.garnetro.rongxie.rx99dai.utils.SharedPreferensUtils;
import cn.garnetro.rongxie.rx99dai.utils.ToastUtils;
import cn.garnetro.rongxie.rx99dai.widget.OverScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Registered as the click listener for the dialog's three rows as well as the annotated views, so
 * one onClick handles both.
 */
public class UserDetailsActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.scrollView)
    OverScrollView mScrollView;
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_titlebar_title)
    TextView mTvTitlebarTitle;
    @Bind(R.id.iv_head)
    CircleImageView mIvHead;
    @Bind(R.id.iv_basic)
    ImageView mIvBasic;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_sex)
    TextView mTvSex;
    @Bind(R.id.tv_location)
    TextView mTvLocation;
    @Bind(R.id.tv_phone)
    TextView mTvPhone;
    @Bind(R.id.tv_birthday)
    TextView mTvBirthday;
    @Bind(R.id.tv_identity)
    TextView mTvIdentity;
    @Bind(R.id.tv_credit)
    TextView mTvCredit;
    @Bind(R.id.iv_work)
    ImageView mIvWork;
    @Bind(R.id.tv_job)
    TextView mTvJob;
    @Bind(R.id.tv_shebao)
    TextView mTvShebao;
    @Bind(R.id.tv_gongjijin)
    TextView mTvGongjijin;
    @Bind(R.id.iv_property)
    ImageView mIvProperty;
    @Bind(R.id.tv_credit_card)
    TextView mTvCreditCard;
    @Bind(R.id.tv_gongili)
    TextView mTvGongili;
    @Bind(R.id.tv_baoxin)
    TextView mTvBaoxian;
    @Bind(R.id.tv_net_buyer)
    TextView mTvNetBuyer;
    @Bind(R.id.tv_net_sailer)
    TextView mTvNetSailer;
    @Bind(R.id.tv_personal_car)
    TextView mTvPersonalCar;
    @Bind(R.id.tv_personal_house)
    TextView mTvPersonalHouse;
    /**
     * Built on first use by showPhotoDialog and kept for the life of the activity; the three rows
     * are looked up once and reused by onRequestPermissionsResult.
     */
    private Dialog photoDialog;
    private TextView tvPaishe;
    private TextView tvXiangce;
    private TextView tvCancle;
    /**
     * Cached after the first camera tap, so its output Uri remains the file made on that first
     * tap.
     */
    private Intent captureIntent;
    /**
     * Each start path uses its own code (4 camera, 5 gallery, 6 crop), and onActivityResult
     * compares against these fields. They must stay distinct from each other and from the literal
     * codes 1 to 3.
     */
    private int cropRequestCode = 6;
    private int captureRequestCode = 4;
    private int pickRequestCode = 5;
    /**
     * Reassigned on each onClick call. The capture result handler reads it to find where the
     * camera wrote the photo.
     */
    private File avatarFile;
    private Intent pickIntent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user;
    }

    @Override
    protected void bindViews() {
        // Runs the generated binder, which requires every bound id to be present in activity_user.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // The fields are filled in asynchronously after this returns; until the response arrives
        // they show the layout's own text.
        mTvTitlebarTitle.setText("个人资料");
        // 获取用户基本信息
        requestUserInfo("getUserInfo", RxApplication.getInstance().getProperty("user.userId"));
    }

    /**
     * Fetches the profile for userId and hands the response to handleUserInfo.
     */
    private void requestUserInfo(String operate, String userId) {
        RXNetService netService = retrofit.create(RXNetService.class);
        Observable<UserInfoResponse> observable = netService.getUserInfo(operate, userId);
        // The request runs on an IO thread, and observeOn moves delivery to the main thread so
        // that handleUserInfo can touch views.
        observable.subscribeOn(Schedulers.io())
                .compose(this.<UserInfoResponse>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserInfoResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed request ends here and nothing is shown, so the views keep whatever
                    // text they had.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(UserInfoResponse userInfoResponse) {
                        handleUserInfo(userInfoResponse);
                    }

                    @Override
                    public void onStart() {

                    }
                });
    }

    /**
     * Passes the response's rows on; a null rows list would fail in the for-each in fillUserInfo.
     */
    private void handleUserInfo(UserInfoResponse userInfoResponse) {
        List<UserInfoResponse.RowsBean> rows = userInfoResponse.getRows();
        fillUserInfo(rows);
    }

    /**
     * Maps one profile row onto the views. The views are set inside the loop, so with several rows
     * the last one decides what is shown, and with no rows nothing changes.
     */
    private void fillUserInfo(List<UserInfoResponse.RowsBean> rows) {
        String name = null;            //姓名
        int sex = 0;                    //性别
        String city = null;            //城市
        String phone = null;            //手机
        String birth = null;           //生日
        String identity = null;        //身份证
        String credit = null;          //信用记录
        // This initial value is never shown: the loop overwrites it before use, and with no rows
        // the loop body never runs.
        int job = 212;                    //职业
        String shebao = null;          //社保
        String gongjijin = null;       //公积金
        String creditCard = null;      //信用卡
        String gongli = null;          //芝麻分
        String baoxian = null;         //保险
        String wangdian = null;        //网店买家
        String wangdian1 = null;       //网店卖家
        String car = null;             //个人自有车
        String fangchan = null;        //个人房产
        String avatar = null;          //user头像
        for (UserInfoResponse.RowsBean row : rows) {
            avatar = row.getPhoto();
            name = row.getName();
            sex = row.getSex();
            city = row.getCity();
            phone = row.getMobile();
            birth = row.getChushengYear();
            identity = row.getShengfenzheng();
            credit = row.getCreditRecord();
            job = row.getJobType();
            shebao = row.getShebao();
            gongjijin = row.getGongjijin();
            creditCard = row.getHavexinyongka();
            gongli = row.getZhima();
            baoxian = row.getBaoxian();
            wangdian = row.getWangdianBuyer();
            wangdian1 = row.getWangdianSeller();
            car = row.getIsCar();
            fangchan = row.getIsShops();
            //头像
            if (avatar != null) {
                Bitmap avatarBitmap = FileUtils.loadAvatar(this);
                mIvHead.setImageBitmap(avatarBitmap);
            }
            //姓名
            mTvName.setText(name);
            //性别
            mTvSex.setText(sex == 0 ? "男" : "女");
            //城市
            String city2 = SharedPreferensUtils.getString(this, "city", "");
            // When the server sends no city, the value saved under "city" in shared preferences is
            // shown instead, or "" if none is saved.
            mTvLocation.setText(city == null ? city2 : city);
            //电话
            mTvPhone.setText(phone);
            //出生日期
            mTvBirthday.setText(birth == null ? "" : birth);
            //身份证
            mTvIdentity.setText(identity == null ? "" : identity);
            // Codes are compared as strings with TextUtils.equals, which handles null; so a
            // missing or unknown code clears the text. For example, credit "204" shows 信用记录良好 and
            // null shows "".
            if (TextUtils.equals(credit, "203")) {
                //无信用记录
                mTvCredit.setText("无信用记录");
            } else if (TextUtils.equals(credit, "204")) {
                //信用记录良好
                mTvCredit.setText("信用记录良好");
            } else if (TextUtils.equals(credit, "205")) {
                //有少数逾期信用记录
                mTvCredit.setText("有少数逾期信用记录");
            } else if (TextUtils.equals(credit, "206")) {
                //多次或长期逾期记录
                mTvCredit.setText("多次或长期逾期记录");
            } else {
                mTvCredit.setText("");
            }
            // Unlike the other fields this chain has no else, so a job code outside 208 to 211 and
            // 445 leaves mTvJob's previous text. For example, 210 shows 上班族 and 212 changes
            // nothing.
            if (job == 210) {
                //上班族
                mTvJob.setText("上班族");
            } else if (job == 208) {
                //企业主
                mTvJob.setText("企业主");
            } else if (job == 209) {
                //个体户
                mTvJob.setText("个体户");
            } else if (job == 211) {
                //无固定职业
                mTvJob.setText("无固定职业");
            } else if (job == 445) {
                mTvJob.setText("大学生");
            }
            if (TextUtils.equals(shebao, "301")) {
                //公司缴纳社保
                mTvShebao.setText("公司缴纳社保");
            } else if (TextUtils.equals(shebao, "302")) {
                //个人缴纳社保
                mTvShebao.setText("个人缴纳社保");
            } else if (TextUtils.equals(shebao, "303")) {
                //无社保
                mTvShebao.setText("无社保");
            } else {
                mTvShebao.setText("");
            }
            // The yes/no fields from here through the online-shop seller use "0" for 有 (or 已购买)
            // and "1" for 无 (or 未购买). Any other value clears the text.
            if (TextUtils.equals(gongjijin, "0")) {
                //有公积金
                mTvGongjijin.setText("有");
            } else if (TextUtils.equals(gongjijin, "1")) {
                //无公积金
                mTvGongjijin.setText("无");
            } else {
                mTvGongjijin.setText("");
            }
            if (TextUtils.equals(creditCard, "0")) {
                //有信用卡
                mTvCreditCard.setText("有");
            } else if (TextUtils.equals(creditCard, "1")) {
                //无信用卡
                mTvCreditCard.setText("无");
            } else {
                mTvCreditCard.setText("");
            }
            if (TextUtils.equals(gongli, "0")) {
                //有芝麻分
                mTvGongili.setText("有");
            } else if (TextUtils.equals(gongli, "1")) {
                //无芝麻分
                mTvGongili.setText("无");
            } else {
                mTvGongili.setText("");
            }
            if (TextUtils.equals(baoxian, "0")) {
                //已购买
                mTvBaoxian.setText("已购买");
            } else if (TextUtils.equals(baoxian, "1")) {
                //未购买
                mTvBaoxian.setText("未购买");
            } else {
                mTvBaoxian.setText("");
            }
            if (TextUtils.equals(wangdian, "0")) {
                //网店买家：有
                mTvNetBuyer.setText("有");
            } else if (TextUtils.equals(wangdian, "1")) {
                //网店买家：无
                mTvNetBuyer.setText("无");
            } else {
                mTvNetBuyer.setText("");
            }
            if (TextUtils.equals(wangdian1, "0")) {
                //有网店
                mTvNetSailer.setText("有");
            } else if (TextUtils.equals(wangdian1, "1")) {
                //无网店
                mTvNetSailer.setText("无");
            } else {
                mTvNetSailer.setText("");
            }
            // The car and house fields use their own numeric codes, 318 to 320 and 311 to 316;
            // unmatched values clear the text.
            if (TextUtils.equals(car, "318")) {
                //无车
                mTvPersonalCar.setText("无车");
            } else if (TextUtils.equals(car, "319")) {
                //名下有车
                mTvPersonalCar.setText("名下有车");
            } else if (TextUtils.equals(car, "320")) {
                //有车，但车已被抵押
                mTvPersonalCar.setText("有车，但车已被抵押");
            } else {
                mTvPersonalCar.setText("");
            }
            //个人房产
            if (TextUtils.equals(fangchan, "311")) {
                //无房产
                mTvPersonalHouse.setText("无房产");
            } else if (TextUtils.equals(fangchan, "312")) {
                //商品住宅
                mTvPersonalHouse.setText("商品住宅");
            } else if (TextUtils.equals(fangchan, "313")) {
                //商铺
                mTvPersonalHouse.setText("商铺");
            } else if (TextUtils.equals(fangchan, "314")) {
                //办公楼
                mTvPersonalHouse.setText("办公楼");
            } else if (TextUtils.equals(fangchan, "315")) {
                //厂房
                mTvPersonalHouse.setText("厂房");
            } else if (TextUtils.equals(fangchan, "316")) {
                //宅基地/自建房
                mTvPersonalHouse.setText("宅基地/自建房");
            } else {
                mTvPersonalHouse.setText("");
            }
        }
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void unbindViews() {
        ButterKnife.unbind(this);
    }

    /**
     * Handles the five annotated views and the three dialog rows. It is also called directly by
     * onRequestPermissionsResult with the camera row.
     */
    @Override
    @OnClick({R.id.iv_back, R.id.iv_head, R.id.iv_basic, R.id.iv_work, R.id.iv_property})
    public void onClick(View v) {
        // Recomputed on every click, even back, so the capture and crop handlers can rely on the
        // field being set.
        String absolutePath = FileUtils.getAvatarDir(this);
        avatarFile = new File(absolutePath, "avatar.jpg");
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.anim_enter2, R.anim.anim_exit2);
                break;
            case R.id.iv_head:
                showPhotoDialog();
                break;
            case R.id.iv_basic:
                Intent basicIntent = new Intent(this, BasicInfoActivity.class);
                // The editing screen receives the displayed text, such as 信用记录良好, rather than the
                // server codes. Its result comes back as text in onActivityResult case 1.
                String name = mTvName.getText().toString().trim();
                String sex = mTvSex.getText().toString().trim();
                String city = mTvLocation.getText().toString().trim();
                String phone = mTvPhone.getText().toString().trim();
                String birthday = mTvBirthday.getText().toString().trim();
                String shenfenzheng = mTvIdentity.getText().toString().trim();
                String credit = mTvCredit.getText().toString().trim();
                basicIntent.putExtra("name", name);
                basicIntent.putExtra("sex", sex);
                basicIntent.putExtra("city", city);
                basicIntent.putExtra("phone", phone);
                basicIntent.putExtra("birthday", birthday);
                basicIntent.putExtra("shenfenzheng", shenfenzheng);
                basicIntent.putExtra("credit", credit);
                // Literal request codes 1, 2 and 3 tie each editing screen to its case in
                // onActivityResult.
                startActivityForResult(basicIntent, 1);
                overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                break;
            case R.id.iv_work:
                Intent workIntent = new Intent(this, OfferActivity.class);
                String intentJob = mTvJob.getText().toString();
                String intentShebao = mTvShebao.getText().toString();
                String intgentGongjijin = mTvGongjijin.getText().toString();
                workIntent.putExtra("job", intentJob);
                workIntent.putExtra("shebao", intentShebao);
                workIntent.putExtra("gongjijin", intgentGongjijin);
                startActivityForResult(workIntent, 2);
                overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                break;
            case R.id.iv_property:
                Intent proIntent = new Intent(this, PropertyActivity.class);
                String zhima = mTvGongili.getText().toString();
                String wangdianBuyer = mTvNetBuyer.getText().toString();
                String wangdianSailer = mTvNetSailer.getText().toString();
                String car = mTvPersonalCar.getText().toString();
                String fangchan = mTvPersonalHouse.getText().toString();
                String creditCard = mTvCreditCard.getText().toString();
                String baoxian = mTvBaoxian.getText().toString();
                proIntent.putExtra("zhima", zhima);
                proIntent.putExtra("wangdianBuyer", wangdianBuyer);
                proIntent.putExtra("wangdianSailer", wangdianSailer);
                proIntent.putExtra("car", car);
                proIntent.putExtra("fangchan", fangchan);
                proIntent.putExtra("creditCard", creditCard);
                proIntent.putExtra("baoxian", baoxian);
                startActivityForResult(proIntent, 3);
                overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                break;
            // Reached only through the dialog's listener or onRequestPermissionsResult, because
            // this id is not in the @OnClick list.
            case R.id.tv_paishe:
                photoDialog.dismiss();
                // On API levels below 23 permissions are granted at install time, so only 23 and
                // up can reach the request.
                if (Build.VERSION.SDK_INT >= 23 && ContextCompat.checkSelfPermission(this,
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // This returns at once. The answer arrives through onRequestPermissionsResult,
                    // not onActivityResult, so sharing captureRequestCode does not mix with the
                    // camera result. The camera starts from there once it is allowed.
                    ActivityCompat.requestPermissions(
                            UserDetailsActivity.this,
                            new String[]{
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.CAMERA,
                            },
                            captureRequestCode);
                    break;
                }
                // The Uri given as EXTRA_OUTPUT makes the camera write the full photo into
                // avatarFile, which the capture handler then crops.
                if (captureIntent == null) {
                    captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(avatarFile));
                }

                startActivityForResult(captureIntent, captureRequestCode);
                break;
            case R.id.tv_xiangce:
                photoDialog.dismiss();
                if (pickIntent == null) {
                    pickIntent = new Intent(Intent.ACTION_PICK);
                }
                // The type is set on every tap; setType also clears any data Uri on the reused
                // intent.
                pickIntent.setType("image/*");
                startActivityForResult(pickIntent, pickRequestCode);
                break;
            case R.id.tv_cancle:
                photoDialog.dismiss();
                break;
        }
    }

    /**
     * Asks the system crop activity for a 1:1 crop scaled to 100 by 100. With return-data set, the
     * cropped bitmap comes back in the result's "data" extra, which onActivityResult reads when
     * the result has no Uri.
     */
    private void cropImage(Uri uri) {
        Intent cropIntent = new Intent("com.android.camera.action.CROP");
        cropIntent.setDataAndType(uri, "image/*");
        cropIntent.putExtra("crop", "true");
        cropIntent.putExtra("aspectX", 1);
        cropIntent.putExtra("aspectY", 1);
        cropIntent.putExtra("outputX", 100);
        cropIntent.putExtra("outputY", 100);
        cropIntent.putExtra("return-data", true);
        cropIntent.putExtra("noFaceDetection", true);
        startActivityForResult(cropIntent, cropRequestCode);
    }

    /**
     * The dialog is built and styled only once; later calls only show it again.
     */
    private void showPhotoDialog() {
        if (photoDialog == null) {
            photoDialog = new Dialog(this, R.style.dialog);
            View contentView = View.inflate(this, R.layout.dialog_photo_choice, null);
            photoDialog.setCancelable(true);

            photoDialog.setCanceledOnTouchOutside(true);

            photoDialog.setContentView(contentView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            Window window = photoDialog.getWindow();

            window.setWindowAnimations(R.style.dialogWindowAnim);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = 0; // 新位置X坐标
            // Together with full width and wrap-content height, a y offset equal to the display
            // height moves the dialog toward the bottom of the screen.
            lp.y = getWindowManager().getDefaultDisplay().getHeight(); // 新位置Y坐标
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            photoDialog.onWindowAttributesChanged(lp);
            tvPaishe = (TextView) photoDialog.findViewById(R.id.tv_paishe);
            tvXiangce = (TextView) photoDialog.findViewById(R.id.tv_xiangce);
            tvCancle = (TextView) photoDialog.findViewById(R.id.tv_cancle);
            // Routes the three rows to this activity's onClick, where their ids select camera,
            // gallery or cancel.
            tvPaishe.setOnClickListener(this);
            tvXiangce.setOnClickListener(this);
            tvCancle.setOnClickListener(this);
        }
        photoDialog.show();
    }

    /**
     * Answers the request made on "take photo": once the camera is allowed, that tap runs again
     * and starts the camera.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the CAMERA permission is re-checked, not grantResults, so the camera starts even if
        // the storage permissions were refused.
        if (requestCode == captureRequestCode && ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            onClick(tvPaishe);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri croppedImageUrl = null;
        Bitmap bitmap = null;
        // The camera result does not need data, since the photo is read back from the avatarFile
        // Uri that was passed as EXTRA_OUTPUT.
        if (requestCode == captureRequestCode && resultCode == RESULT_OK) {
            Uri captureUrl = Uri.fromFile(avatarFile);
            cropImage(captureUrl);
        }
        // The gallery returns the chosen image's Uri in data, so a null data ends the method
        // before any other handling.
        if (requestCode == pickRequestCode && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            Uri pickUrl = data.getData();
            cropImage(pickUrl);
        }
        // The cropped image is found in one of two places: the result's Uri, read through
        // getBitmapFromUri, or the "data" extra that return-data asks for.
        if (requestCode == cropRequestCode && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            croppedImageUrl = data.getData();
            Bitmap croppedBitmap = null;
            if (croppedImageUrl != null) {
                croppedBitmap = getBitmapFromUri(this, croppedImageUrl);
            }
            if (croppedBitmap == null) {
                // The three reads below try the same "data" key through different accessors; each
                // runs only if the one before gave null.
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    croppedBitmap = (Bitmap) bundle.get("data");
                    if (croppedBitmap == null) {
                        croppedBitmap = (Bitmap) data.getParcelableExtra("data");
                        if (croppedBitmap == null) {
                            croppedBitmap = data.getExtras().getParcelable("data");
                        }
                    }
                } else {
                    // Reached only when there is no usable Uri and no extras; the method returns,
                    // skipping the upload and the switch below.
                    ToastUtils.showToast(this, "找不到图片");
                    return;
                }
            }
            bitmap = croppedBitmap;
        }
        // Only a crop result that produced a bitmap reaches the upload; the capture and pick
        // branches leave bitmap null.
        if (requestCode == cropRequestCode && data != null && bitmap != null) {
            // The resized bitmap, not the cropped one, is what gets saved, uploaded and finally
            // displayed.
            Bitmap scaledBitmap = ImageFactory.compressScaledBitmap(bitmap, 200, 100);
            uploadAvatar(scaledBitmap);
        }
        // Also sees results for codes 4 to 6, but those match no case and do nothing here.
        if (resultCode == RESULT_OK&&data!=null) {
        switch (requestCode){
            // Every string read here goes straight into its view; a missing key gives null, which
            // shows as empty text.
            case 1:
                Bundle extras1 = data.getExtras();
                String city = extras1.getString("city");
                String birttheday = extras1.getString("birthday");
                String identhity = extras1.getString("shenfenzheng");
                String credit = extras1.getString("credit");
                mTvLocation.setText(city);
                mTvBirthday.setText(birttheday);
                mTvIdentity.setText(identhity);
                mTvCredit.setText(credit);
                break;
            case 2:
                Bundle extras2 = data.getExtras();
                String job = extras2.getString("job");
                String shebao = extras2.getString("shebao");
                String jijin = extras2.getString("gongjijin");
                mTvJob.setText(job);
                mTvShebao.setText(shebao);
                mTvGongjijin.setText(jijin);
                break;
            case 3:
                Bundle extras3 = data.getExtras();
                String zhima = extras3.getString("zhima");
                String wangdianBuyer = extras3.getString("wangdianBuyer");
                String wangdianSailer = extras3.getString("wangdianSailer");
                // The car text is read from the "siche" extra.
                String siche = extras3.getString("siche");
                String fangchan = extras3.getString("fangchan");
                String creditCard = extras3.getString("creditCard");
                String baoxian = extras3.getString("baoxian");
                mTvGongili.setText(zhima);
                mTvNetBuyer.setText(wangdianBuyer);
                mTvNetSailer.setText(wangdianSailer);
                mTvPersonalCar.setText(siche);
                mTvPersonalHouse.setText(fangchan);
                mTvCreditCard.setText(creditCard);
                mTvBaoxian.setText(baoxian);
                // Case 3 runs into the empty default, which does nothing.
                default:
        }
        }
    }

    /**
     * Returns null when the Uri cannot be decoded. Any exception is logged with the Uri and
     * swallowed, so the caller falls back to the bitmap extras.
     */
    public Bitmap getBitmapFromUri(Context context, Uri imgUrl) {
        Bitmap readBitmap = null;
        try {
            readBitmap = MediaStore.Images.Media.getBitmap(
                    context.getContentResolver(), imgUrl);
        } catch (Exception e) {
            Log.e("[Android]", e.getMessage());
            Log.e("[Android]", "目录为：" + imgUrl);
            e.printStackTrace();
        }
        return readBitmap;
    }


    /**
     * Saves the bitmap to local storage with FileUtils.saveAvatar, then uploads the file at the
     * avatar path. It is the save that makes FileUtils.loadAvatar show this image on the next
     * profile load.
     */
    private void uploadAvatar(Bitmap bitmap) {
        FileUtils.saveAvatar(this, bitmap);
        String operate = "uploadtouxiang";
        String userId = RxApplication.getInstance().getProperty("user.userId");
        // The path is made by string concatenation with no separator added, unlike the File(dir,
        // name) used in onClick.
        String avatarFilePath = FileUtils.getAvatarDir(this) + "avatar.jpg";
        uploadAvatarFile(operate, userId, avatarFilePath, bitmap);
    }

    private void uploadAvatarFile(String operate, String userId, String filePath, final Bitmap bitmap) {
        // This local File shadows the avatarFile field and points at the path passed in.
        File avatarFile = new File(filePath);

        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), avatarFile);
        // The file is sent as the multipart form part named "File1" with media type image/jpg,
        // under the file's own name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("File1", avatarFile.getName(), requestFile);
        RXNetService netService = retrofit.create(RXNetService.class);
        Observable<UploadAvatarResponse> observable = netService.uploadAvatar(operate, userId, body);
        observable.subscribeOn(Schedulers.io())
                .compose(this.<UploadAvatarResponse>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UploadAvatarResponse>() {
                    @Override
                    public void onCompleted() {
                        // Runs after onNext whatever the server's result was, so the broadcast
                        // goes out even when the upload is reported as "fail". It does not run if
                        // the request errors.
                        sendBroadcast(new Intent("cn.RX99dai.action.USERINFO_CHANGED"));
                        //上传结束，发送广播通知用户信息已更改
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(UploadAvatarResponse uploadAvatarResponse) {
                        // The bitmap is carried through to be shown only if the server accepts it.
                        handleUploadResponse(uploadAvatarResponse, bitmap);
                    }

                    @Override
                    public void onStart() {

                    }
                });
    }

    private void handleUploadResponse(UploadAvatarResponse uploadAvatarResponse, Bitmap bitmap) {
        List<UploadAvatarResponse.UploadBean> rows = uploadAvatarResponse.getRows();
        fillUploadResult(rows, bitmap);
    }

    /**
     * Each row is checked on its own: "fail" shows the server's message in a toast, and any other
     * result, including null, puts the new bitmap in the avatar view.
     */
    private void fillUploadResult(List<UploadAvatarResponse.UploadBean> rows, Bitmap bitmap) {
        for (UploadAvatarResponse.UploadBean row : rows) {
            String result = row.getResult();
            String msg = row.getMsg();
            if (TextUtils.equals(result, "fail")) {
                ToastUtils.showToast(this, msg);
            } else {
                mIvHead.setImageBitmap(bitmap);
            }
        }
    }
}
