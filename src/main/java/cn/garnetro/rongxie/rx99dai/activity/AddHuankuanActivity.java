/*
 * Collects a repayment reminder and posts it as an "addtixing" request. onClick routes the back
 * icon, the date row and the save button. submit checks the six text fields in a fixed order and
 * then the picked date, builds the parameter map with the stored user token, and sends it off the
 * main thread. handleRows gets the reply on the main thread and closes the screen with RESULT_OK
 * when a row is not "fail"; otherwise the form stays as filled in.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.entity.AddHuankuanResponse;
import cn.garnetro.rongxie.rx99dai.net.RXNetService;
import cn.garnetro.rongxie.rx99dai.utils.DialogHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Adds a repayment reminder. Opened by LoanRemindActivity with request code 2, which reloads its
 * list on RESULT_OK. The fields are the ones HuankuanDetailsActivity reads back: title, loan
 * amount, number of terms, monthly payment, total interest, first repayment date and the reminder
 * day of the month.
 */
public class AddHuankuanActivity extends BaseActivity implements View.OnClickListener {

    /**
     * submit checks the six EditTexts in the order of the array it builds. mTvDychk is a TextView
     * that only the calendar dialog fills, so submit checks it on its own afterwards.
     */
    private EditText mEtTitle;
    private EditText mEtDkje;
    private EditText mEtQx;
    private EditText mEtYg;
    private EditText mEtZlx;
    private TextView mTvDychk;
    private EditText mEtTxsj;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_huankuan;
    }

    @Override
    protected void bindViews() {
        mEtTitle = (EditText) findViewById(R.id.et_title);
        mEtDkje = (EditText) findViewById(R.id.et_dkje);
        mEtQx = (EditText) findViewById(R.id.et_qx);
        mEtYg = (EditText) findViewById(R.id.et_yg);
        mEtZlx = (EditText) findViewById(R.id.et_zlx);
        mTvDychk = (TextView) findViewById(R.id.tv_dychk);
        mEtTxsj = (EditText) findViewById(R.id.et_txsj);
    }

    @Override
    protected void initListeners() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.rl_dychk).setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                // Called after finish so the closing transition uses the anim_enter2/anim_exit2
                // pair.
                overridePendingTransition(R.anim.anim_enter2, R.anim.anim_exit2);
                break;
            case R.id.rl_dychk:
                // The dialog writes the chosen date into mTvDychk as text; nothing else in this
                // screen sets it.
                DialogHelper.showCalendarDialog(this, "", mTvDychk);
                break;
            case R.id.btn_save:
                submit();
                break;
        }
    }

    /**
     * Stops at the first empty field and sends nothing.
     */
    private void submit() {
        // The array order decides which field gets flagged: with the title filled and the loan
        // amount empty, mEtDkje gets the error and the focus, and the later fields are not
        // checked.
        EditText[] inputs = {mEtTitle, mEtDkje, mEtQx, mEtYg, mEtZlx, mEtTxsj};
        for (EditText input : inputs) {
            if (TextUtils.isEmpty(input.getText().toString().trim())) {
                input.setError("");
                input.requestFocus();
                return;
            }
        }
        // The calendar dialog writes yyyy/MM/dd; the detail screen splits the date on "-".
        String dychk = mTvDychk.getText().toString().trim().replace('/', '-');
        // Reached only when all six inputs are filled; a date that was never picked reads as empty
        // and stops here.
        if (TextUtils.isEmpty(dychk)) {
            mTvDychk.setError("");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("type", "addtixing");
        params.put("token", RxApplication.getInstance().getProperty("user.token_user"));
        params.put("title", mEtTitle.getText().toString().trim());
        params.put("dkje", mEtDkje.getText().toString().trim());
        params.put("qx", mEtQx.getText().toString().trim());
        params.put("yg", mEtYg.getText().toString().trim());
        params.put("zlx", mEtZlx.getText().toString().trim());
        params.put("dychk", dychk);
        params.put("txsj", mEtTxsj.getText().toString().trim());
        // Runs on the io scheduler and is dropped by bindToLifecycle when the activity is torn
        // down. It delivers on the main thread, where handleRows can finish the activity.
        retrofit.create(RXNetService.class)
                .addTixing(params)
                .subscribeOn(Schedulers.io())
                .compose(this.<AddHuankuanResponse>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AddHuankuanResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Request errors end here with no message, so the form stays open.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(AddHuankuanResponse response) {
                        handleRows(response.getRows());
                    }
                });
    }

    /**
     * A row counts as success when its result is anything but "fail", including null. A null list,
     * or one where every row says "fail", leaves the screen open.
     */
    final void handleRows(List<AddHuankuanResponse.AddHuankuanBean> rows) {
        if (rows == null) {
            return;
        }
        for (AddHuankuanResponse.AddHuankuanBean row : rows) {
            if (!TextUtils.equals(row.getResult(), "fail")) {
                setResult(RESULT_OK);
                finish();
                overridePendingTransition(R.anim.anim_enter2, R.anim.anim_exit2);
            }
        }
    }
}
