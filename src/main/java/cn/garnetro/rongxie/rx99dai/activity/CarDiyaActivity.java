/*
 * Shows a vehicle-collateral loan form, checks every field, turns the chosen options into request
 * codes, and posts them to the server; on a "suc" reply it may store the returned login as the
 * app's current user, then opens the success screen. The registration city comes from
 * LocationActivity (request code 1), and any new city text triggers queryCarPlate, which fills
 * plateOptions for the plate picker. The picker dialogs write their choice straight into the
 * matching TextView, so submit reads the form state back from those texts. Network work runs on
 * the IO scheduler, is bound to the activity lifecycle, and delivers results on the main thread.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.dao.UserInfo;
import cn.garnetro.rongxie.rx99dai.entity.CheliangDiyaResponse;
import cn.garnetro.rongxie.rx99dai.entity.ChepaiResponse;
import cn.garnetro.rongxie.rx99dai.net.RXNetService;
import cn.garnetro.rongxie.rx99dai.utils.DialogHelper;
import cn.garnetro.rongxie.rx99dai.utils.FileUtils;
import cn.garnetro.rongxie.rx99dai.utils.ToastUtils;

import com.bumptech.glide.Glide;
import com.igexin.sdk.PushManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Screen for the car-collateral step; layout, binding and listener setup are driven through the
 * BaseActivity hooks overridden here.
 */
public class CarDiyaActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_titlebar_title)
    TextView mTvTitlebarTitle;
    @Bind(R.id.rl_gouche_fangshi)
    RelativeLayout mRlGoucheFangshi;
    @Bind(R.id.rl_diya_qingkiang)
    RelativeLayout mRlDiyaQingkiang;
    @Bind(R.id.rl_xinyong_qingkuang)
    RelativeLayout mRlXinyongQingkuang;
    @Bind(R.id.rl_mingxia_fangchan)
    RelativeLayout mRlMingxiaFangchan;
    @Bind(R.id.et_gouche_jiage)
    AppCompatEditText mEtGoucheJiage;
    @Bind(R.id.et_pingpai)
    AppCompatEditText mEtPingpai;
    @Bind(R.id.tv_shangpai_sj)
    TextView mTvShangpaiSj;
    @Bind(R.id.tv_suoyouren)
    TextView mTvSuoyouren;
    @Bind(R.id.tv_zhucedi)
    TextView mTvZhucedi;
    @Bind(R.id.tv_paizhao)
    TextView mTvPaizhao;
    @Bind(R.id.tv_gouche_fangshi)
    TextView mTvGoucheFangshi;
    @Bind(R.id.tv_qiya_qingkuang)
    TextView mTvDiyaQingkuang;
    @Bind(R.id.tv_xinyong_qingkuang)
    TextView mTvXinyongQingkuang;
    @Bind(R.id.tv_mingxia_fangchan)
    TextView mTvMingxiaFangchan;
    @Bind(R.id.btn_next)
    AppCompatButton mBtnNext;
    @Bind(R.id.rl_shangpai_sj)
    RelativeLayout mRlShangpaiSj;
    @Bind(R.id.rl_suoyouren)
    RelativeLayout mRlSuoyouren;
    @Bind(R.id.rl_zhucedi)
    RelativeLayout mRlZhucedi;
    @Bind(R.id.rl_paizhao)
    RelativeLayout mRlPaizhao;
    /**
     * Value of the "q" intent extra, sent unchanged as the "q" field of the submit request.
     */
    private String query;
    /**
     * Value of the "number" intent extra; saveUserInfo later stores it as the user's moble.
     */
    private String plateNumber;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_diya_car;
    }

    @Override
    protected void bindViews() {
        // Bound here and released in unbindViews, so the @Bind fields are only valid between those
        // two calls.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        mTvTitlebarTitle.setText("车辆抵押物信息");
        Intent intent = getIntent();
        // Either extra may be absent, which leaves the field null and puts a null value into the
        // request map or the saved user.
        query = intent.getStringExtra("q");
        plateNumber = intent.getStringExtra("number");
        String city = intent.getStringExtra("city");
        // A city handed in by the caller is shown and its plate list is fetched at once, so the
        // plate picker has options without the user opening LocationActivity.
        if (city != null) {
            mTvZhucedi.setText(city);
            queryCarPlate("citycarpai", mTvZhucedi.getText().toString());
        }
    }

    @Override
    protected void initListeners() {
        mTvZhucedi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text other than the placeholder counts as a new city: the old plate choice
                // is cleared, because it may not belong to that city, and the plate list is
                // fetched again.
                if (!TextUtils.equals(mTvZhucedi.getText().toString(), "--请选择--")) {
                    mTvPaizhao.setText("--请选择--");
                    queryCarPlate("citycarpai", mTvZhucedi.getText().toString());

                }
            }
        });
    }

    @OnClick({R.id.rl_shangpai_sj, R.id.rl_suoyouren, R.id.rl_zhucedi, R.id.rl_paizhao, R.id.rl_gouche_fangshi,
            R.id.rl_diya_qingkiang, R.id.rl_xinyong_qingkuang, R.id.rl_mingxia_fangchan, R.id.iv_back, R.id.btn_next})
    public void onClick(View view) {
        // The list pickers write the picked text into the given TextView; submit compares these
        // texts against the placeholder and against the exact option strings, so option text here
        // and in submit must stay the same.
        switch (view.getId()) {
            case R.id.btn_next:
                submit();
                break;
            case R.id.rl_shangpai_sj://上牌时间
                DialogHelper.showCalendarDialog(this, "选择上牌时间", mTvShangpaiSj);
                break;
            case R.id.rl_suoyouren://车辆所有人
                DialogHelper.showListDialog(this, DialogHelper.toList("本人", "非本人"), "选择所有人", mTvSuoyouren);
                break;
            case R.id.rl_zhucedi:
                Intent intent = new Intent(this, LocationActivity.class);
                // Request code 1 is the one onActivityResult handles to fill in the registration
                // city.
                startActivityForResult(intent, 1);
                overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                break;
            case R.id.rl_paizhao:
                // plateOptions holds whatever the last plate query filled in; it is empty until a
                // query succeeds.
                DialogHelper.showListDialog(this, plateOptions, "选择车牌", mTvPaizhao);
                break;
            case R.id.rl_gouche_fangshi:
                DialogHelper.showListDialog(this, DialogHelper.toList("全款购买", "按揭还款中", "按揭已结清"), "购车方式", mTvGoucheFangshi);
                break;
            case R.id.rl_diya_qingkiang:
                DialogHelper.showListDialog(this, DialogHelper.toList("已抵押", "未抵押"), "抵押情况", mTvDiyaQingkuang);
                break;
            case R.id.rl_xinyong_qingkuang:
                DialogHelper.showListDialog(this, DialogHelper.toList("无信用记录", "信用记录良好", "有少数逾期信用记录", "多次或长期逾期记录"), "信用情况", mTvXinyongQingkuang);
                break;
            case R.id.rl_mingxia_fangchan:
                DialogHelper.showListDialog(this, DialogHelper.toList("有", "无"), "本地名下房产", mTvMingxiaFangchan);
                break;
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.anim_enter2, R.anim.anim_exit2);
                break;
        }
    }

    /**
     * Checks the fields in screen order and stops at the first failure, showing an inline error
     * for the two text inputs and a toast for each picker; only when all pass does it map the
     * choices to codes and call submitCarDiya.
     */
    private void submit() {
        String jiage = mEtGoucheJiage.getText().toString().trim();
        if (TextUtils.isEmpty(jiage)) {
            Drawable drawable = getResources().getDrawable(R.drawable.et_jine);
            // TextView.setError with an icon needs the drawable's bounds already set, so each
            // error icon is sized to 72 by 72 first.
            drawable.setBounds(0, 0, 72, 72);
            mEtGoucheJiage.setError("价格不能为空", drawable);
            focusInput(mEtGoucheJiage);
            return;
        } else if (!jiage.matches("^[+-]?\\d+(\\.\\d+)?$")) {
            Drawable drawable = getResources().getDrawable(R.drawable.et_jine);
            drawable.setBounds(0, 0, 72, 72);
            mEtGoucheJiage.setError("价格的格式不正确", drawable);
            focusInput(mEtGoucheJiage);
            return;
        } else if (Float.parseFloat(jiage) > 5000) {
            Drawable drawable = getResources().getDrawable(R.drawable.et_jine);
            drawable.setBounds(0, 0, 72, 72);
            mEtGoucheJiage.setError("价格不能超过5000万", drawable);
            focusInput(mEtGoucheJiage);
            return;
        }
        String pinpai = mEtPingpai.getText().toString().trim();
        if (TextUtils.isEmpty(pinpai)) {
            Drawable drawable = getResources().getDrawable(R.drawable.et_pingpai);
            drawable.setBounds(0, 0, 72, 72);
            mEtPingpai.setError("品牌及款式不能为空", drawable);
            focusInput(mEtPingpai);
            return;
        }
        String shangpaishijian = mTvShangpaiSj.getText().toString();
        // Untouched pickers still show the placeholder text, which is how an empty choice is
        // detected.
        if (TextUtils.equals(shangpaishijian, "--请选择--")) {
            ToastUtils.showToast(this, "请选择上牌时间");
            return;
        }
        String suoyouren = mTvSuoyouren.getText().toString();
        if (TextUtils.equals(suoyouren, "--请选择--")) {
            ToastUtils.showToast(this, "请选择车辆所有人");
            return;
        }
        String zhucedi = mTvZhucedi.getText().toString();
        if (TextUtils.equals(zhucedi, "--请选择--")) {
            ToastUtils.showToast(this, "请选择注册地");
            return;
        }
        String paizhao = mTvPaizhao.getText().toString();
        if (TextUtils.equals(paizhao, "--请选择--")) {
            ToastUtils.showToast(this, "请选择车辆牌照");
            return;
        }
        String goucheFangshi = mTvGoucheFangshi.getText().toString();
        if (TextUtils.equals(goucheFangshi, "--请选择--")) {
            ToastUtils.showToast(this, "请选择购车方式");
            return;
        }
        String diyaQingkuang = mTvDiyaQingkuang.getText().toString();
        if (TextUtils.equals(diyaQingkuang, "--请选择--")) {
            ToastUtils.showToast(this, "请选择抵押情况");
            return;
        }
        String xinyong = mTvXinyongQingkuang.getText().toString();
        if (TextUtils.equals(xinyong, "--请选择--")) {
            ToastUtils.showToast(this, "请选择信用情况");
            return;
        }
        String fangchan = mTvMingxiaFangchan.getText().toString();
        if (TextUtils.equals(fangchan, "--请选择--")) {
            ToastUtils.showToast(this, "请选择名下房产");
            return;
        }
        String type = "DydiyawuInfo";
        String dyType = "0";
        String carPrice = jiage;
        String q = query;
        String carpinpai = pinpai;
        String carPaidate = shangpaishijian;
        // "0" only for the first owner option, "1" for the other.
        String carMingxia = TextUtils.equals(suoyouren, "本人") ? "0" : "1";
        String carparcity = zhucedi;
        String carpaizhao = paizhao;
        String carisanjie;
        // The last branch covers the third purchase option; since the picker offers only these
        // three strings, each maps to its own code.
        if (TextUtils.equals(goucheFangshi, "全款购买")) {
            carisanjie = "447";
        } else if (TextUtils.equals(goucheFangshi, "按揭还款中")) {
            carisanjie = "448";
        } else {
            carisanjie = "449";
        }
        // "1" when the first collateral option was picked, else "0"; note carFang below uses the
        // opposite polarity, "0" for the first option.
        String carDiya = TextUtils.equals(diyaQingkuang, "已抵押") ? "1" : "0";
        String xinyongCode;
        // Four credit options map to four codes; the final else takes the fourth option.
        if (TextUtils.equals(xinyong, "无信用记录")) {
            xinyongCode = "203";
        } else if (TextUtils.equals(xinyong, "信用记录良好")) {
            xinyongCode = "204";
        } else if (TextUtils.equals(xinyong, "有少数逾期信用记录")) {
            xinyongCode = "205";
        } else {
            xinyongCode = "206";
        }
        String carFang = TextUtils.equals(fangchan, "有") ? "0" : "1";
        // Push client id and session token are read at submit time, not cached, so the current
        // values are always sent.
        String clientid = PushManager.getInstance().getClientid(this);
        String token = RxApplication.getInstance().getToken();
        String xitong = "android";
        submitCarDiya(type, dyType, carPrice, q, carpinpai, carPaidate, carMingxia, carparcity, carpaizhao,
                carisanjie, carDiya, xinyongCode, carFang, clientid, token, xitong);
    }

    private void submitCarDiya(String type, String dyType, String carPrice, String q, String carpinpai, String carPaidate, String carMingxia, String carparcity,
                               String carpaizhao, String carisanjie, String carDiya, String xinyong, String carFang, String clientid, String token, String xitong) {
        // Packs the 16 values under the server's field names; the map is the whole request body
        // handed to postCheliangDiya.
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("dyType", dyType);
        map.put("carPrice", carPrice);
        map.put("q", q);
        map.put("carpinpai", carpinpai);
        map.put("carPaidate", carPaidate);
        map.put("carMingxia", carMingxia);
        map.put("carparcity", carparcity);
        map.put("carpaizhao", carpaizhao);
        map.put("carisanjie", carisanjie);
        map.put("carDiya", carDiya);
        map.put("xinyong", xinyong);
        map.put("carFang", carFang);
        map.put("clientid", clientid);
        map.put("token", token);
        map.put("xitong", xitong);
        // The request runs on the IO scheduler, bindToLifecycle drops delivery once the activity
        // is torn down, and results arrive on the main thread so toasts and navigation are
        // allowed.
        retrofit.create(RXNetService.class)
                .postCheliangDiya(map)
                .subscribeOn(Schedulers.io())
                .compose(this.<CheliangDiyaResponse>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CheliangDiyaResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(CarDiyaActivity.this, "数据请求失败,请检查网络连接");
                    }

                    @Override
                    public void onNext(CheliangDiyaResponse diyaResponse) {
                        List<CheliangDiyaResponse.CheDiyaBean> data = diyaResponse.getRows();
                        // A null or empty rows list ends the request silently, with no toast and
                        // no navigation.
                        if (data != null && data.size() != 0)
                            handleDiyaResponse(data);
                    }
                });
    }

    /**
     * For each row: "suc" saves the returned login when type is "1", then opens
     * HelploanSucActivity and finishes this screen; any other result shows a failure toast.
     */
    private void handleDiyaResponse(List<CheliangDiyaResponse.CheDiyaBean> data) {
        for (CheliangDiyaResponse.CheDiyaBean diya : data) {
            String result = diya.getResult();
            String type = diya.getType();
            String userid = diya.getUserid();
            String name = diya.getName();
            String sex = diya.getSex();
            String moble = diya.getMoble();
            String photo = diya.getPhoto();
            String token = diya.getToken();
            String token_user = diya.getToken_user();
            String dkuser = diya.getDkuser();
            String iswanzheng = diya.getIswanzheng();
            if (TextUtils.equals(result, "suc")) {
                if (TextUtils.equals(type, "1")) {
                    // Done before starting the next screen so the user info and login broadcast
                    // are in place when it opens.
                    saveUserInfo(userid, name, sex, moble, photo, token, token_user, dkuser, iswanzheng);//存放登录信息
                }

                Intent intent = new Intent(this, HelploanSucActivity.class);
                startActivity(intent);
                this.finish();
                this.overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);

            } else {
                ToastUtils.showToast(CarDiyaActivity.this,
                        "提交失败,您的部分信息可能不符,无法进行抵押贷款");
            }
        }
    }

    /**
     * Builds a UserInfo from the reply with uid fixed at 1, installs it on RxApplication and
     * broadcasts the login action; the photo download runs separately and may finish after this
     * method returns.
     */
    private void saveUserInfo(String userid, String name, String sex, String moble, final String photo,
                              String token, String token_user, String dkuser, String iswanzheng) {
        UserInfo userInfo = new UserInfo();
        userInfo.setUid(1);
        userInfo.setUserId(userid);
        userInfo.setName(name);
        // Only "0" gives the first sex label; any other value, null included, gives the second.
        if (TextUtils.equals(sex, "0")) {
            userInfo.setSex("男");
        } else {
            userInfo.setSex("女");
        }
        // The blocking fetch must not run on the main thread, so the photo is fetched and saved on
        // a background thread. If the fetch throws, bmp stays null and is still passed to saveBitmap.
        if (!TextUtils.equals(photo, "")) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Bitmap bmp = null;
                    try {
                        bmp = loadBitmap(photo);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    FileUtils.saveBitmap(CarDiyaActivity.this, bmp);
                }
            }).start();
        }
        // The moble field is filled from the plateNumber extra, not from the moble argument.
        userInfo.setMoble(plateNumber);
        userInfo.setTokenUser(token_user);
        // A null dkuser is stored as an empty string; the other fields are stored as received.
        userInfo.setDkuser(dkuser == null ? "" : dkuser);

        // The broadcast follows setUserInfo so receivers that read the application's user see the
        // new one.
        RxApplication.getInstance().setUserInfo(userInfo);
        sendBroadcast(new Intent("cn.RX99dai.action.USER_LOGIN"));//发广播
    }

    private Bitmap loadBitmap(String img) throws Exception {
        // The server returns a relative photo path, which is appended to the fixed image host to
        // form the full address.
        String imgurl = "http://img.lender.example" + img;
        // Glide's get() blocks until the image is fetched and decoded to a 200 by 200
        // centre-cropped bitmap and throws on failure, which is why the caller runs it off the
        // main thread.
        return Glide
                .with(this)
                .load(imgurl)
                .asBitmap()
                .centerCrop()
                .into(200, 200)// Width and height
                .get();
    }

    /**
     * Written in doOnNext on the main thread, and read there when the plate dialog opens.
     */
    List<String> plateOptions = new ArrayList<>();

    /**
     * Fetches the plate list for type q and city t; doOnNext comes after observeOn, so
     * plateOptions is filled on the main thread, while subscribeOn still moves the request itself
     * to IO. The final subscriber only reports errors, since the work is done in doOnNext.
     */
    final void queryCarPlate(String q, String t) {
        retrofit.create(RXNetService.class)
                .getChepai(q, t)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<ChepaiResponse>() {
                    @Override
                    public void call(ChepaiResponse chePaiResponse) {
                        List<ChepaiResponse.RowsBean> rows = chePaiResponse.getRows();
                        // A null or empty list only resets the plate text and returns, leaving
                        // plateOptions as it was.
                        if (rows == null) {
                            resetPlate(rows);
                            return;
                        }
                        int size = rows.size();
                        if (size == 0) {
                            resetPlate(rows);
                            return;
                        }
                        // Cleared before refilling so the options hold just this city's rows, one
                        // getCity() value per row.
                        plateOptions.clear();
                        for (ChepaiResponse.RowsBean row : rows) {
                            plateOptions.add(row.getCity());
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .compose(this.<ChepaiResponse>bindToLifecycle())
                .subscribe(new Subscriber<ChepaiResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(CarDiyaActivity.this, "数据请求失败,请检查网络连接");
                    }

                    @Override
                    public void onNext(ChepaiResponse chePaiResponse) {
                    }
                });
    }

    /**
     * Puts the placeholder back on the plate field so submit requires a new plate choice.
     */
    private void resetPlate(List<ChepaiResponse.RowsBean> items) {
        mTvPaizhao.setText("--请选择--");
    }

    @Override
    protected void unbindViews() {
        ButterKnife.unbind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a confirmed result with data is handled; a cancel leaves the current city and plate
        // as they are.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                switch (requestCode) {
                    case 1://注册地结果
                        Bundle extras = data.getExtras();
                        String result = extras.getString("result");
                        // Setting the text fires the watcher from initListeners, which clears the
                        // plate and queries the new city's plates.
                        mTvZhucedi.setText(result);
                        break;
                }
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
