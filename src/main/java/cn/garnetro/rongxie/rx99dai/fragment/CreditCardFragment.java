/*
 * Shows a paged credit card list narrowed by three filters: bank, card type and level. loadData
 * sets up the list and the tabs and starts three filter-list requests. It refreshes the list at
 * once unless MainActivity's loading flag is set; in that case applyPickedIndex runs when the card
 * type request ends, preselects a type and then refreshes. A pick in a tab's popup sets the
 * matching request field, resets page to "0" and forces a refresh. loadCreditCards sends the
 * current fields and hands the reply to CardListSubscriber, and the package-visible fields are
 * state shared with the helper listener and subscriber classes.
 */
package cn.garnetro.rongxie.rx99dai.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.activity.MainActivity;
import cn.garnetro.rongxie.rx99dai.adapter.CreditCardAdapter;
import cn.garnetro.rongxie.rx99dai.adapter.StringAdapter;
import cn.garnetro.rongxie.rx99dai.entity.CreditCardResponse;
import cn.garnetro.rongxie.rx99dai.entity.CreditCardShaixuanResponse;
import cn.garnetro.rongxie.rx99dai.net.RXNetService;
import cn.garnetro.rongxie.rx99dai.utils.SharedPreferensUtils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * 信用卡: 银行、卡种、等级三个筛选菜单和分页的信用卡列表(每页20条, page从"0"开始)
 */
public class CreditCardFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set to the host activity at the start of loadData and null before that, so methods that use
     * it to inflate views or build dialogs must run after loadData.
     */
    Context context;

    LRecyclerView mRecyclerView;
    /**
     * The wrapper around cardAdapter that the list view holds; showCards replaces both together
     * when a result is not a load-more page.
     */
    LRecyclerViewAdapter adapter;
    private CreditCardAdapter cardAdapter;

    private LinearLayout mLlSort;
    RelativeLayout mRlBankSort;
    RelativeLayout mRlCardSort;
    RelativeLayout mRlLevelSort;
    TextView mTvBank;
    TextView mTvCard;
    TextView mTvLevel;
    ImageView mIvBank;
    ImageView mIvCard;
    ImageView mIvLevel;
    /**
     * The popup opened last. Each tab click builds a new one, and updateSortMenus and releaseViews
     * dismiss it if it is still showing.
     */
    private PopupWindow sortPopup;

    //筛选菜单的内容, 第0项是"全部"
    List<String> bankList = new ArrayList<>();
    List<String> cardTypeList = new ArrayList<>();
    List<String> levelList = new ArrayList<>();
    List<CreditCardResponse.CreditCardBean> cardList = new ArrayList<>();

    //请求参数, 空字符串表示不限
    String page = "0";
    String level = "";
    private String bank = "";
    private String cardType = "";

    boolean isRefresh;
    /**
     * showCards reads this to choose between notifying the existing adapter and replacing it.
     */
    boolean isLoadMore;
    boolean isAdded;

    //菜单状态: open 菜单已打开, active 选了"全部", selected 选了具体的一项
    boolean bankMenuOpen;
    boolean bankMenuActive;
    boolean bankSelected;
    boolean cardMenuOpen;
    boolean cardMenuActive;
    boolean cardSelected;
    boolean levelMenuOpen;
    boolean levelMenuActive;
    boolean levelSelected;
    /**
     * True from showSortMenu until the popup is dismissed or updateSortMenus runs.
     */
    boolean sortMenuShowing;

    @SuppressLint("InflateParams")
    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, which is why the InflateParams lint warning is suppressed.
        View view = inflater.inflate(R.layout.fragment_credit_card, null);
        mRecyclerView = (LRecyclerView) view.findViewById(R.id.recyclerView);
        mLlSort = (LinearLayout) view.findViewById(R.id.ll_sort);
        mRlBankSort = (RelativeLayout) view.findViewById(R.id.rl_bank_sort);
        mRlCardSort = (RelativeLayout) view.findViewById(R.id.rl_card_sort);
        mRlLevelSort = (RelativeLayout) view.findViewById(R.id.rl_level_sort);
        mTvBank = (TextView) view.findViewById(R.id.tv_bank);
        mTvCard = (TextView) view.findViewById(R.id.tv_card);
        mTvLevel = (TextView) view.findViewById(R.id.tv_level);
        mIvBank = (ImageView) view.findViewById(R.id.iv_bank);
        mIvCard = (ImageView) view.findViewById(R.id.iv_card);
        mIvLevel = (ImageView) view.findViewById(R.id.iv_level);
        return view;
    }

    @Override
    protected void loadData() {
        // context must be set first, because the layout manager and the city check below use it.
        context = activity;
        mRlBankSort.setOnClickListener(this);
        mRlCardSort.setOnClickListener(this);
        mRlLevelSort.setOnClickListener(this);

        // The first adapter is built on cardList; later full results replace it through showCards.
        cardAdapter = new CreditCardAdapter(cardList);
        cardAdapter.setOnItemClickListener(new CardItemClickListener(this));
        adapter = new LRecyclerViewAdapter(cardAdapter);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setRefreshProgressStyle(22);
        mRecyclerView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        mRecyclerView.setLScrollListener(new LoadMoreScrollListener(this));

        loadFilters();
        // 从首页的信用卡入口进来时, 等卡种列表回来后按选中的卡种加载
        if (!((MainActivity) getActivity()).isLoadingFlag()) {
            mRecyclerView.forceToRefresh();
        }

        String city = SharedPreferensUtils.getString(context, "city", "");
        // Both an empty saved city and the "请选择" prompt text count as no city chosen, which opens
        // the prompt dialog.
        if (TextUtils.equals(city, "请选择") || TextUtils.equals(city, "")) {
            showCitySelectDialog();
        }
    }

    /**
     * Fires three independent requests with no fixed completion order. Each is bound to the
     * fragment's lifecycle and observed on the main thread, so its subscriber may touch views.
     */
    private void loadFilters() {
        RXNetService service = retrofit.create(RXNetService.class);
        service.getBankList("")
                .subscribeOn(Schedulers.io())
                .compose(this.<CreditCardShaixuanResponse>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BankListSubscriber(this));
        service.getCardTypeList("")
                .subscribeOn(Schedulers.io())
                .compose(this.<CreditCardShaixuanResponse>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        applyPickedIndex();
                    }
                })
                .subscribe(new CardTypeListSubscriber(this));
        service.getCardLevelList("")
                .subscribeOn(Schedulers.io())
                .compose(this.<CreditCardShaixuanResponse>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LevelListSubscriber(this));
    }

    /**
     * 请求当前page的信用卡, 结果由CardListSubscriber按isRefresh/isLoadMore处理
     */
    void loadCreditCards() {
        // Values are read at call time, so a refresh after a filter pick sends the new filter with
        // page "0". "type" is always sent empty; for example, a bank of "" with a level set
        // filters by level only.
        Map<String, String> map = new HashMap<>();
        map.put("type", "");
        map.put("page", page);
        map.put("yinhang", bank);
        map.put("kazhong", cardType);
        map.put("level", level);
        retrofit.create(RXNetService.class)
                .getCreditCardList(map)
                .subscribeOn(Schedulers.io())
                .compose(this.<CreditCardResponse>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CardListSubscriber(this));
    }

    /**
     * 加载更多时列表已经追加了新的一页, 只需刷新; 否则cardList已换成新的集合, 重新设置adapter
     */
    void showCards(List<CreditCardResponse.CreditCardBean> cards) {
        if (isLoadMore) {
            adapter.notifyDataSetChanged();
            return;
        }
        // The item click listener lives on the adapter, so it must be set again on each new
        // adapter before it is wrapped.
        cardAdapter = new CreditCardAdapter(cards);
        cardAdapter.setOnItemClickListener(new CardItemClickListener(this));
        adapter = new LRecyclerViewAdapter(cardAdapter);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * 首页选了信用卡入口时(loadingFlag), 按入口位置选中卡种: 0..3 是卡种列表的第1..4项, 其他为全部卡种
     */
    final void applyPickedIndex() {
        MainActivity mainActivity = (MainActivity) getActivity();
        // Returns early when the fragment is detached, when no entry pick is pending, or before
        // createView has bound the list. Both the card type request and onHiddenChanged can reach
        // this method; clearing the flag next means only the first call applies the pick.
        if (mainActivity == null || !mainActivity.isLoadingFlag() || mRecyclerView == null) {
            return;
        }
        mainActivity.setLoadingFlag(false);
        int pickedIndex = mainActivity.getPickedIndex();
        // -1 marks the pick as consumed, so a later call cannot apply it again.
        mainActivity.setPickedIndex(-1);
        // Adding 1 skips the "all" entry at index 0: pickedIndex 2 selects cardTypeList[3] and
        // needs at least four entries. Anything outside 0..3, or past the end of the list, falls
        // back to all types.
        if (pickedIndex >= 0 && pickedIndex <= 3 && pickedIndex + 1 < cardTypeList.size()) {
            cardSelected = true;
            cardType = cardTypeList.get(pickedIndex + 1);
            mTvCard.setText(cardType);
            mTvCard.setTextColor(Color.YELLOW);
            mIvCard.setImageResource(R.drawable.another_right_arrow);
        } else {
            cardSelected = false;
            cardType = "";
            if (cardTypeList.size() > 0) {
                mTvCard.setText(cardTypeList.get(0));
            }
            mTvCard.setTextColor(Color.WHITE);
            mIvCard.setImageResource(R.drawable.xia);
        }
        page = "0";
        mRecyclerView.forceToRefresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs when the fragment becomes visible again while attached; applyPickedIndex ignores
        // the call unless a pick is pending.
        if (!hidden && isAdded()) {
            applyPickedIndex();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_bank_sort:
                // Opening a tab highlights it yellow with an up arrow right away; updateSortMenus
                // reverts the tab if no item in it ends up chosen.
                bankMenuOpen = true;
                mTvBank.setTextColor(Color.YELLOW);
                mIvBank.setImageResource(R.drawable.shang);
                showSortMenu(bankList, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        mTvBank.setText(bankList.get(i));
                        // Item 0 is "all": it clears bank and restores the white label and the
                        // down arrow. Any other item stores that entry's text as bank and keeps
                        // the tab highlighted with the right arrow.
                        if (i == 0) {
                            bankMenuActive = true;
                            bankSelected = false;
                            mTvBank.setTextColor(Color.WHITE);
                            mIvBank.setImageResource(R.drawable.xia);
                            bank = "";
                        } else {
                            bankMenuActive = false;
                            bankSelected = true;
                            mTvBank.setTextColor(Color.YELLOW);
                            mIvBank.setImageResource(R.drawable.another_right_arrow);
                            bank = bankList.get(i);
                        }
                        // Every pick, "all" included, restarts at page "0", refreshes the list and
                        // then closes the popup through updateSortMenus.
                        page = "0";
                        mRecyclerView.forceToRefresh();
                        updateSortMenus();
                    }
                });
                break;
            case R.id.rl_card_sort:
                cardMenuOpen = true;
                mTvCard.setTextColor(Color.YELLOW);
                mIvCard.setImageResource(R.drawable.shang);
                showSortMenu(cardTypeList, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        mTvCard.setText(cardTypeList.get(i));
                        // Same rule as the bank tab, applied to cardType and the card tab's views.
                        if (i == 0) {
                            cardMenuActive = true;
                            cardSelected = false;
                            mTvCard.setTextColor(Color.WHITE);
                            mIvCard.setImageResource(R.drawable.xia);
                            cardType = "";
                        } else {
                            cardMenuActive = false;
                            cardSelected = true;
                            mTvCard.setTextColor(Color.YELLOW);
                            mIvCard.setImageResource(R.drawable.another_right_arrow);
                            cardType = cardTypeList.get(i);
                        }
                        page = "0";
                        mRecyclerView.forceToRefresh();
                        updateSortMenus();
                    }
                });
                break;
            case R.id.rl_level_sort:
                levelMenuOpen = true;
                mTvLevel.setTextColor(Color.YELLOW);
                mIvLevel.setImageResource(R.drawable.shang);
                showSortMenu(levelList, new LevelItemClickListener(this));
                break;
        }
    }

    /**
     * 在筛选栏下方弹出菜单。弹窗获取焦点, 点到弹窗外面时SortOutsideTouchListener先恢复各菜单的样式, 弹窗随后关闭
     */
    private void showSortMenu(List<String> items, AdapterView.OnItemClickListener itemClickListener) {
        View view = View.inflate(context, R.layout.popwindow_card_sort, null);
        ListView listView = (ListView) view.findViewById(R.id.lv_sort);
        listView.setAdapter(new StringAdapter(items));
        listView.setOnItemClickListener(itemClickListener);
        sortPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background drawable. PopupWindow relies on having a background to handle
        // back and outside-touch dismissal on older platform versions.
        sortPopup.setBackgroundDrawable(new ColorDrawable(Color.alpha(0)));
        // Focusable, so the list receives key events and the back key closes the popup.
        sortPopup.setFocusable(true);
        sortPopup.setOutsideTouchable(false);
        sortPopup.setTouchInterceptor(new SortOutsideTouchListener(this));
        sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                sortMenuShowing = false;
            }
        });
        // Anchored below the whole filter bar rather than the tapped tab, so every menu opens in
        // the same place.
        sortPopup.showAsDropDown(mLlSort);
        sortMenuShowing = true;
    }

    /**
     * 选中菜单项后关闭菜单, 没有选中具体项的菜单恢复白色文字和向下的箭头
     */
    void updateSortMenus() {
        // dismiss runs only while the popup is showing, and its listener clears sortMenuShowing
        // too; the explicit reset below covers the case where no popup was open.
        if (sortPopup != null && sortPopup.isShowing()) {
            sortPopup.dismiss();
        }
        sortMenuShowing = false;
        bankMenuOpen = false;
        cardMenuOpen = false;
        levelMenuOpen = false;
        // A tab keeps its highlight only while its selected flag is set. With a bank picked,
        // opening the card menu and picking "all" leaves the bank tab yellow and turns the card
        // tab white.
        if (!bankSelected) {
            mTvBank.setTextColor(Color.WHITE);
            mIvBank.setImageResource(R.drawable.xia);
        }
        if (!cardSelected) {
            mTvCard.setTextColor(Color.WHITE);
            mIvCard.setImageResource(R.drawable.xia);
        }
        if (!levelSelected) {
            mTvLevel.setTextColor(Color.WHITE);
            mIvLevel.setImageResource(R.drawable.xia);
        }
    }

    /**
     * 还没有选择城市时提示去选择, 确定打开城市列表(结果的请求码为1), 取消只关闭对话框
     */
    private void showCitySelectDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        // show() comes before setContentView because AlertDialog installs its own content when it
        // is first shown, which would replace a layout set earlier.
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_update_layout);
        TextView titleTv = (TextView) window.findViewById(R.id.tv_title);
        titleTv.setText("选择城市");
        titleTv.setTextSize(18);
        TextView contentTv = (TextView) window.findViewById(R.id.tv_content);
        contentTv.setText("您当前还未选择城市,请先选择所在城市!");
        AppCompatButton confirmBtn = (AppCompatButton) window.findViewById(R.id.btn_confirm);
        confirmBtn.setText("确定");
        confirmBtn.setOnClickListener(new LocationDialogClickListener(this, alertDialog));
        AppCompatButton cancelBtn = (AppCompatButton) window.findViewById(R.id.btn_cancle);
        cancelBtn.setOnClickListener(new DismissDialogClickListener(this, alertDialog));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that are not RESULT_OK, or that carry no Intent, are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 1) {
                // The chosen name arrives under the "result" extra; it updates MainActivity's
                // location label and stored city before the broadcast.
                String cityName = data.getExtras().getString("result");
                ((MainActivity) getActivity()).mTvLocation.setText(cityName);
                ((MainActivity) getActivity()).setCity(cityName);
                // Receivers must register this exact action string to hear about the change.
                getActivity().sendBroadcast(new Intent("cn.RX99dai.action.CITY_CHANGE "));
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void releaseViews() {
        // Dismissing here keeps the popup from staying attached to the window after the fragment's
        // views are released.
        if (sortPopup != null && sortPopup.isShowing()) {
            sortPopup.dismiss();
        }
    }
}
