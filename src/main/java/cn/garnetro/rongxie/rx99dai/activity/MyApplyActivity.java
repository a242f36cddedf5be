/*
 * Shows the user's application records in two tabbed lists. Each list is filled from its own
 * network request, and each row can open a detail screen or be deleted. Each response is first
 * copied into parallel per-field string lists, then a new adapter is built over those lists, so a
 * row's position indexes the same record in every list. isHelpTab, set by the tab labels, decides
 * which list the delete flow reads ids from and which list is reloaded after a successful delete.
 * Requests run on the IO scheduler, deliver on the main thread, and are composed with
 * bindToLifecycle.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.adapter.CurApplyAdapter;
import cn.garnetro.rongxie.rx99dai.adapter.HelpApplyAdapter;
import cn.garnetro.rongxie.rx99dai.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.entity.AddHuankuanResponse;
import cn.garnetro.rongxie.rx99dai.entity.ApplyCurInfoResponse;
import cn.garnetro.rongxie.rx99dai.entity.ApplyHelpInfoResponse;
import cn.garnetro.rongxie.rx99dai.entity.CurrentRecyclerViewResponse;
import cn.garnetro.rongxie.rx99dai.entity.HelpLoanJinduResponse;
import cn.garnetro.rongxie.rx99dai.entity.WeidaHuanKuanResponse;
import cn.garnetro.rongxie.rx99dai.net.RXNetService;
import cn.garnetro.rongxie.rx99dai.utils.DensityUtils;
import cn.garnetro.rongxie.rx99dai.utils.SharedPreferensUtils;
import cn.garnetro.rongxie.rx99dai.utils.ToastUtils;
import cn.garnetro.rongxie.rx99dai.widget.ProgressWheel;
import cn.garnetro.rongxie.rx99dai.widget.SwipeListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 我的申请记录界面
 */
public class MyApplyActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_titlebar_title)
    TextView mTvTitlebarTitle;
    @Bind(R.id.tv_help)
    TextView mTvHelp;
    @Bind(R.id.tv_current)
    TextView mTvCurrent;
    @Bind(R.id.listViewHelp)
    SwipeListView mListViewHelp;
    @Bind(R.id.listViewCur)
    SwipeListView mListViewCur;
    @Bind(R.id.progress_wheel)
    ProgressWheel mProgressWheel;
    private CurApplyAdapter curApplyAdapter;
    private HelpApplyAdapter helpApplyAdapter;
    /**
     * Read once in initView and reused by both list loads, queryHelpProgress and deleteItem.
     */
    private String token;
    /**
     * Kept in fields so a successful delete can reload the same list with the same request type.
     */
    private String helpListType;
    private String curListType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myapply;
    }

    @Override
    protected void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        mTvTitlebarTitle.setText("我的申请记录");

        // The help tab starts selected and visible, matching isHelpTab's initial true; the current
        // list stays hidden until tv_current is clicked.
        mTvHelp.setSelected(true);
        mListViewHelp.setVisibility(View.VISIBLE);
        mListViewCur.setVisibility(View.INVISIBLE);

        mListViewHelp.setDividerHeight(DensityUtils.dp2px(this,
                10.0F));
        mListViewCur.setDividerHeight(DensityUtils.dp2px(this,
                10.0F));
        //初始化网络参数
        token = RxApplication.getInstance().getProperty("user.token_user");
        helpListType = "getdkusermdlist";
        // Both lists are requested here, so the second tab already has data when the user first
        // switches to it.
        loadHelpList(helpListType, token);

        //初始化网络参数
        curListType = "";
        loadCurList(curListType, token);
    }

    @Override
    protected void initData() {

    }

    /**
     * Requests the help-application list and rebuilds the help adapter from it, showing the
     * progress wheel from onStart until completion or error.
     */
    private void loadHelpList(String type, String token) {

        //封装参数
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("token", token);
        Observable<ApplyHelpInfoResponse> applyHelpInfoResponseObservable = retrofit
                .create(RXNetService.class).getHelpLoanInfo(params);

        // doOnNext sits downstream of observeOn, so fillHelpLists refills the parallel lists on
        // the main thread, and it runs just before the subscriber's onNext builds the adapter over
        // those lists.
        applyHelpInfoResponseObservable.observeOn(AndroidSchedulers.mainThread()).doOnNext(new Action1<ApplyHelpInfoResponse>() {

            @Override
            public void call(ApplyHelpInfoResponse applyHelpInfoResponse) {
                handleRows(applyHelpInfoResponse);
            }

            public void handleRows(ApplyHelpInfoResponse applyHelpInfoResponse) {
                List<ApplyHelpInfoResponse.ApplyHelpInfoBean> rows = applyHelpInfoResponse.getRows();
                fillHelpLists(rows);
            }
        }).subscribeOn(Schedulers.io())
                .compose(this.<ApplyHelpInfoResponse>bindToLifecycle())
                .subscribe(new Subscriber<ApplyHelpInfoResponse>() {


                    @Override
                    public void onStart() {
                        // onStart runs on the subscribing thread before the request is made. Here
                        // that is the main thread, because this method is called from initView or
                        // from a delete response already delivered on the main thread.
                        mProgressWheel.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onCompleted() {
                        // The null check covers a result delivered after unbindViews has nulled
                        // the bound views.
                        if (mProgressWheel != null) {
                            mProgressWheel.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mProgressWheel != null) {
                            mProgressWheel.setVisibility(View.GONE);
                        }
                        ToastUtils.showToast(MyApplyActivity.this, "数据请求失败,请检查网络连接");
                    }

                    @Override
                    public void onNext(ApplyHelpInfoResponse applyHelpInfoResponse) {
                        handleHelpResponse(applyHelpInfoResponse);
                    }

                    public void handleHelpResponse(ApplyHelpInfoResponse applyHelpInfoResponse) {
                        updateHelpAdapter();
                    }
                });

    }

    /**
     * Parallel to the help adapter's rows: index i in helpIds, buyIds, salesFlags and vipFlags
     * describes the same record as position i in the help list.
     */
    List<String> helpIds = new ArrayList<>();
    List<String> buyIds = new ArrayList<>();
    List<String> salesFlags = new ArrayList<>();
    private List<String> vipFlags = new ArrayList<>();
    /**
     * The rows of the last help response, kept so openJigouProgress can pass a whole record by
     * position.
     */
    List<ApplyHelpInfoResponse.ApplyHelpInfoBean> helpApplyInfos;
    ApplyHelpInfoResponse.ApplyHelpInfoBean selectedHelpInfo;
    /**
     * Clears every help-side list and refills them in row order, so each index matches the adapter
     * position. updateHelpAdapter passes these same list objects on, so they are refilled together
     * and never reallocated. An empty rows list leaves all of them empty, and helpApplyInfos is
     * replaced by the rows list itself.
     */
    void fillHelpLists(List<ApplyHelpInfoResponse.ApplyHelpInfoBean> rows) {

        //清空集合数据
        addTimes.clear();
        dkTypes.clear();
        loanAmounts.clear();
        creditPeriodTypes.clear();
        helpStatuses.clear();
        helpIds.clear();
        vipFlags.clear();
        salesFlags.clear();
        buyIds.clear();
        helpApplyInfos = rows;

        //填充集合
        for (ApplyHelpInfoResponse.ApplyHelpInfoBean rowsBean : rows) {
            String type = rowsBean.getDkType();
            String time = rowsBean.getXAddTime();
            String loanAmount = rowsBean.getDkje();
            String cpType = rowsBean.getCreditperiodType();
            String status = rowsBean.getMdstatus1();
            String mdid = rowsBean.getID();
            String vipFlag = rowsBean.getIsVIP();
            String salesFlag = rowsBean.getIsSales();
            String buyId = rowsBean.getBuyId();

            //加给原数据集合
            addTimes.add(time);
            dkTypes.add(type);
            loanAmounts.add(loanAmount);
            creditPeriodTypes.add(cpType);
            helpStatuses.add(status);
            helpIds.add(mdid);
            vipFlags.add(vipFlag);
            salesFlags.add(salesFlag);
            buyIds.add(buyId);
        }
    }

    //互助签单的申请时间、产品名称
    private List<String> addTimes = new ArrayList<>();
    List<String> dkTypes = new ArrayList<>();
    private List<String> loanAmounts = new ArrayList<>();
    private List<String> creditPeriodTypes = new ArrayList<>();
    private List<String> helpStatuses = new ArrayList<>();
    private List<String> curAddTimes = new ArrayList<>();
    private List<String> productNames = new ArrayList<>();

    /**
     * Builds a fresh adapter over the help lists whenever a response arrives and sets it on the
     * list. The right-side action width comes from the list's getRightViewWidth, and clicking that
     * action opens the delete dialog for its position. A click on a row's progress area chooses a
     * detail route from that row's flags.
     */
    final void updateHelpAdapter() {
        helpApplyAdapter = new HelpApplyAdapter(addTimes, dkTypes,
                loanAmounts, creditPeriodTypes, helpStatuses,
                mListViewHelp.getRightViewWidth(),
                new HelpApplyAdapter.IOnItemRightClickListener() {
                    @Override
                    public void onItemRightClick(View v, int position) {
                        showDeleteDialog(position);
                    }
                },
                new HelpApplyAdapter.OnLLItemClickListner() {
                    //点击了进度查询的LinearLayout布局
                    @Override
                    public void onLLItemClick(View v, int position) {
                        String mdid = helpIds.get(position);
                        System.out.println("mdid=" + mdid);
                        String dkType = dkTypes.get(position);
                        String salesFlag = salesFlags.get(position);
                        String buyId = buyIds.get(position);
                        // salesFlag "11" queries progress first; otherwise a non-empty buyId opens
                        // the institution page directly; otherwise repayment info is fetched. For
                        // example, salesFlag "0" with buyId "" goes to queryRepayment, while
                        // salesFlag "11" takes the first branch even when buyId is set.
                        if (TextUtils.equals(salesFlag, "11")) {
                            queryHelpProgress(mdid, dkType, buyId);
                        } else if (!TextUtils.isEmpty(buyId)) {
                            openJigouProgress(position, mdid, dkType, buyId);
                        } else {
                            queryRepayment(mdid, dkType);
                        }
                    }
                },
                vipFlags);
        mListViewHelp.setAdapter(helpApplyAdapter);
        helpApplyAdapter.notifyDataSetChanged();
    }

    /**
     * The first progress row of the last queryHelpProgress response, which is the row the next
     * screen receives.
     */
    HelpLoanJinduResponse.RowsBean selectedJinduRow;

    /**
     * Fetches the progress rows for one record by mdid, then opens HelpLoanJinduActivity with the
     * first row under "bean" plus buyId and mdid. Nothing happens on screen until onNext delivers.
     */
    final void queryHelpProgress(final String mdid, final String dkType, final String buyId) {
        //封装网络参数
        Map<String, String> params = new HashMap<>();
        params.put("type", "");
        params.put("token", token);
        params.put("mdid", mdid);

        retrofit.create(RXNetService.class)
                .getHelpLoanJindu(params)
                .subscribeOn(Schedulers.io())
                .compose(this.<HelpLoanJinduResponse>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HelpLoanJinduResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(HelpLoanJinduResponse helpLoanJinduResponse) {
                        selectedJinduRow = helpLoanJinduResponse.getRows().get(0);
                        Intent intent = new Intent(MyApplyActivity.this, HelpLoanJinduActivity.class);
                        intent.putExtra("bean", selectedJinduRow);
                        intent.putExtra("buyid", buyId);
                        intent.putExtra("mdid", mdid);
                        startActivity(intent);
                    }
                });

    }

    /**
     * An application that an institution has taken (a buyer, not sold "11") shows its institution
     * page, which reads the row under "bean".
     */
    final void openJigouProgress(int position, String mdid, String dkType, String buyId) {
        // position indexes helpApplyInfos directly, which matches the clicked row because
        // fillHelpLists stored these rows in the same order the adapter shows them.
        selectedHelpInfo = helpApplyInfos.get(position);
        Intent intent = new Intent(MyApplyActivity.this, JigouShenqingJinduActivity.class);
        intent.putExtra("bean", selectedHelpInfo);
        intent.putExtra("buyid", buyId);
        intent.putExtra("dktype", dkType);
        intent.putExtra("mdid", mdid);
        startActivity(intent);
    }

    /**
     * Fetches repayment info for one record, then opens WeishenhebanExampleActivity with the
     * returned rows object under "repaymentBean" plus mdid and dkType. The token is read again
     * from the application properties into a local that shadows the field.
     */
    final void queryRepayment(final String mdid, final String dkType) {

        String token = RxApplication.getInstance().getProperty("user.token_user");

        //封装网络参数
        Map<String, String> params = new HashMap<>();
        params.put("type", "");
        params.put("token", token);
        params.put("", mdid);

        retrofit.create(RXNetService.class)
                .getRepaymentInfo(params)
                .subscribeOn(Schedulers.io())
                .compose(this.<WeidaHuanKuanResponse>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())//解析json，那么解析完毕运行在主线程
                .subscribe(new Subscriber<WeidaHuanKuanResponse>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(WeidaHuanKuanResponse fundsProgressResponse) {
                        // getRows on this response yields a single bean, not a list, so it is
                        // passed on whole.
                        WeidaHuanKuanResponse.RowsBean repaymentProgressInfo = fundsProgressResponse.getRows();
                        Intent intent = new Intent(MyApplyActivity.this, WeishenhebanExampleActivity.class);
                        intent.putExtra("repaymentBean", repaymentProgressInfo);
                        intent.putExtra("mdid", mdid);
                        intent.putExtra("dkType", dkType);
                        startActivity(intent);
                    }
                });

    }

    /**
     * Set only by the tab labels; deleteItem reads it when a deletion is confirmed, to choose both
     * the id list and which list to reload.
     */
    private boolean isHelpTab = true;

    /**
     * Single handler for the back button and both tab labels, reached through the generated
     * listeners. Switching tabs toggles the labels' selected state and swaps visibility with GONE.
     * Back finishes the activity, and overridePendingTransition is called right after finish so
     * the custom exit animation applies.
     */
    @OnClick({R.id.iv_back, R.id.tv_help, R.id.tv_current})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_help:
                isHelpTab = true;
                mTvHelp.setSelected(true);
                mTvCurrent.setSelected(false);
                mListViewHelp.setVisibility(View.VISIBLE);
                mListViewCur.setVisibility(View.GONE);
                break;
            case R.id.tv_current:
                isHelpTab = false;
                mTvHelp.setSelected(false);
                mTvCurrent.setSelected(true);
                mListViewHelp.setVisibility(View.GONE);
                mListViewCur.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.anim_enter2, R.anim.anim_exit2);
                break;
        }
    }


    /**
     * Same pattern as loadHelpList, applied to the current list. doOnNext after observeOn refills
     * the current-side lists on the main thread, then onNext rebuilds the adapter. Type and token
     * go to the service as separate arguments, and this load shows no progress wheel and no error
     * toast.
     */
    private void loadCurList(String type, String token) {
        retrofit.create(RXNetService.class)
                .getCurApplyInfo(type, token)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<ApplyCurInfoResponse>() {

                    @Override
                    public void call(ApplyCurInfoResponse applyCurInfoResponse) {
                        handleRows(applyCurInfoResponse);
                    }

                    public void handleRows(ApplyCurInfoResponse applyCurInfoResponse) {
                        List<ApplyCurInfoResponse.ApplyCurInfoBean> rows = applyCurInfoResponse.getRows();
                        fillCurLists(rows);
                    }
                })
                .subscribeOn(Schedulers.io())
                .compose(this.<ApplyCurInfoResponse>bindToLifecycle())
                .subscribe(new Subscriber<ApplyCurInfoResponse>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ApplyCurInfoResponse applyCurInfoResponse) {
                        handleCurResponse(applyCurInfoResponse);
                    }

                    void handleCurResponse(ApplyCurInfoResponse applyCurInfoResponse) {
                        updateCurAdapter();
                    }
                });
    }

    List<ApplyCurInfoResponse.ApplyCurInfoBean> curApplyInfos;
    /**
     * curIds supplies ids for deletion and productIds supplies ids for the detail lookup, both
     * read by adapter position.
     */
    private List<String> curIds = new ArrayList<>();
    List<String> productIds = new ArrayList<>();

    /**
     * Clears and refills the four current-side lists in row order so each index matches the
     * adapter position. The getAddtime value lands in curAddTimes even though its local is named
     * type.
     */
    private void fillCurLists(List<ApplyCurInfoResponse.ApplyCurInfoBean> rows) {
        //清空集合数据
        curAddTimes.clear();
        productNames.clear();
        productIds.clear();
        curIds.clear();
        //填充集合
        for (ApplyCurInfoResponse.ApplyCurInfoBean rowsBean : rows) {
            String type = rowsBean.getAddtime();
            String productName = rowsBean.getProductName();
            String productId = rowsBean.getProductId();
            String curId = rowsBean.getId();
            //加给原数据集合
            curAddTimes.add(type);
            productNames.add(productName);
            curIds.add(curId);
            productIds.add(productId);
        }
    }

    /**
     * Rebuilds the current adapter over curAddTimes and productNames. The right-side action opens
     * the same delete dialog as the help list, and a row click looks up that row's product detail
     * by its productId.
     */
    final void updateCurAdapter() {
        curApplyAdapter = new CurApplyAdapter(curAddTimes,
                productNames, mListViewCur.getRightViewWidth(),
                new CurApplyAdapter.IOnItemRightClickListener() {
                    @Override
                    public void onItemRightClick(View v, int position) {
                        showDeleteDialog(position);
                    }
                }, new CurApplyAdapter.OnLLItemClickListner() {
            //点击了进度查询的LinearLayout布局
            @Override
            public void onItemClick(View v, int position) {
                String productId = productIds.get(position);
                loadCurLoanDetail(productId);
            }
        });
        mListViewCur.setAdapter(curApplyAdapter);
        curApplyAdapter.notifyDataSetChanged();
    }

    /**
     * Set from the first detail row in onNext and read in onCompleted to start the detail screen.
     */
    CurrentRecyclerViewResponse.RecyclerViewBean selectedCurLoan;

    /**
     * Requests product detail, sending the saved "city" preference or an empty string when none is
     * stored, and opens CurrentLoanDetailsActivity. The loading dialog spans from onStart to
     * whichever terminal callback runs.
     */
    void loadCurLoanDetail(String productId) {
        //封装参数
        Map<String, String> params = new HashMap<>();
        params.put("type", "getZaixiandaigengxinxiangxi");
        params.put("", productId);
        params.put("city", SharedPreferensUtils.getString(this, "city", ""));

        Observable<CurrentRecyclerViewResponse> currentResponseOb = retrofit
                .create(RXNetService.class).getCurrentLoanDetail(params);
        currentResponseOb.subscribeOn(Schedulers.io())
                .compose(this.<CurrentRecyclerViewResponse>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CurrentRecyclerViewResponse>() {
                    // Rx delivers onNext before onCompleted, so selectedCurLoan is already set
                    // when the intent is built. After an error onCompleted does not run, so no
                    // screen opens and only the toast appears.
                    @Override
                    public void onCompleted() {
                        dismissLoadingDialog();
                        Intent intent = new Intent(MyApplyActivity.this, CurrentLoanDetailsActivity.class);
                        intent.putExtra("rows", selectedCurLoan);
                        startActivity(intent);
                        overridePendingTransition(
                                R.anim.anim_enter, R.anim.anim_exit);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(MyApplyActivity.this, "数据请求失败,请检查网络连接");
                    }

                    @Override
                    public void onNext(CurrentRecyclerViewResponse currentRecyclerViewResponse) {
                        handleCurResponse(currentRecyclerViewResponse);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog("");
                    }

                    public void handleCurResponse(CurrentRecyclerViewResponse currentRecyclerViewResponse) {
                        List<CurrentRecyclerViewResponse.RecyclerViewBean> rows = currentRecyclerViewResponse.getRows();
                        selectedCurLoan = rows.get(0);
                    }
                });
    }

    /**
     * Shows a confirm dialog that uses a custom layout. The window content is set after show(),
     * because AlertDialog installs its own content when first shown and would replace one set
     * earlier. Confirm dismisses the dialog and deletes the given position; cancel only dismisses
     * it.
     */
    void showDeleteDialog(final int position) {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_textview_layout);
        TextView tv_title = (TextView) window.findViewById(R.id.tv_title);
        TextView tv_content = (TextView) window.findViewById(R.id.tv_content);
        AppCompatButton btn_confirm = (AppCompatButton) window.findViewById(R.id.btn_confirm);
        AppCompatButton btn_cancle = (AppCompatButton) window.findViewById(R.id.btn_cancle);
        tv_title.setText("");
        tv_content.setText("");

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                confirmDelete(position);
            }
        });
        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * position comes from whichever adapter's right-side action opened the dialog; deleteItem maps
     * it to an id using the tab that is active now.
     */
    final void confirmDelete(int position) {
        deleteItem(position);
    }

    /**
     * Picks the id and request type from the active tab: help rows delete by helpIds with type
     * "delshenqing", current rows by curIds with "deletessdjl". The response rows and the same
     * position go to handleDeleteResult.
     */
    private void deleteItem(final int position) {

        String nameId;
        String type;
        if (isHelpTab) {
            nameId = helpIds.get(position);
            type = "delshenqing";
        } else {
            nameId = curIds.get(position);
            type = "deletessdjl";
        }

        retrofit.create(RXNetService.class)
                .deleteApplyRecord(type, nameId, token)
                .subscribeOn(Schedulers.io())
                .compose(this.<AddHuankuanResponse>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AddHuankuanResponse>() {
                    @Override
                    public void onStart() {
                        // The loading dialog stays up until onCompleted or onError dismisses it;
                        // the list reload that follows success starts its own request.
                        showLoadingDialog("");
                    }

                    @Override
                    public void onCompleted() {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        ToastUtils.showToast(MyApplyActivity.this, "数据请求失败,请检查网络连接");
                    }

                    @Override
                    public void onNext(AddHuankuanResponse addHuankuanResponse) {
                        handleDeleteResponse(addHuankuanResponse);
                    }

                    public void handleDeleteResponse(AddHuankuanResponse addHuankuanResponse) {
                        List<AddHuankuanResponse.AddHuankuanBean> rows = addHuankuanResponse.getRows();
                        handleDeleteResult(rows, position);
                    }
                });

    }

    /**
     * Handles each result row separately. "suc" reloads the active tab's list from the server,
     * which rebuilds that tab's adapter; any other result is shown as a toast with the server's
     * own text. For example, one row with result "suc" on the current tab calls loadCurList once,
     * and an empty rows list does nothing.
     */
    void handleDeleteResult(List<AddHuankuanResponse.AddHuankuanBean> rows, int position) {
        for (AddHuankuanResponse.AddHuankuanBean row : rows) {
            String result = row.getResult();
            if (TextUtils.equals(result, "suc")) {
                if (isHelpTab) {
                    loadHelpList(helpListType, token);
                } else {
                    loadCurList(curListType, token);
                }
            } else {
                ToastUtils.showToast(this, result);
            }
        }
    }

    @Override
    protected void unbindViews() {
        // Nulls the bound fields through the generated binder; a request still in flight afterward
        // sees null view fields.
        ButterKnife.unbind(this);
    }

}
