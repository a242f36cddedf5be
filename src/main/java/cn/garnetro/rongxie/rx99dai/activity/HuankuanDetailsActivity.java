/*
 * Shows one repayment record and lets the user delete it. initData calls loadDetails, which reads
 * the record id and a paid count from the starting Intent and fetches the record on an IO thread.
 * It then hands the rows to fillDetails on the main thread, which derives progress, amounts and
 * the next two dates from the row's string fields. The delete button opens a confirmation dialog
 * whose confirm button calls deleteRecord with the same id, and a "suc" result finishes the
 * activity with RESULT_OK. recordId and paidTerms are the state shared by loading, filling and
 * deleting.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.entity.AddHuankuanResponse;
import cn.garnetro.rongxie.rx99dai.entity.HuankuanDetailsResponse;
import cn.garnetro.rongxie.rx99dai.net.RXNetService;
import cn.garnetro.rongxie.rx99dai.utils.ToastUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 还款详情
 */

public class HuankuanDetailsActivity extends BaseActivity {


    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_titlebar_title)
    TextView mTvTitlebarTitle;
    @Bind(R.id.progressBar)
    ProgressBar mProgressBar;
    @Bind(R.id.tv_zongqishu)
    TextView mTvZongqishu;
    @Bind(R.id.tv_yihuan_qishu)
    TextView mTvYihuanQishu;
    @Bind(R.id.tv_yihuan_jine)
    TextView mTvYihuanJine;
    @Bind(R.id.tv_yu_e)
    TextView mTvYuE;
    @Bind(R.id.tv_zong_e)
    TextView mTvZongE;
    @Bind(R.id.tv_next_huankuan_time)
    TextView mTvNextHuankuanTime;
    @Bind(R.id.tv_next_tixing_time)
    TextView mTvNextTixingTime;
    @Bind(R.id.btn_delete)
    AppCompatButton mBtnDelete;
    @Bind(R.id.tv_yihuankuan)
    AppCompatTextView mTvYihuankuan;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_huankuan_details;
    }

    @Override
    protected void bindViews() {
        ButterKnife.bind(this);
    }

    /**
     * loadDetails sets this from the Intent's "id" extra, and the delete confirmation sends it
     * again.
     */
    String recordId;
    @Override
    protected void initData() {
        mTvTitlebarTitle.setText("");
        loadDetails();
    }

    private void loadDetails() {
        String token = RxApplication.getInstance().getProperty("user.token_user");
        Intent intent = getIntent();
        recordId = intent.getStringExtra("id");
        // Bundle.getInt returns 0 when "qishu" is absent, so every derived value then starts from
        // zero paid terms.
        paidTerms = intent.getExtras().getInt("qishu");
        // The request runs on Schedulers.io, is composed with bindToLifecycle, and delivers on the
        // Android main thread, so fillDetails can touch views directly.
        retrofit.create(RXNetService.class)
                .getTixingById("tixingbyid", token, recordId)
                .subscribeOn(Schedulers.io())
                .compose(HuankuanDetailsActivity.this.<HuankuanDetailsResponse>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HuankuanDetailsResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(HuankuanDetailsActivity.this, "");

                    }

                    @Override
                    public void onNext(HuankuanDetailsResponse huankuanDetailsResponse) {
                        handleDetailsResponse(huankuanDetailsResponse);
                    }

                    public void handleDetailsResponse(HuankuanDetailsResponse huankuanDetailsResponse) {
                        List<HuankuanDetailsResponse.HuankuanDetailsBean> rows = huankuanDetailsResponse.getRows();
                        fillDetails(rows);
                    }
                });
    }

    /**
     * Each row overwrites the same views, so with several rows the last one stays on screen, and
     * an empty list leaves the layout untouched. A null or non-numeric qx, yg, dkje or zlx makes
     * its parse throw.
     */
    @SuppressLint("")
    private void fillDetails(List<HuankuanDetailsResponse.HuankuanDetailsBean> beans) {
        for (HuankuanDetailsResponse.HuankuanDetailsBean bean : beans) {
            String qx = bean.getQx();
            String zlx = bean.getZlx();
            String dkje = bean.getDkje();
            String dychk = bean.getDychk();
            String yg = bean.getYg();
            String txsj = bean.getTxsj();


            int zongqishu = Integer.parseInt(qx);
            mTvZongqishu.setText(qx + "");

            mProgressBar.setMax(100);

            // paidTerms is capped at the qx count so the bar stops at 100 and the "all paid"
            // checks below compare equal; the capped value stays in the field.
            if (paidTerms >= zongqishu) {
                paidTerms = zongqishu;
            }
            // Example: paidTerms 3 and qx "12" give 3 * 100 / 12 = 25.0, so the bar is set to 25
            // and the label reads "25.00%". The ".00" pattern prints no leading zero, so zero
            // progress shows ".00%".
            float progress = paidTerms * 100.f / zongqishu;
            mProgressBar.setProgress((int) progress);


            DecimalFormat df = new DecimalFormat(".00");
            String s = df.format(progress);
            mTvYihuankuan.setText("" + s + "%");


            mTvYihuanQishu.setText(paidTerms + "");

            // The paid amount is yg times paidTerms, for example "500.5" times 2 gives 1001.0,
            // shown as "1001.00". An exact zero skips the formatter and prints as "0.0".
            float yihuanjine = (float) (Double.parseDouble(yg) * paidTerms);
            if (yihuanjine == 0) {
                mTvYihuanJine.setText(yihuanjine + "");
            } else {
                String s1 = df.format(yihuanjine);
                mTvYihuanJine.setText(s1+ "");
            }

            double daikuanjine = Double.parseDouble(dkje);
            // zlx is rounded to two decimals through the formatter and parsed back, so "123.456"
            // adds 123.46. The total is dkje plus that figure, and the balance is the total minus
            // the paid amount.
            double zlxjine = Double.parseDouble(df.format(Double.parseDouble(zlx)));
            if (paidTerms == zongqishu) {
                mTvZongE.setText((daikuanjine + zlxjine) + "");
                mTvYuE.setText("");
            } else {
                mTvZongE.setText((daikuanjine + zlxjine) + "");
                String format = df.format((float) (daikuanjine + zlxjine - yihuanjine));
                mTvYuE.setText(format+ "");
            }

            // dychk must hold three dash-separated numbers, year-month-day, or the index access
            // throws. month becomes its month plus paidTerms and may pass 12.
            String[] strings = dychk.split("\\-");
            String nian = strings[0];
            String yue = strings[1];
            String ri = strings[2];
            int year = Integer.parseInt(nian);
            int month = Integer.parseInt(yue) + paidTerms;
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String format = sdf.format(new Date());
            String[] mTime = format.split("\\-");

            int t = Integer.parseInt(mTime[2]);

            // progress is exactly 100.0 only when paidTerms equals qx after the cap, and in that
            // case both date views are cleared.
            if (progress != 100) {
                if (month <= 12) {
                    if (t >= Integer.parseInt(ri)) {
                        mTvNextHuankuanTime.setText(nian + "-" + month + "-" + ri);
                    }else{
                        mTvNextHuankuanTime.setText(nian + "-" + (month-1+1) + "-" + ri);
                    }
                } else {
                    // Months past 12 roll into later years: month 14 gives year + 13 / 12 = year +
                    // 1 and 13 % 12 + 1 = 2, so the result is month 2 of the next year with the
                    // same day ri.
                    mTvNextHuankuanTime.setText((year + (month - 1) / 12) + "-" + ((month - 1) % 12 + 1) + "-" + ri);
                }

                // The reminder month is one past the repayment month. Past 12 it wraps using month
                // rather than month - 1, so month 12 gives year + 1 and month 1, and month 14
                // gives year + 1 and month 3.
                if (month + 1 <= 12)
                    if (t >= Integer.parseInt(txsj)) {
                        mTvNextTixingTime.setText(nian + "-" + (month+1) + "-" + txsj);
                    }else{
                        mTvNextTixingTime.setText(nian + "-" + (month+1) + "-" + txsj);
                    }
                else {
                    mTvNextTixingTime.setText((year + month / 12) + "-" + (month % 12 + 1) + "-" + txsj);
                }
            } else {
                mTvNextHuankuanTime.setText("");
                mTvNextTixingTime.setText("");
            }
        }
    }

    private int paidTerms;

    @Override
    protected void initListeners() {

    }

    @Override
    protected void unbindViews() {
        ButterKnife.unbind(this);
    }

    /**
     * Back finishes with the anim_enter2/anim_exit2 pair. Delete only opens the confirmation, so
     * nothing is removed until its confirm button is pressed.
     */
    @OnClick({R.id.iv_back, R.id.btn_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.anim_enter2, R.anim.anim_exit2);
                break;
            case R.id.btn_delete:
                showDeleteDialog();
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The dialog is shown before its window content is replaced, because AlertDialog installs its
     * own layout on first show and would otherwise cover dialog_textview_layout. The views are
     * then looked up inside that window.
     */
    private void showDeleteDialog() {
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_textview_layout);
        TextView tvTitle = (TextView) window.findViewById(R.id.tv_title);
        tvTitle.setText("");
        TextView tvContent = (TextView) window.findViewById(R.id.tv_content);
        tvContent.setText("确定要删除吗？");
        AppCompatButton btnConfirm = (AppCompatButton) window.findViewById(R.id.btn_confirm);
        AppCompatButton btnCancle = (AppCompatButton) window.findViewById(R.id.btn_cancle);
        // Confirm dismisses the dialog first, then sends the delete request for recordId with a
        // freshly read token; cancel only dismisses.
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                String token = RxApplication.getInstance().getProperty("user.token_user");
                deleteRecord("deletetixing", token, recordId);
            }
        });
        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * deleteRecord uses the same threading as loadDetails. onStart shows the loading dialog on the
     * subscribing thread before the request runs, and both onCompleted and onError dismiss it, so
     * it closes whether the call succeeds or fails.
     */
    final void deleteRecord(String type, String token, String id) {
        retrofit.create(RXNetService.class)
                .deleteTixing(type, token, id)
                .subscribeOn(Schedulers.io())
                .compose(HuankuanDetailsActivity.this.<AddHuankuanResponse>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AddHuankuanResponse>() {

                    @Override
                    public void onStart() {
                        showLoadingDialog("");
                    }

                    @Override
                    public void onCompleted() {
                        dismissLoadingDialog();

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(HuankuanDetailsActivity.this, "");
                    }

                    @Override
                    public void onNext(AddHuankuanResponse addHuankuanResponse) {
                        handleAddResponse(addHuankuanResponse);
                    }

                    public void handleAddResponse(AddHuankuanResponse addHuankuanResponse) {
                        List<AddHuankuanResponse.AddHuankuanBean> rows = addHuankuanResponse.getRows();
                        handleAddResult(rows);
                    }
                });
    }

    /**
     * Each row's result is compared with TextUtils.equals, so a null result counts as failure and
     * shows a toast. "suc" sets RESULT_OK for the caller and finishes with the back animation. An
     * empty list does neither and leaves the screen open.
     */
    final void handleAddResult(List<AddHuankuanResponse.AddHuankuanBean> rows) {
        for (AddHuankuanResponse.AddHuankuanBean bean : rows) {
            String result = bean.getResult();
            if (TextUtils.equals(result, "suc")) {
                setResult(RESULT_OK);
                finish();
                overridePendingTransition(R.anim.anim_enter2, R.anim.anim_exit2);
            } else {
                ToastUtils.showToast(HuankuanDetailsActivity.this, "");
            }
        }
    }
}
