/*
 * Lets the user send a suggestion with a phone number. Submit checks both fields locally,
 * URL-encodes the text and sends it with the stored user id to the AddUserSuggest call. Each
 * returned row then shows either a thanks dialog or a toast. The request runs on an IO thread and
 * is delivered on the main thread. bindToLifecycle ties the subscription to the activity so it
 * stops when the activity is destroyed. The back arrow and the dialog's close button both finish
 * the activity with the same exit animation.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.entity.AddHuankuanResponse;
import cn.garnetro.rongxie.rx99dai.net.RXNetService;
import cn.garnetro.rongxie.rx99dai.utils.ToastUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 功能名称：程序意见和建议页面
 */
public class IdeaActivity extends BaseActivity {

    /**
     * The fields are package-private because the binder in this package assigns them directly
     * rather than through setters.
     */
    @Bind(R.id.iv_back) ImageView mIvBack;
    @Bind(R.id.tv_titlebar_title) TextView mTvTitlebarTitle;
    @Bind(R.id.et_yijian) AppCompatEditText mEtYijian;
    @Bind(R.id.et_number) AppCompatEditText mEtNumber;
    @Bind(R.id.btn_submit) AppCompatButton mBtnSubmit;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_idea;
    }

    @Override
    protected void bindViews() {
        // Fills the @Bind fields and click listeners through IdeaActivity$$ViewBinder. initView
        // dereferences a bound field, so binding has to happen before it.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        mTvTitlebarTitle.setText("");
    }

    @Override
    protected void initData() {}

    @Override
    protected void unbindViews() {
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.iv_back, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                //activity退出
                overridePendingTransition(R.anim.anim_enter2,R.anim.anim_exit2);
                break;
            case R.id.btn_submit:
                submitIdea();
                break;
        }
    }


    private void submitIdea() {
        // Trimming makes whitespace-only input count as empty. length counts UTF-16 chars, so a
        // four-character Chinese sentence is rejected and "hello" passes.
        String yijian = mEtYijian.getText().toString().trim();
        if (yijian.length()<5){
            Drawable drawable = getResources().getDrawable(R.drawable.et_yijian);
            // TextView.setError with an icon requires the drawable to already have bounds; this
            // makes it a 72×72 pixel square.
            drawable.setBounds(0,0,72,72);
            mEtYijian.setError("您的意见不能少于5个字符",drawable);
            // The number is checked only once the suggestion passes, so at most one field shows an
            // error at a time.
            focusInput(mEtYijian);
        } else {

            String number = mEtNumber.getText().toString().trim();
            if (TextUtils.isEmpty(number)) {
                Drawable drawable = getResources().getDrawable(R.drawable.et_shouji);
                drawable.setBounds(0,0,72,72);
                mEtNumber.setError("号码不能为空",drawable);
                focusInput(mEtNumber);
            } else if (! number.matches("[1]\\d{10}")) {
                Drawable drawable = getResources().getDrawable(R.drawable.et_shouji);
                drawable.setBounds(0,0,72,72);
                mEtNumber.setError("",drawable);
                focusInput(mEtNumber);
            }else {
                postSuggestion(yijian,number);
            }
        }

    }

    private void postSuggestion(String yijian, String number) {
        String userId = RxApplication.getInstance().getProperty("user.userId");
        String encode = null;
        try {
            // UTF-8 is a charset every Java platform must support, so the catch is not expected to
            // run. Non-ASCII text becomes %XX sequences and a space becomes "+".
            encode = URLEncoder.encode(yijian,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // subscribeOn moves the HTTP call off the main thread, and observeOn brings the callbacks
        // back so SuggestionSubscriber can touch views and show dialogs.
        retrofit.create(RXNetService.class)
                .addUserSuggest("AddUserSuggest",userId,encode,number)
                .subscribeOn(Schedulers.io())
                .compose(this.<AddHuankuanResponse>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SuggestionSubscriber(this));


    }

    /**
     * Runs on the main thread from SuggestionSubscriber. Each row is handled on its own, so two
     * "suc" rows open two dialogs and an empty list shows nothing.
     */
    void showResult(List<AddHuankuanResponse.AddHuankuanBean> rows) {
        for (AddHuankuanResponse.AddHuankuanBean bean : rows) {
            // TextUtils.equals tolerates a null result, which simply falls to the toast branch.
            if(TextUtils.equals(bean.getResult(),"suc")) {
                showThanksDialog();
            } else {
                ToastUtils.showToast(IdeaActivity.this, "");
            }
        }
    }

    private void showThanksDialog() {
        AlertDialog thanks = new AlertDialog.Builder(this).create();
        // Not cancelable, so the back key and outside touches do not close it; only the close
        // button dismisses it and leaves the screen.
        thanks.setCancelable(false);
        thanks.show();
        // The custom layout is set after show because AlertDialog installs its own content when it
        // is first shown, which would replace a layout set earlier.
        Window window = thanks.getWindow();
        window.setContentView(R.layout.dialog_textview_layout);
        TextView title = (TextView) window.findViewById(R.id.tv_title);
        title.setText("");
        TextView content = (TextView) window.findViewById(R.id.tv_content);
        content.setText("谢谢您提供的宝贵意见和对99贷的支持，祝您生活愉快！");
        AppCompatButton btn_confirm = (AppCompatButton) window.findViewById(R.id.btn_confirm);
        AppCompatButton btn_cancle = (AppCompatButton) window.findViewById(R.id.btn_cancle);
        // INVISIBLE rather than GONE keeps the confirm button's space, so the close button stays
        // in its usual place.
        btn_confirm.setVisibility(View.INVISIBLE);
        btn_cancle.setText("");
        // A light blue, RGB 85, 136, 255.
        btn_cancle.setTextColor(Color.rgb(0x55, 0x88, 0xff));
        btn_cancle.setOnClickListener(new ThanksCloseListener(this, thanks));
    }

    /**
     * Static nested class with an explicit activity reference. It uses no implicit outer instance;
     * onNext passes the parsed response to showResult.
     */
    static class SuggestionSubscriber extends Subscriber<AddHuankuanResponse> {
        final IdeaActivity activity;

        SuggestionSubscriber(IdeaActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(AddHuankuanResponse response) {
            handleResponse(response);
        }


        public void handleResponse(AddHuankuanResponse result) {
            List<AddHuankuanResponse.AddHuankuanBean> rows = result.getRows();
            System.out.println(rows.toString());
            activity.showResult(rows);
        }
    }

    static class ThanksCloseListener implements View.OnClickListener {
        final IdeaActivity activity;

        final AlertDialog thanks;

        ThanksCloseListener(IdeaActivity activity, AlertDialog thanks) {
            this.activity = activity;
            this.thanks = thanks;
        }

        @Override
        public void onClick(final View v) {
            // The dialog is dismissed before finishing so its window is not left attached to a
            // finishing activity.
            thanks.dismiss();
            activity.finish();
            activity.overridePendingTransition(R.anim.anim_enter2,R.anim.anim_exit2);
        }
    }
}
