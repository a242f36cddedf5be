/*
 * Lets the user review and change a fixed set of answers shown as text rows, then saves them to
 * the server. initData fills each value TextView from Intent extras, and tapping a row opens a
 * list dialog whose chosen item is written back into that TextView, so these TextViews hold all of
 * the screen's state. On save, submit checks three of the fields, turns the displayed texts into
 * flag or code strings and passes them to requestEditUserInfo. That method's Retrofit/RxJava call
 * sends the response rows to handleBasicInfoRows, and a row whose result is "suc" returns the
 * displayed texts to the caller with RESULT_OK and closes the screen.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.adapter.StringAdapter;
import cn.garnetro.rongxie.rx99dai.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.entity.UserBasicInfoResponse;
import cn.garnetro.rongxie.rx99dai.net.RXNetService;
import cn.garnetro.rongxie.rx99dai.utils.DialogHelper;
import cn.garnetro.rongxie.rx99dai.utils.ToastUtils;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The overridden hooks below give BaseActivity the layout, view binding and data setup for this
 * screen; the network field retrofit and the loading-dialog helpers used later also come from
 * BaseActivity.
 */
public class PropertyActivity extends BaseActivity {

    /**
     * Each rl_ layout is a click target routed through onClick, and the tv_ view paired with it
     * shows the current answer; submit and handleBasicInfoRows read the answers back from those
     * TextViews.
     */
    @Bind(R.id.iv_back)
    ImageView          mIvBack;
    @Bind(R.id.tv_titlebar_title)
    TextView           mTvTitlebarTitle;
    @Bind(R.id.tv_zhima)
    TextView           mTvZhima;
    @Bind(R.id.rl_zhima)
    RelativeLayout     mRlZhima;
    @Bind(R.id.tv_buyer)
    TextView           mTvBuyer;
    @Bind(R.id.rl_buyer)
    RelativeLayout     mRlBuyer;
    @Bind(R.id.tv_sailer)
    TextView           mTvSailer;
    @Bind(R.id.rl_sailer)
    RelativeLayout     mRlSailer;
    @Bind(R.id.tv_car)
    TextView           mTvCar;
    @Bind(R.id.rl_car)
    RelativeLayout     mRlCar;
    @Bind(R.id.tv_house)
    TextView           mTvHouse;
    @Bind(R.id.rl_house)
    RelativeLayout     mRlHouse;
    @Bind(R.id.tv_credit_card)
    TextView           mTvCreditCard;
    @Bind(R.id.rl_credit_card)
    RelativeLayout     mRlCreditCard;
    @Bind(R.id.tv_baoxian)
    TextView           mTvBaoxian;
    @Bind(R.id.rl_baoxian)
    RelativeLayout     mRlBaoxian;
    @Bind(R.id.btn_save)
    AppCompatButton    mBtnSave;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_property;
    }

    @Override
    protected void bindViews() {
        // Must run before initData or onClick touch any @Bind field; until then those fields are
        // null.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        mTvTitlebarTitle.setText("");
        Intent intent = this.getIntent();
        // getStringExtra returns null for a missing key, and setText(null) shows empty text, which
        // submit later treats as unanswered for the car, house and baoxian rows.
        String zhima      = intent.getStringExtra("zhima");
        String wangdian   = intent.getStringExtra("wangdianBuyer");
        String wangdian1  = intent.getStringExtra("wangdianSailer");
        String siche      = intent.getStringExtra("car");
        String fangchan   = intent.getStringExtra("fangchan");
        String creditCard = intent.getStringExtra("creditCard");
        String baoxian    = intent.getStringExtra("baoxian");
        mTvZhima.setText(zhima);
        mTvBuyer.setText(wangdian);
        mTvSailer.setText(wangdian1);
        // The conditional keeps an empty string empty and passes any other value, including null,
        // through unchanged.
        mTvCar.setText(TextUtils.equals(siche, "") ? "" : siche);
        mTvHouse.setText(TextUtils.equals(fangchan, "") ? "" : fangchan);
        mTvCreditCard.setText(creditCard);
        mTvBaoxian.setText(TextUtils.equals(baoxian, "") ? "" : baoxian);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void unbindViews() {
        // Releases the bindings made in bindViews, so no bound view should be used after this.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.btn_save, R.id.rl_credit_card, R.id.rl_zhima, R.id.rl_baoxian, R.id.rl_buyer, R.id.rl_sailer, R
            .id.rl_car, R.id.rl_house, R.id.iv_back})
    public void onClick(View view) {
        // Each row opens the dialog whose option texts belong to it, and the back icon closes the
        // screen without setting a result.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                // Runs right after finish so these two animations replace the default exit
                // transition.
                this.overridePendingTransition(R.anim.anim_enter2, R.anim.anim_exit2);
                break;
            case R.id.btn_save:
                submit();
                break;
            case R.id.rl_zhima:
                showSingleOptionDialog("", mTvZhima);
                break;
            case R.id.rl_buyer:
                showSingleOptionDialog("", mTvBuyer);
                break;
            case R.id.rl_sailer:
                showSingleOptionDialog("", mTvSailer);
                break;
            case R.id.rl_car:
                // These option texts must match the literals in submit exactly; otherwise the text
                // is sent to the server without being turned into a code.
                showThreeOptionDialog("", mTvCar, "无车", "名下有车", "有车，但车已被抵押");
                break;
            case R.id.rl_house:
                // Same rule as the car row: each of these six texts has a matching branch in
                // submit that turns it into a code.
                showSixOptionDialog("", mTvHouse, "无房产", "商品住宅", "商铺", "办公楼", "厂房", "宅基地/自建房");
                break;
            case R.id.rl_credit_card:
                showSingleOptionDialog("", mTvCreditCard);
                break;
            case R.id.rl_baoxian:
                showTwoOptionDialog("", mTvBaoxian, "已购买", "未购买");
                break;
        }
    }

    /**
     * 只有两个选择单选弹框
     */
    private void showSingleOptionDialog(String title, final TextView view) {
        // Unlike the other dialog helpers, this one always offers the same two choices; submit
        // sends flag "0" for the first of them and "1" for anything else.
        final List<String> list = new ArrayList<>();
        list.add("有");
        list.add("无");
        final AlertDialog builder = DialogHelper.createBuilder(this).create();
        // show() comes before setContentView because AlertDialog installs its own content when it
        // is first shown, which would replace a custom layout set earlier.
        builder.show();
        Window window = builder.getWindow();
        window.setContentView(R.layout.dialog_listview_layout);
        TextView  tvTitle  = (TextView) window.findViewById(R.id.tv_title);
        ListView  listView = (ListView) window.findViewById(R.id.lv_content);
        StringAdapter adapter = new StringAdapter(list);
        listView.setAdapter(adapter);
        tvTitle.setText(title);
        // A tap writes the list entry at that position into the target view and closes the dialog;
        // for example, position 1 in the car dialog puts the second car text into mTvCar.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view1, int position, long id) {
                builder.dismiss();
                view.setText(list.get(position));
            }
        });
    }

    /**
     * 只有两个选择单选弹框
     *
     * @param option1 选option1
     * @param option2 选option2
     */
    private void showTwoOptionDialog(String title, final TextView view, String option1, String option2) {
        // Builds the list from the two given options in the order passed, so option1 is shown at
        // position 0.
        final List<String> list = new ArrayList<>();
        list.add(option1);
        list.add(option2);
        final AlertDialog builder = DialogHelper.createBuilder(this).create();
        builder.show();
        Window window = builder.getWindow();
        window.setContentView(R.layout.dialog_listview_layout);
        TextView  tvTitle  = (TextView) window.findViewById(R.id.tv_title);
        ListView  listView = (ListView) window.findViewById(R.id.lv_content);
        StringAdapter adapter = new StringAdapter(list);
        listView.setAdapter(adapter);
        tvTitle.setText(title);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view1, int position, long id) {
                builder.dismiss();
                view.setText(list.get(position));
            }
        });
    }

    /**
     * 只有三个选择单选弹框
     *
     * @param option1 选option1
     * @param option2 选option2
     * @param option3 选option3
     */
    private void showThreeOptionDialog(String title, final TextView view, String option1, String option2, String
            option3) {
        // Same flow as the two-option dialog, with three given options in the order passed.
        final List<String> list = new ArrayList<>();
        list.add(option1);
        list.add(option2);
        list.add(option3);
        final AlertDialog builder = DialogHelper.createBuilder(this).create();
        builder.show();
        Window window = builder.getWindow();
        window.setContentView(R.layout.dialog_listview_layout);
        TextView  tvTitle  = (TextView) window.findViewById(R.id.tv_title);
        ListView  listView = (ListView) window.findViewById(R.id.lv_content);
        StringAdapter adapter = new StringAdapter(list);
        listView.setAdapter(adapter);
        tvTitle.setText(title);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view1, int position, long id) {
                builder.dismiss();
                view.setText(list.get(position));
            }
        });
    }

    /**
     * 只有6个选择单选弹框
     *
     * @param option1 选option1
     * @param option2 选option2
     * @param option3 选option3
     */
    private void showSixOptionDialog(String title, final TextView view, String option1, String option2, String option3,
                                     String option4, String option5, String option6) {
        // Same flow again, with six entries; the list order is the order the options are passed in
        // onClick.
        final List<String> list = new ArrayList<>();
        list.add(option1);
        list.add(option2);
        list.add(option3);
        list.add(option4);
        list.add(option5);
        list.add(option6);
        final AlertDialog builder = DialogHelper.createBuilder(this).create();
        builder.show();
        Window window = builder.getWindow();
        window.setContentView(R.layout.dialog_listview_layout);
        TextView  tvTitle  = (TextView) window.findViewById(R.id.tv_title);
        ListView  listView = (ListView) window.findViewById(R.id.lv_content);
        StringAdapter adapter = new StringAdapter(list);
        listView.setAdapter(adapter);
        tvTitle.setText(title);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view1, int position, long id) {
                builder.dismiss();
                view.setText(list.get(position));
            }
        });
    }


    private void submit() {
        // All values are read back from the TextViews and trimmed, so a value that is only
        // whitespace counts as empty in the checks below.
        String zhima = mTvZhima.getText().toString().trim();
        String buyer = mTvBuyer.getText().toString().trim();
        String sailer = mTvSailer.getText().toString().trim();
        String car = mTvCar.getText().toString().trim();
        String house = mTvHouse.getText().toString().trim();
        String creditCard = mTvCreditCard.getText().toString().trim();
        String baoxian = mTvBaoxian.getText().toString().trim();

        // Only car, house and baoxian are required and stop the save when empty; the yes/no rows
        // and the credit card row may be empty and are then sent as flag "1".
        if (TextUtils.equals(car, "")) {
            ToastUtils.showToast(this, "");
            return;
        }
        if (TextUtils.equals(house, "")) {
            ToastUtils.showToast(this, "");
            return;
        }
        if (TextUtils.equals(baoxian, "")) {
            ToastUtils.showToast(this, "");
            return;
        }
        // Example: text equal to the first fixed choice gives "0", while the second choice or
        // empty text gives "1".
        String zhimaFlag = TextUtils.equals(zhima, "有") ? "0" : "1";
        String buyerFlag = TextUtils.equals(buyer, "有") ? "0" : "1";
        String sailerFlag = TextUtils.equals(sailer, "有") ? "0" : "1";

        // Replaces each of the three car texts with its server code string; text that matches none
        // of them is sent as is.
        if (TextUtils.equals(car, "无车")) {
            car = "318";
        } else if (TextUtils.equals(car, "名下有车")) {
            car = "319";
        } else if (TextUtils.equals(car, "有车，但车已被抵押")) {
            car = "320";
        }

        // Same text-to-code step for the six house texts, in the order they appear in the house
        // dialog.
        if (TextUtils.equals(house, "无房产")) {
            house = "311";
        } else if (TextUtils.equals(house, "商品住宅")) {
            house = "312";
        } else if (TextUtils.equals(house, "商铺")) {
            house = "313";
        } else if (TextUtils.equals(house, "办公楼")) {
            house = "314";
        } else if (TextUtils.equals(house, "厂房")) {
            house = "315";
        } else if (TextUtils.equals(house, "宅基地/自建房")) {
            house = "316";
        }

        String creditCardFlag = TextUtils.equals(creditCard, "有") ? "0" : "1";
        // Only the first baoxian option gives "0", and the second gives "1".
        String baoxianFlag = TextUtils.equals(baoxian, "已购买") ? "0" : "1";
        // The user id is read from the application properties under "user.userId" and sent as the
        // last argument.
        String userId = RxApplication.getInstance().getProperty("user.userId");
        // The arguments are positional, so their order must match the parameter order of
        // requestEditUserInfo and of RXNetService.editUserInfo.
        requestEditUserInfo("editUserInfo","zichan",zhimaFlag,buyerFlag,sailerFlag,car,house,creditCardFlag,baoxianFlag,userId);
    }

    /**
     * Posts to the given URL with OkHttpUtils and shows a loading dialog between onBefore and
     * onAfter. On a response, parseRows parses the body with Gson into UserBasicInfoResponse and
     * passes its rows to the same handleBasicInfoRows used by the Retrofit path.
     */
    private void postRequest(String url) {
        OkHttpUtils.post().url(url).build().execute(new StringCallback() {
            public void parseRows(String response, int id) {
                List<UserBasicInfoResponse.BasicInfoBean> rows = new Gson().fromJson (response, UserBasicInfoResponse.class).getRows();
                handleBasicInfoRows (rows);
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                parseRows (response, id);
            }

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                showLoadingDialog ("");
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                dismissLoadingDialog ();
            }
        });
    }

    /**
     * 请求服务器
     */
    private void requestEditUserInfo(String action, String typ, String zhima, String wangdianBuyer, String
            wangdianSailer, String car, String fangchan, String creditCard, String baoxian, String id) {
        // The request runs on the IO scheduler, and results are delivered on the main thread so
        // the callbacks can touch views; bindToLifecycle ends the subscription with the activity's
        // lifecycle.
        retrofit.create(RXNetService.class)
                .editUserInfo(action,typ,zhima,wangdianBuyer,wangdianSailer,car,fangchan,creditCard,baoxian,id)
                .subscribeOn(Schedulers.io())
                .compose (this.bindToLifecycle())  //stop sub
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserBasicInfoResponse>() {
                    @Override
                    public void onStart() {
                        super.onStart ();
                        // onStart runs before the request is sent, so the loading dialog shows
                        // first; onCompleted and onError each dismiss it, so it is closed whether
                        // the call succeeds or fails.
                        showLoadingDialog ("");
                    }

                    @Override
                    public void onCompleted() {
                        dismissLoadingDialog ();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog ();
                        ToastUtils.showToast(PropertyActivity.this, "数据请求失败,请检查网络连接");
                    }

                    @Override
                    public void onNext(UserBasicInfoResponse basicInfoResponse) {
                        // Each emitted response hands its rows to handleBasicInfoRows, which
                        // decides whether the screen closes.
                        handleRows (basicInfoResponse);
                    }

                    public void handleRows(UserBasicInfoResponse basicInfoResponse) {
                        List<UserBasicInfoResponse.BasicInfoBean> rows = basicInfoResponse.getRows ();
                        handleBasicInfoRows (rows);
                    }
                });
    }

    /**
     * Expects a non-null list. Each row is judged by its result text: "fail" shows a toast and
     * moves on to the next row, "suc" finishes the screen with a result, and any other value is
     * ignored.
     */
    private void handleBasicInfoRows(List<UserBasicInfoResponse.BasicInfoBean> rows) {
        for (UserBasicInfoResponse.BasicInfoBean basicInfo : rows) {
            if (TextUtils.equals(basicInfo.getResult(), "fail")) {
                ToastUtils.showToast(this,"");
                continue;
            }
            if (TextUtils.equals(basicInfo.getResult(), "suc")) {
                // The result carries the displayed texts, not the flags or codes that were sent,
                // under the keys zhima, wangdianBuyer, wangdianSailer, siche, fangchan, creditCard
                // and baoxian.
                Intent data = new Intent();
                data.putExtra("zhima", mTvZhima.getText().toString ());
                data.putExtra("wangdianBuyer", mTvBuyer.getText().toString());
                data.putExtra("wangdianSailer", mTvSailer.getText().toString());
                data.putExtra("siche", mTvCar.getText().toString());
                data.putExtra("fangchan", mTvHouse.getText().toString());
                data.putExtra("creditCard", mTvCreditCard.getText().toString());
                data.putExtra("baoxian", mTvBaoxian.getText().toString());
                // setResult is called before finish so the calling activity receives RESULT_OK and
                // this data.
                setResult(Activity.RESULT_OK, data);
                finish ();
                this.overridePendingTransition(R.anim.anim_enter2, R.anim.anim_exit2);
                ToastUtils.showToast(this,"");

            }
        }
    }
}
