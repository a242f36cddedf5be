/*
 * Shows a form of extra applicant details, makes groups of rows visible according to intent
 * extras, and posts the entries to the server. initData reads the extras once into fields that
 * later decide both which rows are visible and which flags are sent. onClick sends row taps to
 * DialogHelper pickers, which write the chosen value into a TextView; button taps go to submit,
 * skip or back. On submit, every field is read back, chosen labels are mapped to numeric codes,
 * and a string map is posted through RXNetService on an IO thread, with the reply handled on the
 * main thread. A successful reply row or the skip button opens HelploanSucActivity, may open
 * VipActivity over it, then finishes this screen.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.content.Intent;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.entity.OtherInfoResponse;
import cn.garnetro.rongxie.rx99dai.net.RXNetService;
import cn.garnetro.rongxie.rx99dai.utils.DialogHelper;
import cn.garnetro.rongxie.rx99dai.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements BaseActivity's hooks; retrofit, the loading dialog and bindToLifecycle used on submit
 * are inherited from it.
 */
public class OtherInfoActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_titlebar_title)
    TextView mTvTitlebarTitle;
    @Bind(R.id.tv_xueli)
    TextView mTvXueli;
    @Bind(R.id.rl_xueli)
    RelativeLayout mRlXueli;
    @Bind(R.id.tv_hunyin)
    TextView mTvHunyin;
    @Bind(R.id.rl_hunyin)
    RelativeLayout mRlHunyin;
    @Bind(R.id.et_xky_shu)
    AppCompatEditText mEtXkyShu;
    @Bind(R.id.et_zuigao_edu)
    AppCompatEditText mEtZuigaoEdu;
    @Bind(R.id.et_baoxian_nianxian)
    AppCompatEditText mEtBaoxianNianxian;
    @Bind(R.id.et_nianjiao_baoxian)
    AppCompatEditText mEtNianjiaoBaoxian;
    @Bind(R.id.tv_bc_shengxiao_sj)
    TextView mTvBcShengxiaoSj;
    @Bind(R.id.rl_bx_shengxiao_sj)
    RelativeLayout mRlBxShengxiaoSj;
    @Bind(R.id.tv_xuyao_zhebiqian)
    TextView mTvXuyaoZhebiqian;
    @Bind(R.id.rl_xuyao_zhebiqian)
    RelativeLayout mRlXuyaoZhebiqian;
    @Bind(R.id.et_daikuan_yongtu)
    AppCompatEditText mEtDaikuanYongtu;
    @Bind(R.id.btn_tijiao)
    AppCompatButton mBtnTijiao;
    @Bind(R.id.btn_tiaoguo)
    AppCompatButton mBtnTiaoguo;
    @Bind(R.id.ll_xyk_shu)
    LinearLayout mLlXykShu;
    @Bind(R.id.ll_danka_edu)
    LinearLayout mLlDankaEdu;
    @Bind(R.id.et_fangchan_jiage)
    AppCompatEditText mEtFangchanJiage;
    @Bind(R.id.ll_fangchan_jiage)
    LinearLayout mLlFangchanJiage;
    @Bind(R.id.tv_fangchan_fkfs)
    TextView mTvFangchanFkfs;
    @Bind(R.id.rl_fangchan_fkfs)
    RelativeLayout mRlFangchanFkfs;
    @Bind(R.id.ll_fangchan_fkfs)
    LinearLayout mLlFangchanFkfs;
    @Bind(R.id.et_siche_jiage)
    AppCompatEditText mEtSicheJiage;
    @Bind(R.id.ll_siche_jiage)
    LinearLayout mLlSicheJiage;
    @Bind(R.id.tv_siche_fkfs)
    TextView mTvSicheFkfs;
    @Bind(R.id.rl_siche_fkfs)
    RelativeLayout mRlSicheFkfs;
    @Bind(R.id.ll_siche_fkfs)
    LinearLayout mLlSicheFkfs;
    @Bind(R.id.tv_siche_djsj)
    TextView mTvSicheDjsj;
    @Bind(R.id.rl_siche_djsj)
    RelativeLayout mRlSicheDjsj;
    @Bind(R.id.ll_siche_djsj)
    LinearLayout mLlSicheDjsj;
    @Bind(R.id.ll_baoxian_nianxian)
    LinearLayout mLlBaoxianNianxian;
    @Bind(R.id.ll_nianjiao_baoxian)
    LinearLayout mLlNianjiaoBaoxian;
    @Bind(R.id.ll_bx_shengxiao_shijian)
    LinearLayout mLlBxShengxiaoShijian;
    @Bind(R.id.iv_xky_shu)
    ImageView mIvXkyShu;
    @Bind(R.id.iv_zuigao_yue)
    ImageView mIvZuigaoYue;
    @Bind(R.id.iv_fangchan_jiage)
    ImageView mIvFangchanJiage;
    @Bind(R.id.iv_fangchan_fkfs)
    ImageView mIvFangchanFkfs;
    @Bind(R.id.iv_siche_jiage)
    ImageView mIvSicheJiage;
    @Bind(R.id.iv_siche_fkqk)
    ImageView mIvSicheFkqk;
    @Bind(R.id.iv_siche_djsj)
    ImageView mIvSicheDjsj;
    @Bind(R.id.iv_baoxian_nianxian)
    ImageView mIvBaoxianNianxian;
    @Bind(R.id.iv_nianjiao_baoxian)
    ImageView mIvNianjiaoBaoxian;
    @Bind(R.id.iv_shengxiao_shijian)
    ImageView mIvShengxiaoShijian;
    /**
     * Set once from the "isvip" extra; offerVip reads it after success or skip.
     */
    private String isVip;
    /**
     * Passed unchanged into the submitted map; null if the extra is absent.
     */
    private String productType;
    /**
     * Read in initData for visibility and again in collectAndSubmit to choose between the "0" and
     * "1" flag values.
     */
    private String xykFlag;
    /**
     * Drives the baoxian rows' visibility, and collectAndSubmit derives carFlag from it.
     */
    private String baoxianFlag;

    @Override
    protected int getLayoutId() {
        // Sets the soft input mode as a side effect of supplying the layout; ADJUST_PAN pans the
        // window so the focused edit field stays above the keyboard instead of resizing the
        // layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_other_info;
    }

    @Override
    protected void bindViews() {
        // Runs the ViewBinder; every @Bind field and click listener exists only after this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        mTvTitlebarTitle.setText("");
        // getStringExtra returns null for a missing extra, and TextUtils.equals(null, x) is false
        // for a non-null x, so a missing extra leaves its group as the layout defines it.
        Intent intent = getIntent();
        isVip = intent.getStringExtra("isvip");
        productType = intent.getStringExtra("");
        xykFlag = intent.getStringExtra("");
        // fangchan and siche are locals because only visibility depends on them, whereas xykFlag
        // and baoxianFlag are kept in fields for collectAndSubmit.
        String fangchan = intent.getStringExtra("fangchan");
        String siche = intent.getStringExtra("siche");
        baoxianFlag = intent.getStringExtra("baoxian");
        // Each block turns on a row and its image together; nothing in this class hides them
        // again, so rows can only become visible.
        if (TextUtils.equals(xykFlag,"")){
            mLlXykShu.setVisibility(View.VISIBLE);
            mIvXkyShu.setVisibility(View.VISIBLE);
            mLlDankaEdu.setVisibility(View.VISIBLE);
            mIvZuigaoYue.setVisibility(View.VISIBLE);
        }
        if (TextUtils.equals(fangchan,"")){
            mLlFangchanJiage.setVisibility(View.VISIBLE);
            mIvFangchanJiage.setVisibility(View.VISIBLE);
            mLlFangchanFkfs.setVisibility(View.VISIBLE);
            mIvFangchanFkfs.setVisibility(View.VISIBLE);
        }
        if (TextUtils.equals(siche,"")){
            mLlSicheJiage.setVisibility(View.VISIBLE);
            mIvSicheJiage.setVisibility(View.VISIBLE);
            mLlSicheFkfs.setVisibility(View.VISIBLE);
            mIvSicheFkqk.setVisibility(View.VISIBLE);
            mLlSicheDjsj.setVisibility(View.VISIBLE);
            mIvSicheDjsj.setVisibility(View.VISIBLE);
        }
        if (TextUtils.equals(baoxianFlag,"")){
            mLlBaoxianNianxian.setVisibility(View.VISIBLE);
            mIvBaoxianNianxian.setVisibility(View.VISIBLE);
            mLlNianjiaoBaoxian.setVisibility(View.VISIBLE);
            mIvNianjiaoBaoxian.setVisibility(View.VISIBLE);
            mLlBxShengxiaoShijian.setVisibility(View.VISIBLE);
            mIvShengxiaoShijian.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void unbindViews() {
        // Nulls every bound field; any async callback that touches views after this would find
        // null fields.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.rl_xueli, R.id.rl_hunyin, R.id.btn_tijiao, R.id.btn_tiaoguo, R.id.rl_fangchan_fkfs, R.id.rl_siche_fkfs, R.id.rl_siche_djsj, R.id.rl_bx_shengxiao_sj, R.id.rl_xuyao_zhebiqian, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            // The list dialogs write the chosen label into the given TextView, and
            // collectAndSubmit later maps that text back to a code, so the labels passed to toList
            // must match the strings compared there exactly.
            case R.id.rl_xueli:
                //学历
                DialogHelper.showListDialog(this, DialogHelper.toList("中专/高中及以下", "", "", ""), "", mTvXueli);
                break;
            case R.id.rl_hunyin:
                //婚姻状况
                DialogHelper.showListDialog(this, DialogHelper.toList("", "", "", "", "", ""), "", mTvHunyin);
                break;
            case R.id.rl_fangchan_fkfs:
                //房产付款方式
                DialogHelper.showListDialog(this, DialogHelper.toList("", "", ""), "房产付款方式", mTvFangchanFkfs);
                break;
            case R.id.rl_siche_fkfs:
                //私车付款方式
                DialogHelper.showListDialog(this, DialogHelper.toList("", "", ""), "车辆付款方式", mTvSicheFkfs);
                break;
            // The calendar dialogs also write into a TextView; that date text is sent as is,
            // without mapping.
            case R.id.rl_siche_djsj:
                //私车登记时间
                DialogHelper.showCalendarDialog(this, "选择登记时间", mTvSicheDjsj);
                break;
            case R.id.rl_bx_shengxiao_sj:
                //保险生效时间
                DialogHelper.showCalendarDialog(this, "选择生效时间", mTvBcShengxiaoSj);
                break;
            case R.id.rl_xuyao_zhebiqian:
                //需要这笔钱的时间
                DialogHelper.showListDialog(this, DialogHelper.toList("", "", "", "", ""), "选择需求时间", mTvXuyaoZhebiqian);
                break;
            // Submitting posts the form and leaves the screen only on a successful reply row;
            // skipping leaves at once without posting.
            case R.id.btn_tijiao:
                collectAndSubmit();
                break;
            case R.id.btn_tiaoguo:
                skipToSuccess();
                break;
            // overridePendingTransition has to follow finish() to replace the default exit
            // animation.
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.anim_enter2,R.anim.anim_exit2);
                break;
        }
    }

    private void collectAndSubmit() {
        // Each flag is reduced to the string "0" or "1", which is what the map carries; the flags
        // are not sent in their raw form.
        String xykFlag = TextUtils.equals(this.xykFlag,"") ? "0" : "1";
        String carFlag = TextUtils.equals(this.baoxianFlag,"") ? "0" : "1";
        String productType = this.productType;
        String xl = mTvXueli.getText().toString();
        // Chained ternaries take the first label that matches, so order matters; for example, the
        // text "中专/高中及以下" yields "380", and text matching no label falls through to the final
        // default.
        String xlSelect = TextUtils.equals(xl, "中专/高中及以下") ? "380" : TextUtils.equals(xl, "") ? "381" : TextUtils.equals(xl, "") ? "382" : TextUtils.equals(xl, "") ? "383" : "";
        String hy = mTvHunyin.getText().toString();
        String hySelect = TextUtils.equals(hy, "") ? "391" : TextUtils.equals(hy, "") ? "392" : TextUtils.equals(hy, "") ? "393" : TextUtils.equals(hy, "") ? "394" : TextUtils.equals(hy, "") ? "399" : TextUtils.equals(hy, "") ? "400" : "";
        // Trimmed before the emptiness check, so input made only of spaces counts as empty.
        String xykCount = mEtXkyShu.getText().toString().trim();
        String xykCountSelect = TextUtils.isEmpty(xykCount) ? "" : xykCount;
        String zgedu = mEtZuigaoEdu.getText().toString().trim();
        String zgeduSelect = TextUtils.isEmpty(zgedu) ? "" : zgedu;
        String fcjg = mEtFangchanJiage.getText().toString().trim();
        String fcjgSelect = TextUtils.isEmpty(fcjg) ? "" : fcjg;
        String fcfkfs = mTvFangchanFkfs.getText().toString();
        String fcfkfsSelect = TextUtils.equals(fcfkfs, "") ? "396" : TextUtils.equals(fcfkfs, "") ? "397" : TextUtils.equals(fcfkfs, "") ? "398" : "";
        String scjg = mEtSicheJiage.getText().toString().trim();
        String scjgSelect = TextUtils.isEmpty(scjg) ? "" : scjg;
        String scfkfs = mTvSicheFkfs.getText().toString();
        String scfkfsSelect = TextUtils.equals(scfkfs, "") ? "396" : TextUtils.equals(scfkfs, "") ? "397" : TextUtils.equals(scfkfs, "") ? "398" : "";
        String scdjsj = mTvSicheDjsj.getText().toString();
        // Date text from the calendar picker is forwarded unchanged.
        String scdjsjSelect = TextUtils.equals(scdjsj, "") ? "" : scdjsj;
        String bxnx = mEtBaoxianNianxian.getText().toString().trim();
        String bxnxSelect = TextUtils.isEmpty(bxnx) ? "" : bxnx;
        String nj = mEtNianjiaoBaoxian.getText().toString().trim();
        String njSelect = TextUtils.isEmpty(nj) ? "" : nj;
        String bxsxsj = mTvBcShengxiaoSj.getText().toString();
        String bxsxsjSelect = TextUtils.equals(bxsxsj, "") ? "" : bxsxsj;
        String xytime = mTvXuyaoZhebiqian.getText().toString();
        String xytimeSelect = TextUtils.equals(xytime, "") ? "385" : TextUtils.equals(xytime, "") ? "386" : TextUtils.equals(xytime, "") ? "387" : TextUtils.equals(xytime, "") ? "388" : TextUtils.equals(xytime, "") ? "389" : "";
        String daikuan = mEtDaikuanYongtu.getText().toString().trim();
        String daikuanSelect = TextUtils.isEmpty(daikuan) ? "" : daikuan;
        // The argument order must match submitOtherInfo's parameter list; all of them are Strings,
        // so the compiler would not catch two values being swapped.
        submitOtherInfo("", xykFlag, carFlag, productType, xlSelect, hySelect, xykCountSelect, zgeduSelect, fcjgSelect, fcfkfsSelect, scjgSelect, scfkfsSelect, scdjsjSelect, bxnxSelect, njSelect, bxsxsjSelect, xytimeSelect, daikuanSelect);
    }

    private void submitOtherInfo(String type, String xykFlag, String carFlag, String productType, String xlSelect, String hySelect, String xykCountSelect, String zgeduSelect, String fcjgSelect, String fcfkfsSelect, String scjgSelect, String scfkfsSelect, String scdjsjSelect, String bxnxSelect, String njSelect, String bxsxsjSelect, String xytimeSelect, String daikuanSelect) {
        // Builds a plain String map that RXNetService.postOtherInfo sends as the request body.
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("", xykFlag);
        map.put("", carFlag);
        map.put("", productType);
        map.put("", xlSelect);
        map.put("", hySelect);
        map.put("", xykCountSelect);
        map.put("txtSingleedumax", zgeduSelect);
        map.put("txthousePrice", fcjgSelect);
        map.put("", fcfkfsSelect);
        map.put("txtcarPrice", scjgSelect);
        map.put("", scfkfsSelect);
        map.put("txtcaryear", scdjsjSelect);
        map.put("", bxnxSelect);
        map.put("txtbaoxianed", njSelect);
        map.put("txtbaoxiantime", bxsxsjSelect);
        map.put("ddlneedtime", xytimeSelect);
        map.put("", daikuanSelect);
        // The request runs on Schedulers.io(); bindToLifecycle ties the subscription to this
        // activity's lifecycle, and observeOn moves the callbacks to the main thread so they can
        // touch views and dialogs.
        retrofit.create(RXNetService.class)
                .postOtherInfo(map)
                .subscribeOn(Schedulers.io())//指定网络请求的工作在子线程中
                .compose(this.<OtherInfoResponse>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OtherInfoResponse>() {
                    @Override
                    public void onCompleted() {
                        // Closes the loading dialog on normal completion; onError closes it too,
                        // so it goes away either way.
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        // Any failure, whether network or parsing, ends in the same toast and
                        // leaves the form as it was, so the user can retry.
                        ToastUtils.showToast(OtherInfoActivity.this, "数据请求失败,请检查网络连接");
                    }

                    @Override
                    public void onNext(OtherInfoResponse otherInfoResponse) {
                        // A response is handed to handleRows; if getRows returns no rows, nothing
                        // happens and the user stays on the form.
                        handleResponse(otherInfoResponse);
                    }

                    private void handleResponse(OtherInfoResponse otherInfoResponse) {
                        List<OtherInfoResponse.OtherInfoBean> list = otherInfoResponse.getRows();
                        handleRows(list);
                    }


                    @Override
                    public void onStart() {
                        // RxJava 1 calls onStart on the subscribing thread before the request goes
                        // to the IO scheduler, so the dialog is shown from the main thread.
                        showLoadingDialog("");
                    }

                });
    }

    /**
     * Checks each row in turn: a row whose result is "suc" opens the success page, may offer VIP,
     * and finishes this screen; any other row shows a toast.
     */
    private void handleRows(List<OtherInfoResponse.OtherInfoBean> list) {
        for (OtherInfoResponse.OtherInfoBean row : list) {
            if (TextUtils.equals(row.getResult(), "suc")) {
                startActivity(new Intent(OtherInfoActivity.this, HelploanSucActivity.class));
                offerVip();
                finish();
                overridePendingTransition(R.anim.anim_enter,R.anim.anim_exit);
            } else {
                ToastUtils.showToast(OtherInfoActivity.this, "");
            }
        }
    }

    private void skipToSuccess() {
        // Same ending as a successful submit but without posting, so nothing entered on the form
        // is sent.
        startActivity(new Intent(OtherInfoActivity.this, HelploanSucActivity.class));
        offerVip();
        finish();
        overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
    }

    /**
     * A user who is not VIP ("1", the value VipActivity asks for) is offered the upgrade of this
     * application (its order number q) above the success page.
     */
    private void offerVip() {
        // TextUtils.equals(null, "1") is false, so a missing "isvip" extra counts as non-VIP and
        // the offer is shown.
        if (!TextUtils.equals(isVip, "1")) {
            Intent intent = new Intent(OtherInfoActivity.this, VipActivity.class);
            // Forwards this activity's "q" extra; if it is absent, VipActivity receives null.
            // Starting it after HelploanSucActivity is what puts it on top of the success page.
            intent.putExtra("q", getIntent().getStringExtra("q"));
            startActivity(intent);
        }
    }
}
