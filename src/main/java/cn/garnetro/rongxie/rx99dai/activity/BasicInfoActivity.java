/*
 * Edits the user's basic info and saves it with an editUserInfo request for module jiben. initData
 * fills the views from the launching intent. onClick opens LocationActivity for the city, the
 * calendar dialog for the birthday and a four-label list dialog for the credit record. save turns
 * the credit label into its code and sends the four editable fields with the stored user id.
 * handleRows runs on the main thread, hands the shown text back and closes the screen when a row
 * is not "fail".
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.entity.UserBasicInfoResponse;
import cn.garnetro.rongxie.rx99dai.net.RXNetService;
import cn.garnetro.rongxie.rx99dai.utils.DialogHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Basic-info editor opened by UserDetailsActivity with request code 1. The extras carry the
 * displayed text; city, birthday, identity number and credit record can be changed. After the
 * backend stores them, the same four values go back as text under the keys UserDetailsActivity
 * reads.
 */
public class BasicInfoActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvTitlebarTitle;
    /**
     * Name, sex and phone are only shown; location, birthday, identity and credit are what save
     * sends.
     */
    private TextView mTvName;
    private TextView mTvSex;
    private TextView mTvPhone;
    private TextView mTvLocation;
    private TextView mTvBirthday;
    private EditText mEtIdentity;
    private TextView mTvCredit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_basic_info;
    }

    @Override
    protected void bindViews() {
        mTvTitlebarTitle = (TextView) findViewById(R.id.tv_titlebar_title);
        mTvName = (TextView) findViewById(R.id.tv_name);
        mTvSex = (TextView) findViewById(R.id.tv_sex);
        mTvPhone = (TextView) findViewById(R.id.tv_phone);
        mTvLocation = (TextView) findViewById(R.id.tv_location);
        mTvBirthday = (TextView) findViewById(R.id.tv_birthday);
        mEtIdentity = (EditText) findViewById(R.id.et_identity);
        mTvCredit = (TextView) findViewById(R.id.tv_credit);
    }

    @Override
    protected void initData() {
        // A missing extra gives null, which setText shows as empty text.
        Intent intent = getIntent();
        mTvName.setText(intent.getStringExtra("name"));
        mTvSex.setText(intent.getStringExtra("sex"));
        mTvPhone.setText(intent.getStringExtra("phone"));
        mTvLocation.setText(intent.getStringExtra("city"));
        mTvBirthday.setText(intent.getStringExtra("birthday"));
        mEtIdentity.setText(intent.getStringExtra("shenfenzheng"));
        mTvCredit.setText(intent.getStringExtra("credit"));
    }

    @Override
    protected void initListeners() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.rl_location).setOnClickListener(this);
        findViewById(R.id.rl_birthday).setOnClickListener(this);
        findViewById(R.id.rl_credit).setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.anim_enter2, R.anim.anim_exit2);
                break;
            case R.id.rl_location:
                // LocationActivity answers with the picked city under "result".
                startActivityForResult(new Intent(this, LocationActivity.class), 1);
                overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                break;
            case R.id.rl_birthday:
                // The dialog writes its date straight into mTvBirthday, which save later sends as
                // chushengYear.
                DialogHelper.showCalendarDialog(this, "", mTvBirthday);
                break;
            case R.id.rl_credit:
                // The labels UserDetailsActivity shows for the credit codes 203 to 206.
                DialogHelper.showListDialog(this, DialogHelper.toList("无信用记录", "信用记录良好", "有少数逾期信用记录", "多次或长期逾期记录"), "", mTvCredit);
                break;
            case R.id.btn_save:
                save();
                break;
        }
    }

    private void save() {
        // Maps the shown label back to its code; for example, "信用记录良好" becomes "204". Any other
        // text, such as an unset field, leaves the code empty, and the empty code is still sent.
        String credit = mTvCredit.getText().toString().trim();
        String creditCode = "";
        if (TextUtils.equals(credit, "无信用记录")) {
            creditCode = "203";
        } else if (TextUtils.equals(credit, "信用记录良好")) {
            creditCode = "204";
        } else if (TextUtils.equals(credit, "有少数逾期信用记录")) {
            creditCode = "205";
        } else if (TextUtils.equals(credit, "多次或长期逾期记录")) {
            creditCode = "206";
        }
        // Keys are the UserInfoResponse field names that getUserInfo reads back.
        Map<String, String> params = new HashMap<>();
        params.put("type", "editUserInfo");
        params.put("module", "jiben");
        params.put("city", mTvLocation.getText().toString().trim());
        params.put("chushengYear", mTvBirthday.getText().toString().trim());
        params.put("shengfenzheng", mEtIdentity.getText().toString().trim());
        params.put("CreditRecord", creditCode);
        params.put("userid", RxApplication.getInstance().getProperty("user.userId"));
        // Runs on the io scheduler and is dropped by bindToLifecycle when the activity goes away.
        // It delivers on the main thread.
        retrofit.create(RXNetService.class)
                .editUserInfo(params)
                .subscribeOn(Schedulers.io())
                .compose(this.<UserBasicInfoResponse>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserBasicInfoResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Request errors are swallowed, so the screen stays open with the edits in
                    // place.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(UserBasicInfoResponse response) {
                        handleRows(response.getRows());
                    }
                });
    }

    /**
     * A null result also counts as success. A null list, or one where every row is "fail", leaves
     * the screen open.
     */
    final void handleRows(List<UserBasicInfoResponse.BasicInfoBean> rows) {
        if (rows == null) {
            return;
        }
        for (UserBasicInfoResponse.BasicInfoBean row : rows) {
            if (!TextUtils.equals(row.getResult(), "fail")) {
                Intent data = new Intent();
                // Values are read from the views when the reply arrives. The credit extra is the
                // label, not the code sent to the backend.
                data.putExtra("city", mTvLocation.getText().toString().trim());
                data.putExtra("birthday", mTvBirthday.getText().toString().trim());
                data.putExtra("shenfenzheng", mEtIdentity.getText().toString().trim());
                data.putExtra("credit", mTvCredit.getText().toString().trim());
                setResult(RESULT_OK, data);
                finish();
                overridePendingTransition(R.anim.anim_enter2, R.anim.anim_exit2);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the LocationActivity pick; a cancelled pick or missing data keeps the
        // current city.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            mTvLocation.setText(data.getStringExtra("result"));
        }
    }
}
