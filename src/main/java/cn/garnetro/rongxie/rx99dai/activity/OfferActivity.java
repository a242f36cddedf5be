/*
 * Lets the user pick a job type, a social security status and a housing fund status, then saves
 * these choices to the server. initData fills the three text views from intent extras. Tapping a
 * row opens a list dialog, and the chosen label is written back into the matching text view, so
 * the text views hold the current selection. On save the labels are checked, converted to code
 * strings and sent through editUserInfo on an IO thread. A "suc" row returns the shown labels to
 * the caller through setResult and closes the screen.
 */
package cn.garnetro.rongxie.rx99dai.activity;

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

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 工作及收入信息页面
 */
public class OfferActivity extends BaseActivity {
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_titlebar_title)
    TextView mTvTitlebarTitle;
    @Bind(R.id.tv_job)
    TextView mTvJob;
    @Bind(R.id.rl_job)
    RelativeLayout mRlJob;
    @Bind(R.id.tv_shebao)
    TextView mTvShebao;
    @Bind(R.id.rl_shebao)
    RelativeLayout mRlShebao;
    @Bind(R.id.tv_gongjijin)
    TextView mTvGongjijin;
    @Bind(R.id.rl_gongjijin)
    RelativeLayout mRlGongjijin;
    @Bind(R.id.btn_save)
    AppCompatButton mBtnSave;

    @Override
    protected int getLayoutId() {
        // The ids in this layout must match the @Bind annotations above, because the binder
        // requires every one of them.
        return R.layout.activity_offer;
    }

    @Override
    protected void bindViews() {
        // Binding must happen before initData runs, or the fields it writes to are still null.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        mTvTitlebarTitle.setText("工作及收入信息");
        Intent intent = getIntent();
        // The extras are display labels, not codes. A missing extra gives null, and setText(null)
        // shows empty text.
        String job = intent.getStringExtra("job");
        String shebao = intent.getStringExtra("shebao");
        String gongjijin = intent.getStringExtra("gongjijin");

        mTvJob.setText(job);
        mTvShebao.setText(TextUtils.equals(shebao, "") ? "" : shebao);
        mTvGongjijin.setText(TextUtils.equals(gongjijin, "") ? "" : gongjijin);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void unbindViews() {
        ButterKnife.unbind(this);
    }

    /**
     * One handler serves all five clickable views and picks its action by view id.
     */
    @OnClick({R.id.btn_save, R.id.rl_job, R.id.rl_shebao, R.id.rl_gongjijin, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                submitInfo();
                break;
            case R.id.rl_job:
                showJobDialog();
                break;
            case R.id.rl_shebao:
                showSocialSecurityDialog();
                break;
            case R.id.rl_gongjijin:
                showHousingFundDialog();
                break;
            case R.id.iv_back:
                // Leaving by the back icon skips setResult, so the caller gets the default
                // canceled result and nothing is changed.
                finish();
                overridePendingTransition(R.anim.anim_enter2, R.anim.anim_exit2);
                break;
        }
    }

    /**
     * 公积金dialog
     */
    private void showHousingFundDialog() {
        // The list is final so the item click listener can read the label at the tapped position.
        final List<String> list = new ArrayList<>();
        list.add("有");
        list.add("无");
        final AlertDialog dialog = DialogHelper.createBuilder(this).create();
        // show() has to come first, because AlertDialog builds its own content when it is shown,
        // and setting the window's content view afterwards replaces it with the custom list
        // layout.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_listview_layout);
        TextView title = (TextView) window.findViewById(R.id.tv_title);
        title.setText("");
        ListView mListView = (ListView) window.findViewById(R.id.lv_content);
        mListView.setAdapter(new StringAdapter(list));
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The text view is the only place the choice is kept until submitInfo reads it.
                dialog.dismiss();
                mTvGongjijin.setText(list.get(position));
            }
        });
    }

    /**
     * 社保dialog
     */
    private void showSocialSecurityDialog() {
        // These three labels must match the strings submitInfo compares against, or the code
        // mapping is skipped.
        final List<String> list = new ArrayList<>();
        list.add("公司缴纳社保");
        list.add("个人缴纳社保");
        list.add("无社保");
        final AlertDialog dialog = DialogHelper.createBuilder(this).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_listview_layout);
        TextView title = (TextView) window.findViewById(R.id.tv_title);
        title.setText("");
        ListView mListView = (ListView) window.findViewById(R.id.lv_content);
        mListView.setAdapter(new StringAdapter(list));
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
                mTvShebao.setText(list.get(position));
            }
        });
    }

    /**
     * 职业dialog
     */
    private void showJobDialog() {
        // The five job labels must stay in step with the job mapping in submitInfo.
        final List<String> list = new ArrayList<>();
        list.add("上班族");
        list.add("企业主");
        list.add("个体户");
        list.add("无固定职业");
        list.add("大学生");
        final AlertDialog dialog = DialogHelper.createBuilder(this).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_listview_layout);
        TextView title = (TextView) window.findViewById(R.id.tv_title);
        title.setText("");
        ListView mListView = (ListView) window.findViewById(R.id.lv_content);
        mListView.setAdapter(new StringAdapter(list));
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
                mTvJob.setText(list.get(position));
            }
        });
    }

    /**
     * 提交基本信息
     */
    private void submitInfo() {
        // Values come from the text views, which hold either the intent values or the last dialog
        // choice.
        String job = mTvJob.getText().toString().trim();
        String shebao = mTvShebao.getText().toString().trim();
        String gongjijin = mTvGongjijin.getText().toString().trim();

        // Only social security and housing fund are checked here, so an empty job is sent as an
        // empty string.
        if (TextUtils.equals(shebao, "")) {
            ToastUtils.showToast(this, "");
        } else if (TextUtils.equals(gongjijin, "")) {
            ToastUtils.showToast(this, "请选择公积金信息");
        } else {
            // Each label is replaced by a code string. For example, choosing 无社保 sends "303". A
            // label that is not in the list falls through every branch and is sent as it is.
            if (TextUtils.equals(shebao, "公司缴纳社保")) {
                shebao = "301";
            } else if (TextUtils.equals(shebao, "个人缴纳社保")) {
                shebao = "302";
            } else if (TextUtils.equals(shebao, "无社保")) {
                shebao = "303";
            }

            // 有 becomes "0" and 无 becomes "1". Any other text is left unchanged.
            if (TextUtils.equals(gongjijin, "有")) {
                gongjijin = "0";
            } else if (TextUtils.equals(gongjijin, "无")) {
                gongjijin = "1";
            }

            // The job label maps the same way. For example, choosing 大学生 sends "445".
            if (TextUtils.equals(job, "上班族")) {
                job = "210";
            } else if (TextUtils.equals(job, "企业主")) {
                job = "208";
            } else if (TextUtils.equals(job, "个体户")) {
                job = "209";
            } else if (TextUtils.equals(job, "无固定职业")) {
                job = "211";
            } else if (TextUtils.equals(job, "大学生")) {
                job = "445";
            }

            // The user id is read from the application-wide property store under "user.userId".
            String userId = RxApplication.getInstance().getProperty("user.userId");
            // The arguments are in the order of requestEditUserInfo's parameters: action, module,
            // social security code, housing fund code, job code and user id.
            requestEditUserInfo("editUserInfo", "Job", shebao, gongjijin, job, userId);
        }

    }

    private void requestEditUserInfo(String action, String module, String shebao, String gongjijin, String job, String userId) {

        // The request runs on the IO scheduler and is bound to the activity lifecycle, so it is
        // unsubscribed at the matching lifecycle event. It delivers on the main thread, where
        // views and toasts are touched.
        retrofit.create(RXNetService.class).editUserInfo(action, module, shebao, gongjijin, job, userId)
                .subscribeOn(Schedulers.io())
                .compose(this.<UserBasicInfoResponse>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // onStart runs on the subscribing thread before the request emits
                        // anything, so the loading dialog is showing while the call is in flight.
                        showLoadingDialog("");
                    }

                    @Override
                    public void onCompleted() {
                        // Both onCompleted and onError dismiss the loading dialog, so it closes on
                        // either outcome, while onNext leaves it alone.
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(OfferActivity.this, "数据请求失败,请检查网络连接");
                    }

                    @Override
                    public void onNext(Object o) {
                        // The subscriber is raw and receives Object, so the response is cast to
                        // the type the call emits.
                        handleResponse((UserBasicInfoResponse) o);
                    }

                    private void handleResponse(UserBasicInfoResponse o) {
                        List<UserBasicInfoResponse.BasicInfoBean> rows = o.getRows();
                        handleBasicInfo(rows);
                    }
                });

    }

    /**
     * Each row's result decides the outcome. "fail" shows a toast and keeps the screen open. "suc"
     * returns the labels and closes the screen. Any other value does nothing.
     */
    private void handleBasicInfo(List<UserBasicInfoResponse.BasicInfoBean> rows) {
        for (UserBasicInfoResponse.BasicInfoBean bean : rows) {
            String result = bean.getResult();
            if (TextUtils.equals(result, "fail")) {
                ToastUtils.showToast(this, "");
            } else if (TextUtils.equals(result, "suc")) {
                Intent intent = new Intent();
                // The labels are returned rather than the codes, matching the extras initData
                // reads, so the caller can reopen this screen with the same values.
                intent.putExtra("job", mTvJob.getText().toString());
                intent.putExtra("shebao", mTvShebao.getText().toString());
                intent.putExtra("gongjijin", mTvGongjijin.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
                // The custom animation pair replaces the default exit transition after finish, the
                // same as the back icon does.
                overridePendingTransition(R.anim.anim_enter2, R.anim.anim_exit2);
                ToastUtils.showToast(this, "");
            }
        }
    }
}
