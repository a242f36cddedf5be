/*
 * Shows a pull-to-refresh list of loan products for the saved city, narrowed by amount, term,
 * crowd and yes/no filters plus a sort order picked from drop-down popups under four header bars.
 * Every reload runs through refreshList, which reads the login state and city, applies any preset
 * passed in as MainActivity's saved tab index, then sends the request. Logged-in users get two
 * chained requests whose rows are merged with the recommended rows first. Header taps, popup
 * options and broadcasts only change fields and force a refresh, so the string filter fields are
 * the shared state every request reads.
 */
package cn.garnetro.rongxie.rx99dai.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.activity.CurrentLoanDetailsActivity;
import cn.garnetro.rongxie.rx99dai.activity.LocationActivity;
import cn.garnetro.rongxie.rx99dai.activity.LoginActivity;
import cn.garnetro.rongxie.rx99dai.activity.MainActivity;
import cn.garnetro.rongxie.rx99dai.activity.ShenqingDaikuanActivity;
import cn.garnetro.rongxie.rx99dai.adapter.CurrentLoanAdapter;
import cn.garnetro.rongxie.rx99dai.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.entity.CurrentRecyclerViewResponse;
import cn.garnetro.rongxie.rx99dai.net.RXNetService;
import cn.garnetro.rongxie.rx99dai.utils.SharedPreferensUtils;
import cn.garnetro.rongxie.rx99dai.utils.ToastUtils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.util.RecyclerViewUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 当前贷款
 */
public class CurrenttLoanFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Bound by ButterKnife in createView; it is null before binding and after releaseViews
     * unbinds, which is why the broadcast receiver checks it before use.
     */
    @Bind(R.id.recyclerView)
    LRecyclerView mRecyclerView;

    /**
     * Login prompt header placed above the rows for logged-out users; kept so updateLoanList can
     * tell whether a header was ever added before asking for its removal.
     */
    private View headerView;
    /**
     * Replaced on every amount, term or sort header tap, so it always refers to the most recently
     * shown of those three popups; dismissSortPopup and the outside-touch handler act on whatever
     * instance it holds at that moment.
     */
    private PopupWindow sortPopup;
    /**
     * Created once by initFilterPopup and reused afterwards, so crowd and yes/no button selections
     * persist between openings of the filter popup.
     */
    private PopupWindow filterPopup;
    /**
     * True while a non-default sort is chosen; resetSortColors reads it to keep the sort header
     * highlighted after a popup closes without a new choice.
     */
    private boolean sortSelectedState;//是否已选择非默认排序
    private boolean defaultSortSelected;//默认排序是否被点击
    /**
     * resetFilterColors keeps the filter header highlighted only when both filterActive and
     * filterChanged are true; clearFilterSelection sets both false, markFilterActive sets both
     * true.
     */
    private boolean filterActive;//筛选选项是否已经被选中
    private boolean filterChanged;//筛选功能中是否有选项被点击
    /**
     * Set true by presets and by the shangbanzu button, and it gates clearFilterSelection in
     * resetFilterHeaders; onHiddenChanged overwrites it with MainActivity's located flag.
     */
    private boolean needRefresh;//需要进行请求刷新
    /**
     * These twelve option buttons and the two action buttons are looked up from the filter popup
     * layout in initFilterPopup and stay null until then; every method that calls setSelected on
     * them depends on that call having happened first.
     */
    private AppCompatButton shangbanzuButton;
    private AppCompatButton qiyezhuButton;
    private AppCompatButton wangdianzhuButton;
    private AppCompatButton daxueshengButton;
    private AppCompatButton youXinyongkaButton;
    private AppCompatButton wuXinyongkaButton;
    private AppCompatButton youZhimaButton;
    private AppCompatButton wuZhimaButton;
    private AppCompatButton youSellerButton;
    private AppCompatButton wuSellerButton;
    private AppCompatButton youBuyerButton;
    private AppCompatButton wuBuyerButton;
    private AppCompatButton confirmButton;
    private AppCompatButton resetButton;
    /**
     * Set when any header opens a popup; while it is true the next header tap, on whichever
     * header, closes instead of opening. Both dismiss helpers and both colour-reset methods clear
     * it.
     */
    private boolean popupOpen = false;//是否有弹窗正在显示,防止用户快速重复点击
    private CurrentLoanAdapter loanAdapter;
    LRecyclerViewAdapter wrapperAdapter;
    /**
     * Holds the recommended rows from the first logged-in request: filled in fetchLoanList's
     * doOnNext on the io scheduler and prepended in fetchLoansByIds's doOnNext, so both requests
     * share it. It also backs the adapter built in initRecyclerView.
     */
    List<CurrentRecyclerViewResponse.RecyclerViewBean> loanList = new ArrayList<>();
    boolean loading = false;

    boolean successRateSort;//筛选是否为成功概率排序
    boolean loanLimitSort;//筛选是否为放款额度排序
    boolean loanSpeedSort;
    /**
     * Snapshot taken at the start of every refreshList; the response handlers, updateLoanList and
     * the item click handler read this snapshot rather than asking RxApplication again, so a login
     * change takes effect only on the next refresh.
     */
    boolean loggedIn;//是否已登录的判断
    @Bind(R.id.rl_jine_sort)
    RelativeLayout mRlJineSort;
    @Bind(R.id.rl_qixian_sort)
    RelativeLayout mRlQixianSort;
    @Bind(R.id.rl_shaixuan_sort)
    RelativeLayout mRlShaixuanSort;
    @Bind(R.id.rl_default_sort)
    RelativeLayout mRlDefaultSort;
    @Bind(R.id.tv_jine)
    TextView mTvJine;
    @Bind(R.id.iv_jine)
    ImageView mIvJine;
    @Bind(R.id.tv_qixian)
    TextView mTvQixian;
    @Bind(R.id.iv_qixian)
    ImageView mIvQixian;
    @Bind(R.id.tv_shaixuan)
    TextView mTvShaixuan;
    @Bind(R.id.iv_shaixuan)
    ImageView mIvShaixuan;
    @Bind(R.id.tv_paixu)
    TextView mTvPaixu;
    @Bind(R.id.iv_paixu)
    ImageView mIvPaixu;
    /**
     * Read from the SharedPreferences key "city" on each refresh and sent as cityName in both
     * requests.
     */
    private String cityName;
    /**
     * Set by login state on each refresh and switched by collectIdsAndRequest before the second
     * logged-in request.
     */
    private String requestType = "";
    private String userToken = "";
    /**
     * Filter parameters sent with every request; an empty string means no restriction. They keep
     * their values across refreshes until a preset, a popup option or the filter confirm button
     * overwrites them.
     */
    private String amountFilter = "";
    private String termFilter = "";
    private String creditCardFilter = "";
    private String alipayFilter = "";
    private String sellerFilter = "";
    private String buyerFilter = "";
    private String crowdFilter = "";
    /**
     * Sort code sent as "paixu"; empty means the default order.
     */
    private String sortType = "";
    /**
     * Pending is set when the amount popup opens and Changed when "all amounts" is chosen; either
     * makes resetSortColors restore the amount header. amountFilterSet records whether a concrete
     * range is active, which decides between highlighted and default look.
     */
    private boolean amountSortChanged;
    private boolean amountSortPending;
    private boolean amountFilterSet;
    /**
     * Same three-flag scheme as the amount header, applied to the term header.
     */
    private boolean termSortPending;
    private boolean termSortChanged;
    private boolean termFilterSet;
    /**
     * Set when the filter popup is opened from its header; resetFilterColors touches the filter
     * header only while it is true, and nothing in this class sets it back to false.
     */
    private boolean filterSortPending;
    private static final String TAG = "Fragment";
    boolean hasHeader = false;
    /**
     * Set when the sort popup opens so resetSortColors knows to restore the sort header if it
     * closes without a choice.
     */
    private boolean defaultSortPending;

    /**
     * Registers here rather than in createView, so the receiver lives from creation until
     * releaseViews unregisters it. The city-change action carries a trailing space, and
     * onActivityResult sends exactly the same string; the two must stay identical for the
     * broadcast to match.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One receiver covers logout, login and city change because all three need the same
        // reaction.
        IntentFilter intentFilter = new IntentFilter("cn.RX99dai.action.LOGOUT");
        intentFilter.addAction("cn.RX99dai.action.USER_LOGIN");
        intentFilter.addAction("cn.RX99dai.action.CITY_CHANGE ");
        getActivity().registerReceiver(accountReceiver, intentFilter);
    }

    /**
     * Any of the three broadcasts empties the adapter and forces a reload, so the list never mixes
     * rows from before and after a login or city change. Both fields are null-checked because a
     * broadcast can arrive before loadData built the adapter or after the views were unbound.
     */
    private final BroadcastReceiver accountReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (loanAdapter != null) {
                loanAdapter.clear();
            }
            if (mRecyclerView != null) {
                mRecyclerView.forceToRefresh();
            }
        }

    };

    @SuppressLint("InflateParams")
    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_current_loan, null);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Loading begins by setting up the list; the request itself comes from the refresh callback.
     */
    @Override
    protected void loadData() {
        initRecyclerView();
    }

    /**
     * The LRecyclerViewAdapter wrapper is what lets showLoginHeader and RecyclerViewUtils add a
     * header above the rows. Of the scroll callbacks only onRefresh does work: each pull, and each
     * forceToRefresh elsewhere in this class, ends in refreshList through it.
     */
    private void initRecyclerView() {
        // loanList is passed in directly, so rows shown before the first successful load come from
        // that shared list; updateLoanList later replaces this adapter.
        loanAdapter = new CurrentLoanAdapter(loanList);
        wrapperAdapter = new LRecyclerViewAdapter(loanAdapter);
        mRecyclerView.setAdapter(wrapperAdapter);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLScrollListener(new LRecyclerView.LScrollListener() {
            @Override
            public void onRefresh() {
                refreshList();
            }

            @Override
            public void onScrollUp() {

            }

            @Override
            public void onScrollDown() {

            }

            @Override
            public void onBottom() {

            }

            @Override
            public void onScrolled(int distanceX, int distanceY) {

            }

            @Override
            public void onScrollStateChanged(int state) {

            }
        });
        // Starts in the refreshing state; the refreshComplete calls in the response and error
        // handlers are what end it.
        mRecyclerView.setRefreshing(true);
    }

    /**
     * Central reload. Without a saved city only the city dialog appears and no request goes out.
     * Otherwise the saved tab index picks a preset: 0–3 a crowd, 4–7 a yes/no filter, 8 and above
     * a sort, and a negative value keeps the current fields. The logged-in and logged-out branches
     * apply identical presets and differ only in request type, token and which request starts the
     * chain.
     */
    final void refreshList() {
        loggedIn = RxApplication.getInstance().isLoggedIn();
        // The default is empty, so a city never saved falls into the dialog branch just like the
        // placeholder text.
        cityName = SharedPreferensUtils.getString(activity,"city","");
        if (TextUtils.equals(cityName, "请选择") || TextUtils.equals(cityName, "")) {
            showCitySelectDialog();
        }else {
            ((MainActivity) getActivity()).setLocatedFlag(false);
            // Preset handed over by MainActivity; each branch that consumes it writes -1 back so
            // the preset applies to exactly one refresh, and later pulls fall into the final else
            // and reuse whatever fields are already set.
            int savedTab = ((MainActivity) getActivity()).getSavedTab();
            if (loggedIn) {
                requestType = "getZaixiandaituijiannewnew";
                // The token is sent only by requestLoans; the second request carries ids instead.
                userToken = RxApplication.getInstance().getProperty("user.token_user");
                // Crowd presets: initFilterPopup must run before selectButtonExclusive touches the
                // buttons, and markFilterActive with resetSortHeaders show the filter header as
                // active and the other headers as default. Each case sets one crowd code and
                // empties every other filter and the sort.
                if (savedTab >= 0 && savedTab <= 3) {
                    markFilterActive();
                    initFilterPopup();
                    resetSortHeaders();
                    // Example: savedTab 0 selects only the daxuesheng button and sends renqun "xs"
                    // with every other filter and paixu empty.
                    if (savedTab == 0) {
                        selectButtonExclusive(daxueshengButton);
                        crowdFilter = "xs";
                        amountFilter = "";
                        termFilter = "";
                        creditCardFilter = "";
                        alipayFilter = "";
                        sellerFilter = "";
                        buyerFilter = "";
                        sortType = "";
                    } else if (savedTab == 1){
                        selectButtonExclusive(shangbanzuButton);
                        crowdFilter = "sbz";
                        amountFilter = "";
                        termFilter = "";
                        creditCardFilter = "";
                        alipayFilter = "";
                        sellerFilter = "";
                        buyerFilter = "";
                        sortType = "";
                    } else if (savedTab == 2){
                        selectButtonExclusive(qiyezhuButton);
                        crowdFilter = "qyz";
                        amountFilter = "";
                        termFilter = "";
                        creditCardFilter = "";
                        alipayFilter = "";
                        sellerFilter = "";
                        buyerFilter = "";
                        sortType = "";
                    } else if (savedTab == 3) {
                        selectButtonExclusive(wangdianzhuButton);
                        crowdFilter = "wdz";
                        amountFilter = "";
                        termFilter = "";
                        creditCardFilter = "";
                        alipayFilter = "";
                        sellerFilter = "";
                        buyerFilter = "";
                        sortType = "";
                    }
                    ((MainActivity) getActivity()).setSavedTab(-1);
                    // Logged-in chain: the recommended-list request runs first, and its success
                    // continues into requestLoansByIds.
                    requestLoans();
                } else if (savedTab >= 4 && savedTab <= 7) {
                    markFilterActive();
                    initFilterPopup();
                    resetSortHeaders();
                    if (savedTab == 4) {
                        // Tab 4 traced: xinyongka, zhifubao, sellmaijia and buymaijia become "1";
                        // renqun, sxje, sxqx and paixu become empty.
                        selectNoRestriction();
                        amountFilter = "";
                        termFilter = "";
                        creditCardFilter = "1";
                        alipayFilter = "1";
                        sellerFilter = "1";
                        buyerFilter = "1";
                        crowdFilter = "";
                        sortType = "";
                    } else if (savedTab == 5){
                        selectButtonExclusive(youXinyongkaButton);
                        creditCardFilter = "0";
                        amountFilter = "";
                        termFilter = "";
                        alipayFilter = "";
                        sellerFilter = "";
                        buyerFilter = "";
                        crowdFilter = "";
                        sortType = "";
                    } else if (savedTab == 6){
                        selectButtonExclusive(youZhimaButton);
                        alipayFilter = "0";
                        amountFilter = "";
                        termFilter = "";
                        creditCardFilter = "";
                        sellerFilter = "";
                        buyerFilter = "";
                        crowdFilter = "";
                        sortType = "";
                    } else if (savedTab == 7) {
                        selectButtonExclusive(youBuyerButton);
                        buyerFilter = "0";
                        amountFilter = "";
                        termFilter = "";
                        creditCardFilter = "";
                        alipayFilter = "";
                        sellerFilter = "";
                        crowdFilter = "";
                        sortType = "";
                    }
                    ((MainActivity) getActivity()).setSavedTab(-1);
                    requestLoans();
                } else if (savedTab >= 8) {
                    needRefresh = true;
                    sortSelectedState = true;
                    mTvPaixu.setTextColor(Color.YELLOW);
                    mIvPaixu.setImageResource(R.drawable.another_right_arrow);
                    resetFilterHeaders();
                    if (savedTab == 8) {
                        sortType = "xchenggonglv";
                        amountFilter = "";
                        termFilter = "";
                        creditCardFilter = "";
                        alipayFilter = "";
                        sellerFilter = "";
                        buyerFilter = "";
                        crowdFilter = "";
                        successRateSort = true;
                        mTvPaixu.setText("成功率排序");
                    } else if (savedTab == 9){
                        sortType = "pjed";
                        amountFilter = "";
                        termFilter = "";
                        creditCardFilter = "";
                        alipayFilter = "";
                        sellerFilter = "";
                        buyerFilter = "";
                        crowdFilter = "";
                        loanLimitSort = true;
                        mTvPaixu.setText("放款额度排序");
                    } else if (savedTab == 10){
                        sortType = "paixusj";
                        amountFilter = "";
                        termFilter = "";
                        creditCardFilter = "";
                        alipayFilter = "";
                        sellerFilter = "";
                        buyerFilter = "";
                        crowdFilter = "";
                        mTvPaixu.setText("放款速度排序");
                    } else if (savedTab == 11){
                        sortType = "Lilv";
                        amountFilter = "";
                        termFilter = "";
                        creditCardFilter = "";
                        alipayFilter = "";
                        sellerFilter = "";
                        buyerFilter = "";
                        crowdFilter = "";
                        mTvPaixu.setText("贷款利率排序");
                    }
                    ((MainActivity) getActivity()).setSavedTab(-1);
                    requestLoans();
                }else {
                    needRefresh = false;
                    requestLoans();
                }
            } else {
                // Logged-out path: one request type, no token and no recommended request; the
                // presets below mirror the logged-in ones exactly.
                requestType = "getZaixiandainewnew";
                if (savedTab >= 0 && savedTab <= 3) {
                    markFilterActive();
                    initFilterPopup();
                    resetSortHeaders();
                    if (savedTab == 0) {
                        selectButtonExclusive(daxueshengButton);
                        crowdFilter = "xs";
                        amountFilter = "";
                        termFilter = "";
                        creditCardFilter = "";
                        alipayFilter = "";
                        sellerFilter = "";
                        buyerFilter = "";
                        sortType = "";
                    } else if (savedTab == 1){
                        selectButtonExclusive(shangbanzuButton);
                        crowdFilter = "sbz";
                        amountFilter = "";
                        termFilter = "";
                        creditCardFilter = "";
                        alipayFilter = "";
                        sellerFilter = "";
                        buyerFilter = "";
                        sortType = "";
                    } else if (savedTab == 2){
                        selectButtonExclusive(qiyezhuButton);
                        crowdFilter = "qyz";
                        amountFilter = "";
                        termFilter = "";
                        creditCardFilter = "";
                        alipayFilter = "";
                        sellerFilter = "";
                        buyerFilter = "";
                        sortType = "";
                    } else if (savedTab == 3) {
                        selectButtonExclusive(wangdianzhuButton);
                        crowdFilter = "wdz";
                        amountFilter = "";
                        termFilter = "";
                        creditCardFilter = "";
                        alipayFilter = "";
                        sellerFilter = "";
                        buyerFilter = "";
                        sortType = "";
                    }
                    ((MainActivity) getActivity()).setSavedTab(-1);
                    // Logged-out users go straight to the list request with an empty id list.
                    requestLoansByIds("");
                } else if (savedTab >= 4 && savedTab <= 7) {
                    markFilterActive();
                    initFilterPopup();
                    resetSortHeaders();
                    if (savedTab == 4) {
                        selectNoRestriction();
                        amountFilter = "";
                        termFilter = "";
                        creditCardFilter = "1";
                        alipayFilter = "1";
                        sellerFilter = "1";
                        buyerFilter = "1";
                        crowdFilter = "";
                        sortType = "";
                    } else if (savedTab == 5){
                        selectButtonExclusive(youXinyongkaButton);
                        creditCardFilter = "0";
                        amountFilter = "";
                        termFilter = "";
                        alipayFilter = "";
                        sellerFilter = "";
                        buyerFilter = "";
                        crowdFilter = "";
                        sortType = "";
                    } else if (savedTab == 6){
                        selectButtonExclusive(youZhimaButton);
                        alipayFilter = "0";
                        amountFilter = "";
                        termFilter = "";
                        creditCardFilter = "";
                        sellerFilter = "";
                        buyerFilter = "";
                        crowdFilter = "";
                        sortType = "";
                    } else if (savedTab == 7) {
                        selectButtonExclusive(youBuyerButton);
                        buyerFilter = "0";
                        amountFilter = "";
                        termFilter = "";
                        creditCardFilter = "";
                        alipayFilter = "";
                        sellerFilter = "";
                        crowdFilter = "";
                        sortType = "";
                    }
                    ((MainActivity) getActivity()).setSavedTab(-1);
                    requestLoansByIds("");
                } else if (savedTab >= 8) {
                    needRefresh = true;
                    sortSelectedState = true;
                    mTvPaixu.setTextColor(Color.YELLOW);
                    mIvPaixu.setImageResource(R.drawable.another_right_arrow);
                    resetFilterHeaders();
                    if (savedTab == 8) {
                        sortType = "xchenggonglv";
                        amountFilter = "";
                        termFilter = "";
                        creditCardFilter = "";
                        alipayFilter = "";
                        sellerFilter = "";
                        buyerFilter = "";
                        crowdFilter = "";
                        successRateSort = true;
                        mTvPaixu.setText("成功率排序");
                    } else if (savedTab == 9){
                        sortType = "pjed";
                        amountFilter = "";
                        termFilter = "";
                        creditCardFilter = "";
                        alipayFilter = "";
                        sellerFilter = "";
                        buyerFilter = "";
                        crowdFilter = "";
                        loanLimitSort = true;
                        mTvPaixu.setText("放款额度排序");
                    } else if (savedTab == 10){
                        sortType = "paixusj";
                        amountFilter = "";
                        termFilter = "";
                        creditCardFilter = "";
                        alipayFilter = "";
                        sellerFilter = "";
                        buyerFilter = "";
                        crowdFilter = "";
                        mTvPaixu.setText("放款速度排序");
                    } else if (savedTab == 11){
                        sortType = "Lilv";
                        amountFilter = "";
                        termFilter = "";
                        creditCardFilter = "";
                        alipayFilter = "";
                        sellerFilter = "";
                        buyerFilter = "";
                        crowdFilter = "";
                        mTvPaixu.setText("贷款利率排序");
                    }
                    ((MainActivity) getActivity()).setSavedTab(-1);
                    requestLoansByIds("");
                }else {
                    needRefresh = false;
                    requestLoansByIds("");
                }
            }
        }
    }

    /**
     * A non-cancelable dialog built on the shared update-dialog layout; its confirm button is
     * hidden and the cancel button relabelled, so the only way out opens LocationActivity. The
     * "isLocation" preference is set to true before starting it, and request code 1 ties the
     * result to onActivityResult.
     */
    private void showCitySelectDialog() {
        final AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        alertDialog.setCancelable(false);
        alertDialog.show();
        Window window = alertDialog.getWindow();
        // The custom layout replaces the window content after show(), once AlertDialog has
        // installed its own content, so it is not overwritten.
        window.setContentView(R.layout.dialog_update_layout);
        TextView titleTv = (TextView) window.findViewById(R.id.tv_title);
        titleTv.setText("选择城市");
        titleTv.setTextSize(18);
        TextView contentTv = (TextView) window.findViewById(R.id.tv_content);
        contentTv.setText("您当前还未选择城市,请先选择所在城市!");

        AppCompatButton confirmBtn = (AppCompatButton) window.findViewById(R.id.btn_confirm);
        confirmBtn.setVisibility(View.GONE);
        AppCompatButton cancelBtn = (AppCompatButton) window.findViewById(R.id.btn_cancle);
        cancelBtn.setText("确定");
        // Both listeners do the same thing; the confirm one is attached to the hidden button.
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                Intent intent = new Intent(activity,LocationActivity.class);
                SharedPreferensUtils.saveBoolean(activity, "isLocation", true);
                startActivityForResult(intent,1);
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                Intent intent = new Intent(activity,LocationActivity.class);
                SharedPreferensUtils.saveBoolean(activity, "isLocation", true);
                startActivityForResult(intent,1);
            }
        });
    }

    /**
     * Handles only a successful result with data for request code 1: the "result" extra updates
     * MainActivity's location label and stored city, then the city-change broadcast reaches this
     * fragment's own receiver, which clears the list and reloads.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null){
            if (requestCode == 1){
                Bundle bundle = data.getExtras();
                String cityName = bundle.getString("result");
                ((MainActivity) getActivity()).mTvLocation.setText(cityName);
                ((MainActivity) getActivity()).setCity(cityName);
                // Must match the action string registered in onCreate character for character,
                // trailing space included.
                Intent intent = new Intent("cn.RX99dai.action.CITY_CHANGE ");
                getActivity().sendBroadcast(intent);
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Clears the crowd group and the "you" buttons and selects all four "wu" buttons, the
     * selection that preset tab 4 represents.
     */
    private void selectNoRestriction() {
        daxueshengButton.setSelected(false);
        shangbanzuButton.setSelected(false);
        qiyezhuButton.setSelected(false);
        wangdianzhuButton.setSelected(false);
        youXinyongkaButton.setSelected(false);
        wuXinyongkaButton.setSelected(true);
        youZhimaButton.setSelected(false);
        wuZhimaButton.setSelected(true);
        youSellerButton.setSelected(false);
        wuSellerButton.setSelected(true);
        youBuyerButton.setSelected(false);
        wuBuyerButton.setSelected(true);
    }

    /**
     * Restores amount, term and sort headers to their default labels and colours while showing the
     * filter header as active; used when a filter preset replaces any earlier range or sort.
     */
    private void resetSortHeaders() {
        mTvJine.setText("金额");
        mTvJine.setTextColor(Color.WHITE);
        mIvJine.setImageResource(R.drawable.xia);
        mTvQixian.setText("期限");
        mTvQixian.setTextColor(Color.WHITE);
        mIvQixian.setImageResource(R.drawable.xia);
        mTvPaixu.setText("排序");
        mTvPaixu.setTextColor(Color.WHITE);
        mIvPaixu.setImageResource(R.drawable.xia);
        mTvShaixuan.setTextColor(Color.YELLOW);
        mIvShaixuan.setImageResource(R.drawable.another_right_arrow);
    }

    /**
     * Mirror of resetSortHeaders for sort presets: amount, term and filter headers return to
     * default while the sort header shows active. The button clear needs the fragment attached and
     * the buttons created by initFilterPopup, and runs only while needRefresh is true.
     */
    private void resetFilterHeaders() {
        mTvJine.setText("金额");
        mTvJine.setTextColor(Color.WHITE);
        mIvJine.setImageResource(R.drawable.xia);
        mTvQixian.setText("期限");
        mTvQixian.setTextColor(Color.WHITE);
        mIvQixian.setImageResource(R.drawable.xia);
        mTvShaixuan.setTextColor(Color.WHITE);
        mIvShaixuan.setImageResource(R.drawable.xia);
        mTvPaixu.setTextColor(Color.YELLOW);
        mIvPaixu.setImageResource(R.drawable.another_right_arrow);
        if (isAdded() && daxueshengButton != null && needRefresh) {
            clearFilterSelection();
        }
    }

    /**
     * Sets the flags resetFilterColors checks, so after a preset, closing the filter popup without
     * confirming keeps the header highlighted.
     */
    private void markFilterActive() {
        needRefresh = true;
        filterActive = true;
        filterChanged = true;
        mTvShaixuan.setTextColor(Color.YELLOW);
        mIvShaixuan.setImageResource(R.drawable.another_right_arrow);
    }

    /**
     * Deselects all twelve option buttons, then selects only the given one, so a preset never
     * combines with a selection left from earlier. Requires initFilterPopup to have run.
     */
    private void selectButtonExclusive(AppCompatButton button) {
        daxueshengButton.setSelected(false);
        shangbanzuButton.setSelected(false);
        qiyezhuButton.setSelected(false);
        wangdianzhuButton.setSelected(false);
        youXinyongkaButton.setSelected(false);
        wuXinyongkaButton.setSelected(false);
        youZhimaButton.setSelected(false);
        wuZhimaButton.setSelected(false);
        youSellerButton.setSelected(false);
        wuSellerButton.setSelected(false);
        youBuyerButton.setSelected(false);
        wuBuyerButton.setSelected(false);
        button.setSelected(true);
    }

    /**
     * Deselects every option button and clears both active flags; the filter strings are untouched
     * until confirm maps the empty selection to empty strings.
     */
    private void clearFilterSelection() {
        filterChanged = false;
        filterActive = false;
        daxueshengButton.setSelected(false);
        shangbanzuButton.setSelected(false);
        qiyezhuButton.setSelected(false);
        wangdianzhuButton.setSelected(false);
        youXinyongkaButton.setSelected(false);
        wuXinyongkaButton.setSelected(false);
        youZhimaButton.setSelected(false);
        wuZhimaButton.setSelected(false);
        youSellerButton.setSelected(false);
        wuSellerButton.setSelected(false);
        youBuyerButton.setSelected(false);
        wuBuyerButton.setSelected(false);
    }

    /**
     * First, token-bearing request for logged-in users; every filter key is always present, with
     * empty strings meaning no restriction.
     */
    private void requestLoans() {
        Map<String, String> map = new HashMap<>();
        map.put("type",requestType);
        map.put("token",userToken);
        map.put("cityName",cityName);
        map.put("renqun",crowdFilter);
        map.put("paixu",sortType);
        map.put("sxje",amountFilter);
        map.put("sxqx",termFilter);
        map.put("xinyongka",creditCardFilter);
        map.put("zhifubao",alipayFilter);
        map.put("sellmaijia",sellerFilter);
        map.put("buymaijia",buyerFilter);
        fetchLoanList(map);
    }

    /**
     * doOnNext runs on the io scheduler and replaces loanList with the recommended rows only on
     * code 1, before the main-thread subscriber sees the response. On success the chain continues
     * in collectIdsAndRequest, leaving refreshComplete to the second request; a failure code or
     * network error stops the refresh indicator and shows a toast.
     */
    private void fetchLoanList(Map<String,String> map) {
        retrofit.create(RXNetService.class)
                .getRecommendedLoanList(map)
                .doOnNext(new Action1<CurrentRecyclerViewResponse>() {
                    @Override
                    public void call(CurrentRecyclerViewResponse currentRecyclerViewResponse) {
                        // Code 1 marks success for both requests; any other code leaves loanList
                        // holding the rows from the previous load.
                        if (currentRecyclerViewResponse.getCode() == 1){
                            loanList.clear();
                            loanList.addAll(currentRecyclerViewResponse.getRows());
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .compose(this.<CurrentRecyclerViewResponse>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<CurrentRecyclerViewResponse>() {
            @Override
            public void call(CurrentRecyclerViewResponse currentRecyclerViewResponse) {
                if (currentRecyclerViewResponse.getCode() == 1){
                    collectIdsAndRequest(currentRecyclerViewResponse.getRows());
                }else {
                    mRecyclerView.refreshComplete();
                    Toast.makeText(getActivity(), currentRecyclerViewResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                mRecyclerView.refreshComplete();
                ToastUtils.showToast(getActivity(), "数据请求失败,请检查网络连接");
            }
        });
    }

    /**
     * Turns the recommended rows into a comma-separated id list for the second request, setting
     * each row's display type to 0 on the way. Example: ids 3, 7 and 12 build "3,7,12," and the
     * substring drops the last character, giving "3,7,12". An empty loanList skips the loop and
     * sends an empty id string, so substring never sees an empty buffer.
     */
    private void collectIdsAndRequest(List<CurrentRecyclerViewResponse.RecyclerViewBean> dataArray) {
        if (loanList.size() != 0){
            StringBuffer sb = new StringBuffer();
            // dataArray holds the same rows that doOnNext copied into loanList, so the size check
            // above matches this loop.
            for (CurrentRecyclerViewResponse.RecyclerViewBean rowsBean :dataArray) {
                int id = rowsBean.getId();
                rowsBean.setZhanshiType(0);
                sb.append(id).append(",");
            }
            String str = sb.toString();
            String ids = str.substring(0,str.length()-1);
            // Switches to the plain list type for the second request; refreshList sets the
            // logged-in type again on the next reload.
            requestType = "getZaixiandainewnew";
            requestLoansByIds(ids);
        }else {
            requestType = "getZaixiandainewnew";
            requestLoansByIds("");

        }
    }

    /**
     * Same filter keys as requestLoans, but sends the id list instead of the token; logged-out
     * users call it directly with an empty id list.
     */
    private void requestLoansByIds(String ids) {
        Map<String, String> map = new HashMap<>();
        map.put("type",requestType);
        map.put("id",ids);
        map.put("cityName",cityName);
        map.put("renqun",crowdFilter);
        map.put("paixu",sortType);
        map.put("sxje",amountFilter);
        map.put("sxqx",termFilter);
        map.put("xinyongka",creditCardFilter);
        map.put("zhifubao",alipayFilter);
        map.put("sellmaijia",sellerFilter);
        map.put("buymaijia",buyerFilter);
        fetchLoansByIds(map);
    }

    /**
     * For logged-in users doOnNext prepends loanList to the returned rows on the io thread, so
     * recommended items come first; logged-out rows are used as returned. The main-thread
     * subscriber always stops the refresh indicator, then on code 1 rebuilds the adapter and
     * rebinds item clicks, and on another code shows the server message.
     */
    private void fetchLoansByIds(Map<String,String> map) {
        retrofit.create(RXNetService.class)
                .getLoanList(map)
                .doOnNext(new Action1<CurrentRecyclerViewResponse>() {
                    @Override
                    public void call(CurrentRecyclerViewResponse currentRecyclerViewResponse) {
                        if (currentRecyclerViewResponse.getCode() == 1 && loggedIn){
                            // Example: recommended rows [A, B] and returned rows [C, D] become [A,
                            // B, C, D].
                            currentRecyclerViewResponse.getRows().addAll(0, loanList);
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .compose(this.<CurrentRecyclerViewResponse>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<CurrentRecyclerViewResponse>() {
            @Override
            public void call(CurrentRecyclerViewResponse currentRecyclerViewResponse) {
                mRecyclerView.refreshComplete();
                if (currentRecyclerViewResponse.getCode() == 1){
                    updateLoanList(currentRecyclerViewResponse.getRows());
                    // Must follow updateLoanList, which replaces loanAdapter with a new instance
                    // that has no click listener yet.
                    setAdapterCallback();
                }else {
                    Toast.makeText(getActivity(), currentRecyclerViewResponse.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                mRecyclerView.refreshComplete();
                ToastUtils.showToast(getActivity(), "数据请求失败,请检查网络连接");
            }
        });

    }

    /**
     * A new adapter and wrapper are built on each successful load instead of updating the old
     * ones, so any header on the previous wrapper is gone. Logged-out users get a fresh login
     * header each time; logged-in users have RecyclerViewUtils remove the header only if one was
     * ever created.
     */
    private void updateLoanList(List<CurrentRecyclerViewResponse.RecyclerViewBean> dataArray) {
        loanAdapter = new CurrentLoanAdapter(dataArray);
        wrapperAdapter = new LRecyclerViewAdapter(loanAdapter);
        mRecyclerView.setAdapter(wrapperAdapter);
        if (!loggedIn) {
            showLoginHeader();
        }else if (headerView != null){
            RecyclerViewUtils.removeHeaderView(mRecyclerView);
        }
    }

    /**
     * Inflated against the activity's content view with attachToRoot false, so layout params
     * resolve without attaching it there; RecyclerViewUtils then places it above the rows of the
     * current wrapper.
     */
    private void showLoginHeader() {
        headerView = LayoutInflater.from(activity).inflate(R.layout.recyclerview_header,(ViewGroup)getActivity().findViewById(android.R.id.content), false);
        TextView tv_login = (TextView) headerView.findViewById(R.id.tv_login);
        // Sets the paint's flags to the underline flag alone, replacing any other paint flags.
        tv_login.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tv_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                CurrenttLoanFragment.this.startActivity(intent);
            }
        });

        RecyclerViewUtils.setHeaderView(mRecyclerView, headerView);
    }

    /**
     * Rows open a web detail (title and link) when logged in. When logged out, the whole row
     * object is passed as an extra to CurrentLoanDetailsActivity.
     */
    final void setAdapterCallback() {
        loanAdapter.setOnItemClickListener(new CurrentLoanAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes loanAdapter's own items, which for logged-in users start
                // with the recommended rows.
                CurrentRecyclerViewResponse.RecyclerViewBean rowsBean = loanAdapter.getItems().get(position);
                if (loggedIn) {
                    Intent intent = new Intent(getActivity(), ShenqingDaikuanActivity.class);
                    intent.putExtra("title", rowsBean.getTitle());
                    intent.putExtra("url", rowsBean.getTzlink());
                    getActivity().startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), CurrentLoanDetailsActivity.class);
                    intent.putExtra("rows", rowsBean);
                    getActivity().startActivity(intent);
                }
            }
        });
    }

    /**
     * Runs on both hide and show; a reload happens only while MainActivity's located flag is set,
     * and refreshList clears that flag. needRefresh is set back to false before reloading, so each
     * flag set triggers one reload.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        needRefresh = ((MainActivity)getActivity()).isLocatedFlag();
        // isAdded guards against touching views after the fragment has been detached.
        if (needRefresh && isAdded()) {
            needRefresh = false;
            if (loanAdapter != null){
                loanAdapter.clear();
            }
            mRecyclerView.forceToRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start on resume and page end on pause use the same name so Umeng analytics can pair
        // them.
        MobclickAgent.onPageStart("CurLoanScreen");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("CurLoanScreen");

    }


    /**
     * Unbinds ButterKnife, after which the bound views are null, and unregisters the receiver
     * registered in onCreate.
     */
    @Override
    protected void releaseViews() {
        ButterKnife.unbind(this);
        getActivity().unregisterReceiver(accountReceiver);
    }

    /**
     * Amount, term and sort popups are inflated anew on every call and stored in sortPopup; the
     * filter popup reuses the single instance from initFilterPopup. All four drop down from the
     * amount header, so they open at the same place below the header row, and their option clicks
     * go to this fragment's onClick.
     */
    private void showSortPopup(int id) {
        switch (id) {
            case R.id.rl_jine_sort:
                View view1 = View.inflate(activity,R.layout.popwindow_jine,null);
                view1.setFocusable(true);
                sortPopup = new PopupWindow(view1);
                //设置返回键监听
                view1.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View v, int keyCode, KeyEvent event) {

                        if (keyCode == KeyEvent.KEYCODE_BACK &&sortPopup.isShowing()){
                            resetSortColors();
                            return false;
                        }
                        return true;
                    }
                });
                // Must run after sortPopup was replaced above, since it configures whichever
                // instance the field holds.
                configureSortPopup();
                TextView totalTv = (TextView) view1.findViewById(R.id.tv_total_jine);
                TextView belowOneThousandTv = (TextView) view1.findViewById(R.id.tv_yiqian_yixia);
                TextView oneToFiveThousandTv = (TextView) view1.findViewById(R.id.tv_yiqian_wuqian);
                TextView fiveToTenThousandTv = (TextView) view1.findViewById(R.id.tv_wuqian_yiwan);
                TextView aboveTenThousandTv = (TextView) view1.findViewById(R.id.tv_yiwan_yishang);
                totalTv.setOnClickListener(this);
                belowOneThousandTv.setOnClickListener(this);
                oneToFiveThousandTv.setOnClickListener(this);
                fiveToTenThousandTv.setOnClickListener(this);
                aboveTenThousandTv.setOnClickListener(this);
                sortPopup.showAsDropDown(mRlJineSort);
                break;
            case R.id.rl_qixian_sort:
                View view2 = View.inflate(activity,R.layout.popwindow_yiqian,null);
                view2.setFocusable(true);
                sortPopup = new PopupWindow(view2);
                //设置返回键监听
                view2.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View v, int keyCode, KeyEvent event) {

                        if (keyCode == KeyEvent.KEYCODE_BACK &&sortPopup.isShowing()){
                            resetSortColors();
                            return false;
                        }
                        return true;
                    }
                });
                configureSortPopup();
                TextView totalTv2 = (TextView) view2.findViewById(R.id.tv_total_qixian);
                TextView belowOneMonthTv = (TextView) view2.findViewById(R.id.tv_yiyue_yixia);
                TextView oneToThreeMonthsTv = (TextView) view2.findViewById(R.id.tv_yiyue_sanyue);
                TextView threeToSixMonthsTv = (TextView) view2.findViewById(R.id.tv_sanyue_liuyue);
                TextView sixToTwelveMonthsTv = (TextView) view2.findViewById(R.id.tv_liuyue_yishang);
                TextView aboveOneYearTv = (TextView) view2.findViewById(R.id.tv_yinian_yishang);
                totalTv2.setOnClickListener(this);
                belowOneMonthTv.setOnClickListener(this);
                oneToThreeMonthsTv.setOnClickListener(this);
                threeToSixMonthsTv.setOnClickListener(this);
                sixToTwelveMonthsTv.setOnClickListener(this);
                aboveOneYearTv.setOnClickListener(this);
                sortPopup.showAsDropDown(mRlJineSort);
                break;
            case R.id.rl_shaixuan_sort:
                // Returns at once when the popup already exists, so earlier button selections
                // survive.
                initFilterPopup();
                filterPopup.showAsDropDown(mRlJineSort);
                break;
            case R.id.rl_default_sort:
                View view4 = View.inflate(activity,R.layout.popupwindow_default,null);
                view4.setFocusable(true);
                sortPopup = new PopupWindow(view4);
                //设置返回键监听
                view4.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View v, int keyCode, KeyEvent event) {

                        if (keyCode == KeyEvent.KEYCODE_BACK &&sortPopup.isShowing()){
                            resetSortColors();
                            return false;
                        }
                        return true;
                    }
                });
                configureSortPopup();
                TextView defaultSort = (TextView) view4.findViewById(R.id.tv_default_sort);
                TextView successRate = (TextView) view4.findViewById(R.id.tv_success_compend);
                TextView limitTv = (TextView) view4.findViewById(R.id.tv_loan_limit);
                TextView speedTv = (TextView) view4.findViewById(R.id.tv_loan_speed);
                TextView loanRate = (TextView) view4.findViewById(R.id.tv_loan_rate);
                defaultSort.setOnClickListener(this);
                successRate.setOnClickListener(this);
                limitTv.setOnClickListener(this);
                speedTv.setOnClickListener(this);
                loanRate.setOnClickListener(this);
                sortPopup.showAsDropDown(mRlJineSort);
                break;
        }
    }

    /**
     * A layout is inflated on every call but used only the first time, when the popup and all
     * fourteen buttons are created and wired to onClick; later calls leave the popup and buttons
     * as they are. Presets call it before touching any button for that reason.
     */
    private void initFilterPopup() {
        final View filterView = View.inflate(activity,R.layout.popwindow_shaixuan,null);
        filterView.setFocusable(true);
        if (filterPopup == null ){
            filterPopup = new PopupWindow(filterView);
            //设置返回键监听
            filterView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {

                    if (keyCode == KeyEvent.KEYCODE_BACK &&filterPopup.isShowing()){
                        resetFilterColors();
                        return false;
                    }
                    return true;
                }
            });
            configureFilterPopup();
            shangbanzuButton = (AppCompatButton) filterView.findViewById(R.id.btn_shangbanzu);
            qiyezhuButton = (AppCompatButton) filterView.findViewById(R.id.btn_qiyezhu);
            wangdianzhuButton = (AppCompatButton) filterView.findViewById(R.id.btn_wangdianzhu);
            daxueshengButton = (AppCompatButton) filterView.findViewById(R.id.btn_daxuesheng);
            youXinyongkaButton = (AppCompatButton) filterView.findViewById(R.id.btn_you_xinyongka);
            wuXinyongkaButton = (AppCompatButton) filterView.findViewById(R.id.btn_wu_xinyongka);
            youZhimaButton = (AppCompatButton) filterView.findViewById(R.id.btn_you_zhima);
            wuZhimaButton = (AppCompatButton) filterView.findViewById(R.id.btn_wu_zhima);
            youSellerButton = (AppCompatButton) filterView.findViewById(R.id.btn_you_seller);
            wuSellerButton = (AppCompatButton) filterView.findViewById(R.id.btn_wu_seller);
            youBuyerButton = (AppCompatButton) filterView.findViewById(R.id.btn_you_buyer);
            wuBuyerButton = (AppCompatButton) filterView.findViewById(R.id.btn_wu_buyer);
            confirmButton = (AppCompatButton) filterView.findViewById(R.id.btn_confirm);
            resetButton = (AppCompatButton) filterView.findViewById(R.id.btn_chongzhi);
            shangbanzuButton.setOnClickListener(this);
            qiyezhuButton.setOnClickListener(this);
            wangdianzhuButton.setOnClickListener(this);
            daxueshengButton.setOnClickListener(this);
            youXinyongkaButton.setOnClickListener(this);
            wuXinyongkaButton.setOnClickListener(this);
            youZhimaButton.setOnClickListener(this);
            wuZhimaButton.setOnClickListener(this);
            youSellerButton.setOnClickListener(this);
            wuSellerButton.setOnClickListener(this);
            youBuyerButton.setOnClickListener(this);
            wuBuyerButton.setOnClickListener(this);
            confirmButton.setOnClickListener(this);
            resetButton.setOnClickListener(this);
        }
    }

    /**
     * Full width, content height, and focusable so the popup receives the back key handled in
     * showSortPopup. The interceptor restores header colours and closes the popup on
     * ACTION_OUTSIDE, and returning false leaves normal touch handling in place.
     */
    private void configureSortPopup() {
        sortPopup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        sortPopup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // A non-null background, even a transparent one, is what lets PopupWindow react to the
        // back key and outside touches on older Android versions.
        sortPopup.setBackgroundDrawable(new ColorDrawable(Color.alpha(0)));
        sortPopup.setFocusable(true);
        sortPopup.setOutsideTouchable(false);
        sortPopup.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    resetSortColors();
                    sortPopup.dismiss();
                }
                return false;
            }
        });
    }

    /**
     * Runs when a popup closes without a choice. A header is restored only if its pending or
     * changed flag is set: with a range or non-default sort active its text stays yellow and only
     * the arrow turns from up to right, otherwise it returns to white with the down arrow.
     * Example: opening the amount popup while "1000-5000元" is active, then pressing back, keeps
     * the yellow label and shows the right arrow.
     */
    final void resetSortColors() {
        if (amountSortChanged || amountSortPending) {
            if (!amountFilterSet) {
                mTvJine.setTextColor(Color.WHITE);
                mIvJine.setImageResource(R.drawable.xia);
            }else {
                mIvJine.setImageResource(R.drawable.another_right_arrow);
            }
            amountSortChanged = false;
            amountSortPending = false;
        }
        if (termSortChanged || termSortPending) {
            if (!termFilterSet) {
                mTvQixian.setTextColor(Color.WHITE);
                mIvQixian.setImageResource(R.drawable.xia);
            }else {
                mIvQixian.setImageResource(R.drawable.another_right_arrow);
            }
            termSortChanged = false;
            termSortPending = false;
        }
        if (defaultSortSelected || defaultSortPending) {
            if (!sortSelectedState) {
                mTvPaixu.setTextColor(Color.WHITE);
                mIvPaixu.setImageResource(R.drawable.xia);
            }else {
                mIvPaixu.setImageResource(R.drawable.another_right_arrow);
            }
            // While a non-default sort is active the sort flags stay set, so every later reset
            // again keeps the right arrow on that header.
            if (!sortSelectedState) {
                defaultSortSelected = false;
                defaultSortPending = false;
            }
        }
        // Cleared on every call so the next header tap opens a popup again.
        popupOpen = false;
    }

    /**
     * Same settings as configureSortPopup, but outside touches restore via resetFilterColors; it
     * runs once because the filter popup is created once.
     */
    private void configureFilterPopup() {
        filterPopup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        filterPopup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        filterPopup.setBackgroundDrawable(new ColorDrawable(Color.alpha(0)));
        filterPopup.setFocusable(true);
        filterPopup.setOutsideTouchable(false);
        filterPopup.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    resetFilterColors();
                    filterPopup.dismiss();
                }
                return false;
            }
        });
    }

    /**
     * Touches the filter header only if the popup was opened through it. The header stays
     * highlighted only when a filter is both active and changed; otherwise it returns to white
     * with the down arrow.
     */
    final void resetFilterColors() {
        if (filterSortPending) {
            if (filterActive && filterChanged) {
                mIvShaixuan.setImageResource(R.drawable.another_right_arrow);
                mTvShaixuan.setTextColor(Color.YELLOW);
            }else {
                mTvShaixuan.setTextColor(Color.WHITE);
                mIvShaixuan.setImageResource(R.drawable.xia);
            }
        }
        popupOpen = false;
    }

    /**
     * One handler for the four header bars, bound by ButterKnife, and for every popup option and
     * filter button registered with setOnClickListener. Sort and range options set their field and
     * header label, then forceToRefresh reloads through refreshList; filter buttons only change
     * selection until confirm applies it.
     */
    @Override
    @SuppressLint("SetTextI18n")
    @OnClick({R.id.rl_jine_sort, R.id.rl_qixian_sort, R.id.rl_shaixuan_sort, R.id.rl_default_sort})
    public void onClick(View view){
        switch (view.getId()){
            // Opening marks the header yellow with the up arrow and sets the pending flag so
            // resetSortColors can restore it if the popup closes without a choice.
            case R.id.rl_jine_sort:
                if (!popupOpen) {
                    popupOpen = true;
                    amountSortPending = true;
                    mTvJine.setTextColor(Color.YELLOW);
                    mIvJine.setImageResource(R.drawable.shang);
                    showSortPopup(view.getId());
                }else {
                    // A second tap while any popup is open closes the popup held in sortPopup,
                    // even when the tap lands on a different header.
                    dismissSortPopup();
                }
                break;
            case R.id.rl_qixian_sort:
                if (!popupOpen) {
                    popupOpen = true;
                    termSortPending = true;
                    mTvQixian.setTextColor(Color.YELLOW);
                    mIvQixian.setImageResource(R.drawable.shang);
                    showSortPopup(view.getId());
                }else {
                    dismissSortPopup();
                }
                break;
            case R.id.rl_shaixuan_sort:
                if (!popupOpen) {
                    popupOpen = true;
                    filterSortPending = true;
                    mTvShaixuan.setTextColor(Color.YELLOW);
                    mIvShaixuan.setImageResource(R.drawable.shang);
                    showSortPopup(view.getId());
                }else {
                    // The filter header closes the filter popup instead.
                    dismissFilterPopup();
                }
                break;
            case R.id.rl_default_sort:
                if (!popupOpen) {
                    popupOpen = true;
                    defaultSortPending = true;
                    mTvPaixu.setTextColor(Color.YELLOW);
                    mIvPaixu.setImageResource(R.drawable.shang);
                    showSortPopup(view.getId());
                }else {
                    dismissSortPopup();
                }
                break;
            // Empties sortType and clears the sort flags, returning the header to white so later
            // resets treat the sort as inactive.
            case R.id.tv_default_sort:
                defaultSortSelected = true;
                sortSelectedState = false;
                successRateSort = false;
                loanLimitSort = false;
                sortType = "";
                mTvPaixu.setText("排序");
                mTvPaixu.setTextColor(Color.WHITE);
                mIvPaixu.setImageResource(R.drawable.xia);
                mRecyclerView.forceToRefresh();
                dismissSortPopup();
                break;
            // Each non-default option sets its code and label and marks sortSelectedState so the
            // header stays highlighted: success rate "xchenggonglv", loan limit "pjed", speed
            // "paixusj", rate "Lilv", the same codes the presets in refreshList send.
            case R.id.tv_success_compend:
                defaultSortSelected = false;
                sortSelectedState = true;
                successRateSort = true;
                sortType = "xchenggonglv";
                mTvPaixu.setText("成功率排序");
                mTvPaixu.setTextColor(Color.YELLOW);
                mIvPaixu.setImageResource(R.drawable.another_right_arrow);
                mRecyclerView.forceToRefresh();
                dismissSortPopup();
                break;
            case R.id.tv_loan_limit:
                defaultSortSelected = false;
                sortSelectedState = true;
                loanLimitSort = true;
                sortType = "pjed";
                mTvPaixu.setText("放款额度排序");
                mTvPaixu.setTextColor(Color.YELLOW);
                mIvPaixu.setImageResource(R.drawable.another_right_arrow);
                mRecyclerView.forceToRefresh();
                dismissSortPopup();
                break;
            case R.id.tv_loan_speed:
                defaultSortSelected = false;
                sortSelectedState = true;
                successRateSort = false;
                loanLimitSort = false;
                sortType = "paixusj";
                mTvPaixu.setText("放款速度排序");
                mTvPaixu.setTextColor(Color.YELLOW);
                mIvPaixu.setImageResource(R.drawable.another_right_arrow);
                mRecyclerView.forceToRefresh();
                dismissSortPopup();
                break;
            case R.id.tv_loan_rate:
                defaultSortSelected = false;
                sortSelectedState = true;
                successRateSort = false;
                loanLimitSort = false;
                sortType = "Lilv";
                mTvPaixu.setText("放款利率排序");
                mTvPaixu.setTextColor(Color.YELLOW);
                mIvPaixu.setImageResource(R.drawable.another_right_arrow);
                mRecyclerView.forceToRefresh();
                dismissSortPopup();
                break;
            // Clears the range; amountSortChanged makes the next resetSortColors restore the
            // header to default.
            case R.id.tv_total_jine:
                amountSortChanged = true;
                amountFilterSet = false;
                amountFilter = "";
                mTvJine.setText("金额");
                mTvJine.setTextColor(Color.WHITE);
                mIvJine.setImageResource(R.drawable.xia);
                mRecyclerView.forceToRefresh();
                dismissSortPopup();
                break;
            // Each range option sends its range string as sxje: "0-1000", "1000-5000",
            // "5000-10000", and "10000" for the top range, whose string has no upper bound.
            case R.id.tv_yiqian_yixia:
                amountFilterSet = true;
                amountSortChanged = false;
                amountFilter = "0-1000";
                mTvJine.setText("1000元以下");
                mTvJine.setTextColor(Color.YELLOW);
                mIvJine.setImageResource(R.drawable.another_right_arrow);
                mRecyclerView.forceToRefresh();
                dismissSortPopup();
                break;
            case R.id.tv_yiqian_wuqian:
                amountFilterSet = true;
                amountSortChanged = false;
                amountFilter = "1000-5000";
                mTvJine.setText("1000-5000元");
                mTvJine.setTextColor(Color.YELLOW);
                mIvJine.setImageResource(R.drawable.another_right_arrow);
                mRecyclerView.forceToRefresh();
                dismissSortPopup();
                break;
            case R.id.tv_wuqian_yiwan:
                amountFilterSet = true;
                amountSortChanged = false;
                amountFilter = "5000-10000";
                mTvJine.setText("5000-10000元");
                mTvJine.setTextColor(Color.YELLOW);
                mIvJine.setImageResource(R.drawable.another_right_arrow);
                mRecyclerView.forceToRefresh();
                dismissSortPopup();
                break;
            case R.id.tv_yiwan_yishang:
                amountFilterSet = true;
                amountSortChanged = false;
                amountFilter = "10000";
                mTvJine.setText("10000元以上");
                mTvJine.setTextColor(Color.YELLOW);
                mIvJine.setImageResource(R.drawable.another_right_arrow);
                mRecyclerView.forceToRefresh();
                dismissSortPopup();
                break;
            // The crowd buttons act as a single choice that may also be empty. Example: with
            // qiyezhu selected, tapping shangbanzu selects it and the lines below clear the other
            // three; tapping shangbanzu again while it alone is selected reaches the last branch
            // and deselects it.
            case R.id.btn_shangbanzu:
                filterChanged = true;
                if (qiyezhuButton.isSelected() || wangdianzhuButton.isSelected() || daxueshengButton.isSelected()) {
                    shangbanzuButton.setSelected(true);
                }else if (!shangbanzuButton.isSelected()){
                    shangbanzuButton.setSelected(true);
                }else {
                    shangbanzuButton.setSelected(false);
                }
                qiyezhuButton.setSelected(false);
                wangdianzhuButton.setSelected(false);
                daxueshengButton.setSelected(false);
                needRefresh = true;
                highlightFilterButton();
                break;
            case R.id.btn_qiyezhu:
                filterChanged = true;
                if (shangbanzuButton.isSelected() || wangdianzhuButton.isSelected() || daxueshengButton.isSelected()) {
                    qiyezhuButton.setSelected(true);
                }else if (!qiyezhuButton.isSelected()){
                    qiyezhuButton.setSelected(true);
                }else {
                    qiyezhuButton.setSelected(false);
                }
                shangbanzuButton.setSelected(false);
                wangdianzhuButton.setSelected(false);
                daxueshengButton.setSelected(false);
                highlightFilterButton();
                break;
            case R.id.btn_wangdianzhu:
                filterChanged = true;
                if (shangbanzuButton.isSelected() || qiyezhuButton.isSelected() || daxueshengButton.isSelected()) {
                    wangdianzhuButton.setSelected(true);
                }else if (!wangdianzhuButton.isSelected()){
                    wangdianzhuButton.setSelected(true);
                }else {
                    wangdianzhuButton.setSelected(false);
                }
                shangbanzuButton.setSelected(false);
                qiyezhuButton.setSelected(false);
                daxueshengButton.setSelected(false);
                highlightFilterButton();
                break;
            case R.id.btn_daxuesheng:
                filterChanged = true;
                if (shangbanzuButton.isSelected() || qiyezhuButton.isSelected() || wangdianzhuButton.isSelected()) {
                    daxueshengButton.setSelected(true);
                }else if (!daxueshengButton.isSelected()){
                    daxueshengButton.setSelected(true);
                }else {
                    daxueshengButton.setSelected(false);
                }
                shangbanzuButton.setSelected(false);
                qiyezhuButton.setSelected(false);
                wangdianzhuButton.setSelected(false);
                highlightFilterButton();
                break;
            // Each yes/no pair follows the same scheme with two buttons: tapping one selects it
            // and clears its partner, and tapping it again while its partner is unselected
            // deselects it, leaving that flag unrestricted.
            case R.id.btn_you_xinyongka:
                filterChanged = true;
                if (wuXinyongkaButton.isSelected()) {
                    youXinyongkaButton.setSelected(true);
                }else if (!youXinyongkaButton.isSelected()){
                    youXinyongkaButton.setSelected(true);
                }else {
                    youXinyongkaButton.setSelected(false);
                }
                wuXinyongkaButton.setSelected(false);
                highlightFilterButton();
                break;
            case R.id.btn_wu_xinyongka:
                filterChanged = true;
                if (youXinyongkaButton.isSelected()) {
                    wuXinyongkaButton.setSelected(true);
                }else if (!wuXinyongkaButton.isSelected()){
                    wuXinyongkaButton.setSelected(true);
                }else {
                    wuXinyongkaButton.setSelected(false);
                }
                youXinyongkaButton.setSelected(false);
                highlightFilterButton();
                break;
            case R.id.btn_you_zhima:
                filterChanged = true;
                if (wuZhimaButton.isSelected()) {
                    youZhimaButton.setSelected(true);
                }else if (!youZhimaButton.isSelected()){
                    youZhimaButton.setSelected(true);
                }else {
                    youZhimaButton.setSelected(false);
                }
                wuZhimaButton.setSelected(false);
                highlightFilterButton();
                break;
            case R.id.btn_wu_zhima:
                filterChanged = true;
                if (youZhimaButton.isSelected()) {
                    wuZhimaButton.setSelected(true);
                }else if (!wuZhimaButton.isSelected()){
                    wuZhimaButton.setSelected(true);
                }else {
                    wuZhimaButton.setSelected(false);
                }
                youZhimaButton.setSelected(false);
                highlightFilterButton();
                break;
            case R.id.btn_you_seller:
                filterChanged = true;
                if (wuSellerButton.isSelected()) {
                    youSellerButton.setSelected(true);
                }else if (!youSellerButton.isSelected()){
                    youSellerButton.setSelected(true);
                }else {
                    youSellerButton.setSelected(false);
                }
                wuSellerButton.setSelected(false);
                highlightFilterButton();
                break;
            case R.id.btn_wu_seller:
                filterChanged = true;
                if (youSellerButton.isSelected()) {
                    wuSellerButton.setSelected(true);
                }else if (!wuSellerButton.isSelected()){
                    wuSellerButton.setSelected(true);
                }else {
                    wuSellerButton.setSelected(false);
                }
                youSellerButton.setSelected(false);
                highlightFilterButton();
                break;
            case R.id.btn_you_buyer:
                filterChanged = true;
                if (wuBuyerButton.isSelected()) {
                    youBuyerButton.setSelected(true);
                }else if (!youBuyerButton.isSelected()){
                    youBuyerButton.setSelected(true);
                }else {
                    youBuyerButton.setSelected(false);
                }
                wuBuyerButton.setSelected(false);
                highlightFilterButton();
                break;
            case R.id.btn_wu_buyer:
                filterChanged = true;
                if (youBuyerButton.isSelected()) {
                    wuBuyerButton.setSelected(true);
                }else if (!wuBuyerButton.isSelected()){
                    wuBuyerButton.setSelected(true);
                }else {
                    wuBuyerButton.setSelected(false);
                }
                youBuyerButton.setSelected(false);
                highlightFilterButton();
                break;
            // Clears selections and flags but keeps the header in the open look because the popup
            // stays open; request fields keep their values until confirm.
            case R.id.btn_chongzhi:
                clearFilterSelection();
                mTvShaixuan.setTextColor(Color.YELLOW);
                mIvShaixuan.setImageResource(R.drawable.shang);
                break;
            // Converts button state into request fields: the crowd group gives sbz, qyz, wdz or
            // xs, and each pair gives "0" for the "you" button, "1" for the "wu" button and empty
            // when neither is selected. Example: you_xinyongka and wu_buyer selected with no crowd
            // gives xinyongka "0", buymaijia "1", and renqun, zhifubao and sellmaijia empty.
            case R.id.btn_confirm:
                filterActive = true;
                if (shangbanzuButton.isSelected()) {
                    crowdFilter = "sbz";
                } else if (qiyezhuButton.isSelected()) {
                    crowdFilter = "qyz";
                } else if (wangdianzhuButton.isSelected()) {
                    crowdFilter = "wdz";
                } else if (daxueshengButton.isSelected()) {
                    crowdFilter = "xs";
                }else {
                    crowdFilter = "";
                }
                if (youXinyongkaButton.isSelected()) {
                    creditCardFilter = "0";
                } else if (wuXinyongkaButton.isSelected()) {
                    creditCardFilter = "1";
                }else {
                    creditCardFilter = "";
                }
                if (youZhimaButton.isSelected()) {
                    alipayFilter = "0";
                } else if (wuZhimaButton.isSelected()) {
                    alipayFilter = "1";
                }else {
                    alipayFilter = "";
                }
                if (youSellerButton.isSelected()) {
                    sellerFilter = "0";
                } else if (wuSellerButton.isSelected()) {
                    sellerFilter = "1";
                }else {
                    sellerFilter = "";
                }
                if (youBuyerButton.isSelected()) {
                    buyerFilter = "0";
                } else if (wuBuyerButton.isSelected()) {
                    buyerFilter = "1";
                }else {
                    buyerFilter = "";
                }
                mTvShaixuan.setText("筛选");
                // filterChanged stays true from any button tap or preset since the last reset, so
                // the header stays highlighted even when every button ended up deselected.
                if (filterChanged) {
                    mTvShaixuan.setTextColor(Color.YELLOW);
                    mIvShaixuan.setImageResource(R.drawable.another_right_arrow);
                }else {
                    mTvShaixuan.setTextColor(Color.WHITE);
                    mIvShaixuan.setImageResource(R.drawable.xia);
                }
                // The refresh reads the fields just assigned, so they must be set before this
                // call.
                mRecyclerView.forceToRefresh();
                dismissFilterPopup();
                break;
            // Term options send a code rather than a range: "1" through "5" in the order listed,
            // next to their labels; "all terms" sends an empty string and marks the header for
            // reset.
            case R.id.tv_total_qixian:
                termSortChanged = true;
                termFilterSet = false;
                termFilter = "";
                mTvQixian.setText("期限");
                mTvQixian.setTextColor(Color.WHITE);
                mIvQixian.setImageResource(R.drawable.xia);
                mRecyclerView.forceToRefresh();
                dismissSortPopup();
                break;
            case R.id.tv_yiyue_yixia:
                termSortChanged = false;
                termFilterSet = true;
                termFilter = "1";
                mTvQixian.setText("1个月以下");
                mTvQixian.setTextColor(Color.YELLOW);
                mIvQixian.setImageResource(R.drawable.another_right_arrow);
                mRecyclerView.forceToRefresh();
                dismissSortPopup();
                break;
            case R.id.tv_yiyue_sanyue:
                termSortChanged = false;
                termFilterSet = true;
                termFilter = "2";
                mTvQixian.setText("1-3个月");
                mTvQixian.setTextColor(Color.YELLOW);
                mIvQixian.setImageResource(R.drawable.another_right_arrow);
                mRecyclerView.forceToRefresh();
                dismissSortPopup();
                break;
            case R.id.tv_sanyue_liuyue:
                termSortChanged = false;
                termFilterSet = true;
                termFilter = "3";
                mTvQixian.setText("3-6个月");
                mTvQixian.setTextColor(Color.YELLOW);
                mIvQixian.setImageResource(R.drawable.another_right_arrow);
                mRecyclerView.forceToRefresh();
                dismissSortPopup();
                break;
            case R.id.tv_liuyue_yishang:
                termSortChanged = false;
                termFilterSet = true;
                termFilter = "4";
                mTvQixian.setText("6-12个月");
                mTvQixian.setTextColor(Color.YELLOW);
                mIvQixian.setImageResource(R.drawable.another_right_arrow);
                mRecyclerView.forceToRefresh();
                dismissSortPopup();
                break;
            case R.id.tv_yinian_yishang:
                termSortChanged = false;
                termFilterSet = true;
                termFilter = "5";
                mTvQixian.setText("1年以上");
                mTvQixian.setTextColor(Color.YELLOW);
                mIvQixian.setImageResource(R.drawable.another_right_arrow);
                mRecyclerView.forceToRefresh();
                dismissSortPopup();
                break;
        }
    }

    /**
     * Marks the filter header active with the right arrow as soon as any option button is tapped,
     * before confirm.
     */
    private void highlightFilterButton() {
        mTvShaixuan.setTextColor(Color.YELLOW);
        mIvShaixuan.setImageResource(R.drawable.another_right_arrow);
    }

    /**
     * Clears popupOpen before dismissing so the next header tap opens a popup, and tolerates a
     * popup never having been created. It does not restore header colours; option handlers set the
     * header themselves before calling it.
     */
    private void dismissSortPopup() {
        popupOpen = false;
        if (sortPopup != null) {
            sortPopup.dismiss();
        }
    }
    /**
     * Same as dismissSortPopup, for the single filter popup.
     */
    private void dismissFilterPopup() {
        popupOpen = false;
        if (filterPopup != null) {
            filterPopup.dismiss();
        }
    }
}
