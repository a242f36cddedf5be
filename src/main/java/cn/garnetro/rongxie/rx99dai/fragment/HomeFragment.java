/*
 * Shows the home screen: a network-loaded banner pager with one dot per banner, two coloured
 * description texts, and three icon grids whose clicks open activities or switch MainActivity's
 * tabs. loadData fills the texts and grids at once and starts the banner request. On the main
 * thread, applyResponse then fills the parallel imageSrcs and links lists, after which the dots,
 * pager adapter and listeners are built in that order. Auto-scroll runs on a single-thread
 * executor created in startAutoScroll and shut down on pause, stop, touch or long press; its
 * ScrollTask advances currentPosition and posts to MyHandler, which moves the pager.
 */
package cn.garnetro.rongxie.rx99dai.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.activity.DetailsActivity;
import cn.garnetro.rongxie.rx99dai.activity.HelpLoanStep1Activity;
import cn.garnetro.rongxie.rx99dai.activity.MainActivity;
import cn.garnetro.rongxie.rx99dai.adapter.HomeCardGvAdapter;
import cn.garnetro.rongxie.rx99dai.adapter.HomeCurrentGvAdapter;
import cn.garnetro.rongxie.rx99dai.adapter.HomeHelpGvAdapter;
import cn.garnetro.rongxie.rx99dai.adapter.HomeViewPagerAdapter;
import cn.garnetro.rongxie.rx99dai.entity.HomeViewPagerResponse;
import cn.garnetro.rongxie.rx99dai.net.RXNetService;
import cn.garnetro.rongxie.rx99dai.utils.DensityUtils;
import cn.garnetro.rongxie.rx99dai.utils.ToastUtils;
import cn.garnetro.rongxie.rx99dai.widget.ProgressWheel;
import cn.garnetro.rongxie.rx99dai.widget.parallaxviewpager.ParallaxViewPager;

import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Home screen with a banner pager, a row of position dots and three grids; banner data loads once
 * per loadData, and auto-scroll runs between onResume and onPause.
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    @Bind(R.id.vp_home)
    ParallaxViewPager mViewPager;
    @Bind(R.id.progress_wheel)
    ProgressWheel mProgressWheel;
    @Bind(R.id.ll_all_points)
    LinearLayout mLlAllPoints;
    @Bind(R.id.iv_point_focus)
    ImageView mIvPointFocus;
    @Bind(R.id.home_gv)
    GridView mCurrentGridView;
    @Bind(R.id.ll_office_people)
    LinearLayout mLlOfficePeople;
    @Bind(R.id.home_gv_help)
    GridView mHelpGridView;
    @Bind(R.id.home_gv_card)
    GridView mCardGridView;
    @Bind(R.id.ll_card)
    LinearLayout mLlCard;
    @Bind(R.id.tv_cur_content)
    TextView mTvCurContent;
    @Bind(R.id.tv_help_content)
    TextView mTvHelpContent;

    private HomeViewPagerAdapter viewPagerAdapter;
    private HomeCurrentGvAdapter currentAdapter;
    private HomeHelpGvAdapter helpAdapter;
    private HomeCardGvAdapter cardAdapter;

    /**
     * Banner image addresses, index-aligned with links; filled only by applyResponse and read by
     * the dots, the pager adapter, the page listener and ScrollTask.
     */
    ArrayList<String> imageSrcs = new ArrayList<>();
    /**
     * Pixel distance between the left edges of two neighbouring dots, measured after layout. It
     * stays 0 with fewer than two banners, so the focus dot then never moves.
     */
    int pointStep;
    /**
     * Banner index the next auto-scroll step starts from. It is written both by the page listener
     * on the main thread and by ScrollTask on the executor thread, and modulo keeps it below
     * imageSrcs.size().
     */
    int currentPosition = 0;
    /**
     * Replaced by every startAutoScroll call; each stop path calls shutdown on whichever instance
     * is current at that moment.
     */
    ScheduledExecutorService scheduler;
    private FragmentManager fragmentManager;

    //存放跳转地址的集合，和广告条一一对应
    private ArrayList<String> links = new ArrayList<>();

    //当前借款
    private int[] currentIcons = new int[]{R.drawable.ss_ico_01, R.drawable.ss_ico_02, R.drawable.ss_ico_03, R.drawable.ss_ico_04, R.drawable.ss_ico_05, R.drawable.ss_ico_06, R.drawable.ss_ico_07, R.drawable.ss_ico_08, R.drawable.top, R.drawable.top, R.drawable.top, R.drawable.top};
    /**
     * Must stay the same length as currentIcons (12 entries each) because the adapter receives
     * both arrays; the help and card arrays are paired the same way, with 4 entries each.
     */
    private String[] currentTexts = new String[]{"大学生", "上班族", "企业主", "网店主", "只需身份证", "有信用卡", "有芝麻信用", "有网店帐号", "成功率", "放款额度", "放款速度", "贷款利率"};
    //我要帮贷
    private int[] helpIcons = new int[]{R.drawable.ss_ico_13, R.drawable.ss_ico_14, R.drawable.ss_ico_15, R.drawable.ss_ico_16};
    private String[] helpTexts = new String[]{"企业主", "个体户", "车辆抵押", "房产抵押"};
    //信用卡
    private int[] cardIcons = new int[]{R.drawable.ss_ico_17, R.drawable.ss_ico_18, R.drawable.ss_ico_19, R.drawable.ss_ico_20};
    private String[] cardTexts = new String[]{"酒店/商旅卡", "航空卡", "车主卡", "特色主题卡"};

    /**
     * Created with the fragment, so the Handler is bound to the looper of the thread constructing
     * the fragment, and setCurrentItem runs there.
     */
    private MyHandler handler = new MyHandler(this);

    @Override
    @SuppressLint("InflateParams")
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, null);
        // Fills the @Bind fields from the inflated view; releaseViews undoes this, after which
        // those fields are null.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void loadData() {
        SpannableStringBuilder builder1 = new SpannableStringBuilder("要求低、放款快(1日内)、额度低、期限短、成功率高、可申请多个");
        // Span indices count characters of the 31-character text: 0–13 (first two items and the
        // separator after them) is black, 13–21 (next two items) gray, 21–31 black. Editing the
        // text requires new indices, since an end beyond the length throws
        // IndexOutOfBoundsException.
        builder1.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder1.setSpan(new ForegroundColorSpan(Color.GRAY), 13, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder1.setSpan(new ForegroundColorSpan(Color.BLACK), 21, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvCurContent.setText(builder1);

        SpannableStringBuilder builder2 = new SpannableStringBuilder("要求高、放款慢(5日内)、额度高、期限长、利率低、专人服务");
        // The 29-character text is gray for its first 13 characters and black from 13 up to its
        // end at 29.
        builder2.setSpan(new ForegroundColorSpan(Color.GRAY), 0, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder2.setSpan(new ForegroundColorSpan(Color.BLACK), 13, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvHelpContent.setText(builder2);

        // Only the banner depends on the network; the texts and grids are already filled while the
        // request is in flight.
        loadHomeData();
        setupCurrentGrid();
        setupHelpGrid();
        setupCardGrid();
        // The host activity's manager is used, so the tab switches in onClick and onItemClick act
        // on MainActivity's fragments rather than on children of this fragment.
        fragmentManager = getActivity().getSupportFragmentManager();
    }

    /**
     * The request is subscribed on the io scheduler and delivered on the main thread.
     * bindToLifecycle ends the subscription with the fragment's lifecycle, so no callback arrives
     * after that point.
     */
    private void loadHomeData() {
        // applyResponse runs in doOnNext after observeOn, so the lists are filled on the main
        // thread, where onNext then reads them.
        retrofit.create(RXNetService.class).getHomeViewPager("getgg", 51)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<HomeViewPagerResponse>() {
                    @Override
                    public void call(HomeViewPagerResponse homeViewPagerResponse) {
                        applyResponse(homeViewPagerResponse);
                    }
                })
                .subscribeOn(Schedulers.io())
                .compose(this.<HomeViewPagerResponse>bindToLifecycle())
                .subscribe(new Subscriber<HomeViewPagerResponse>() {
                    @Override
                    public void onStart() {
                        mIvPointFocus.setVisibility(View.GONE);
                        mProgressWheel.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onCompleted() {
                        // The stream can end after releaseViews has nulled the fields, hence the
                        // null checks.
                        if (mIvPointFocus != null) {
                            mIvPointFocus.setVisibility(View.VISIBLE);
                        }
                        if (mProgressWheel != null) {
                            mProgressWheel.setVisibility(View.GONE);
                        }
                    }

                    // On failure the wheel is hidden and the failure message shown; the focus dot
                    // stays hidden and no dots or adapter are created.
                    @Override
                    public void onError(Throwable e) {
                        if (mProgressWheel != null) {
                            mProgressWheel.setVisibility(View.GONE);
                        }
                        ToastUtils.showToast(getActivity(), "数据请求失败,请检查网络连接");
                    }

                    @Override
                    public void onNext(HomeViewPagerResponse homeViewPagerResponse) {
                        handleResponse(homeViewPagerResponse);
                    }

                    // The order matters: the dots read imageSrcs, and bindListeners calls into
                    // viewPagerAdapter, which setupViewPager has only just created. Running
                    // bindListeners first would throw NullPointerException.
                    public void handleResponse(HomeViewPagerResponse homeViewPagerResponse) {
                        addPointIndicators();

                        setupViewPager();

                        bindListeners();
                    }
                });
    }

    /**
     * Both lists are cleared before refilling, so index i of links keeps matching index i of
     * imageSrcs on a repeated response. A null rows list throws NullPointerException, which RxJava
     * routes to the subscriber's onError.
     */
    final void applyResponse(HomeViewPagerResponse response) {
        List<HomeViewPagerResponse.RowsBean> rows = response.getRows();
        links.clear();
        imageSrcs.clear();
        //遍历rows集合，得到跳转地址和图片地址的集合
        for (HomeViewPagerResponse.RowsBean bean : rows) {
            String ahref = bean.getAhref();
            String isrc = bean.getIsrc();
            links.add(ahref);
            imageSrcs.add(isrc);
        }
    }

    final void setupViewPager() {
        viewPagerAdapter = new HomeViewPagerAdapter(imageSrcs, links);
        mViewPager.setAdapter(viewPagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The focus dot slides continuously with the swipe. With pointStep 32 px,
                // scrolling halfway from page 1 to page 2 gives (1 + 0.5) × 32 = 48 px.
                float offset = (position + positionOffset) * pointStep;
                mIvPointFocus.setTranslationX(offset);
            }

            @Override
            public void onPageSelected(int position) {
                // The modulo keeps currentPosition a valid banner index, so ScrollTask continues
                // from the page the user picked.
                currentPosition = position % imageSrcs.size();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch-down or drag stops auto-scroll, and lifting the finger starts a fresh
                // executor, so the banner waits a full 4 s after release. A cancelled gesture does
                // not restart it.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //关闭定时任务
                        scheduler.shutdown();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_OUTSIDE:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        //关闭定时任务
                        scheduler.shutdown();
                        break;
                    case MotionEvent.ACTION_UP:
                        //开启定时任务
                        startAutoScroll();
                        break;
                }
                // Returning false leaves the event to the pager, so manual swiping still works.
                return false;
            }
        });
    }

    /**
     * Appends one 8 dp dot per banner. Every dot after the first has an 8 dp left margin, so
     * neighbours are one dot width plus one margin apart.
     */
    final void addPointIndicators() {
        //动态创建小圆点
        for (int i = 0; i < imageSrcs.size(); i++) {
            ImageView imageView = new ImageView(activity);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtils.dp2px(activity, 8), DensityUtils.dp2px(activity, 8));
            if (i != 0) {
                layoutParams.leftMargin = DensityUtils.dp2px(activity, 8);
            }
            imageView.setLayoutParams(layoutParams);
            imageView.setImageResource(R.drawable.dot_normal);
            mLlAllPoints.addView(imageView);
        }
        //等小圆点布局完成后计算相邻圆点的间距
        mIvPointFocus.postDelayed(new Runnable() {
            @Override
            public void run() {
                // With a single banner, getChildAt(1) would return null.
                if (imageSrcs.size() > 1) {
                    pointStep = mLlAllPoints.getChildAt(1).getLeft() - mLlAllPoints.getChildAt(0).getLeft();
                }
            }
        }, 20);
    }

    private void setupCurrentGrid() {
        currentAdapter = new HomeCurrentGvAdapter(activity, currentIcons, currentTexts);
        mCurrentGridView.setAdapter(currentAdapter);
    }

    private void setupHelpGrid() {
        helpAdapter = new HomeHelpGvAdapter(activity, helpIcons, helpTexts);
        mHelpGridView.setAdapter(helpAdapter);
    }

    private void setupCardGrid() {
        cardAdapter = new HomeCardGvAdapter(activity, cardIcons, cardTexts);
        mCardGridView.setAdapter(cardAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume creates a new executor; onPause shuts it down again.
        startAutoScroll();
        MobclickAgent.onPageStart("HomeScreen");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("HomeScreen");
        // Stops auto-scroll while the fragment is not in front; onResume creates a new executor.
        scheduler.shutdown();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Calling shutdown on an executor that is already shut down has no effect, so stopping
        // again after onPause changes nothing.
        scheduler.shutdown();
    }

    final void startAutoScroll() {
        // The field is overwritten, so an earlier executor that was not shut down would keep
        // running its own ScrollTask.
        scheduler = Executors.newSingleThreadScheduledExecutor();
        // The first step comes after 4 s and the next ones every 4 s, on the executor's thread
        // rather than the main thread.
        scheduler.scheduleAtFixedRate(new HomeFragment.ScrollTask(), 4, 4, TimeUnit.SECONDS);
    }

    protected void bindListeners() {
        // All three grids share onItemClick, which tells them apart by the parent's id.
        mCurrentGridView.setOnItemClickListener(this);
        mHelpGridView.setOnItemClickListener(this);
        mCardGridView.setOnItemClickListener(this);

        viewPagerAdapter.setOnImageClickListener(new HomeViewPagerAdapter.OnImageClickListener() {
            @Override
            public void onImageClick(View view, int position, String ahref) {
                //点击跳转到详情页面，把对应的链接地址传递过去
                Intent intent = new Intent(activity, DetailsActivity.class);
                // DetailsActivity receives the link under the key "ahrefs"; the adapter passes the
                // entry of links belonging to the clicked page.
                intent.putExtra("ahrefs", ahref);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
            }
        });

        viewPagerAdapter.setOnImageLongClickListener(new HomeViewPagerAdapter.OnImageLongClickListener() {
            @Override
            public void onImageLongClick(View view) {
                // Only auto-scroll stops; the next ACTION_UP from the touch listener or the next
                // onResume starts it again.
                scheduler.shutdown();//取消定时任务
            }
        });
    }

    @Override
    @OnClick({R.id.ll_office_people, R.id.ll_card})
    public void onClick(View v) {
        switch (v.getId()) {
            //上班族
            case R.id.ll_office_people:
                Intent intent = new Intent(activity, HelpLoanStep1Activity.class);
                // 210 + "" passes the code as the string "210".
                intent.putExtra("zhiye", 210 + "");
                activity.startActivity(intent);
                getActivity().overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                break;
            // Switches MainActivity to the credit-card tab with picked index 4 and deselects the
            // home tab; the casts require the host to be MainActivity.
            case R.id.ll_card:
                ((MainActivity) getActivity()).setPickedIndex(4);
                ((MainActivity) getActivity()).setLoadingFlag(true);
                ((MainActivity) getActivity()).setLocatedFlag(false);
                ((MainActivity) getActivity()).mLlCreditCard.setSelected(true);
                ((MainActivity) getActivity()).mLlHome.setSelected(false);
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.hide(fragmentManager.findFragmentByTag("0"));
                // isAdded decides between show and add, so the credit-card fragment is added under
                // tag "4" only on its first use.
                if (((MainActivity) getActivity()).creditCardFragment.isAdded()) {
                    transaction.show(((MainActivity) getActivity()).creditCardFragment);
                } else {
                    transaction.add(R.id.fl_content, ((MainActivity) getActivity()).creditCardFragment, "4");
                }
                // commitAllowingStateLoss does not throw after onSaveInstanceState, but a switch
                // made then can be lost when the activity is restored.
                transaction.commitAllowingStateLoss();
                ((MainActivity) getActivity()).currentTab = 4;
                break;
        }
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, View view, final int position, long id) {
        Intent intent;
        switch (parent.getId()) {
            //当前借款
            case R.id.home_gv:
                ((MainActivity) getActivity()).setSavedTab(position);
                ((MainActivity) getActivity()).setLocatedFlag(true);
                ((MainActivity) getActivity()).setLoadingFlag(false);
                ((MainActivity) getActivity()).mLlCurrentLoan.setSelected(true);
                ((MainActivity) getActivity()).mLlHome.setSelected(false);
                // Hides the fragment tagged "0" and shows the current-loan fragment, adding it
                // under tag "1" on first use; MainActivity's saved tab is set to the tapped
                // position.
                FragmentTransaction transaction1 = fragmentManager.beginTransaction();
                transaction1.hide(fragmentManager.findFragmentByTag("0"));
                if (((MainActivity) getActivity()).currentLoanFragment.isAdded()) {
                    transaction1.show(((MainActivity) getActivity()).currentLoanFragment);
                } else {
                    transaction1.add(R.id.fl_content, ((MainActivity) getActivity()).currentLoanFragment, "1");
                }
                transaction1.commitAllowingStateLoss();
                ((MainActivity) getActivity()).currentTab = 1;
                break;
            //我要帮贷
            case R.id.home_gv_help:
                intent = new Intent(activity, HelpLoanStep1Activity.class);
                // Positions 0 and 1 pass a code string under "zhiye", and positions 2 and 3 pass
                // their label under "diya"; any other position starts the activity with no extra.
                if (position == 0) {//企业主
                    intent.putExtra("zhiye", 208 + "");
                } else if (position == 1) {//个体户
                    intent.putExtra("zhiye", 209 + "");
                } else if (position == 2) {//车辆抵押
                    intent.putExtra("diya", "车辆抵押");
                } else if (position == 3) {//房产抵押
                    intent.putExtra("diya", "房产抵押");
                }
                activity.startActivity(intent);
                getActivity().overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                break;
            //信用卡
            case R.id.home_gv_card:
                ((MainActivity) getActivity()).setPickedIndex(position);
                ((MainActivity) getActivity()).setLoadingFlag(true);
                ((MainActivity) getActivity()).setLocatedFlag(false);
                ((MainActivity) getActivity()).mLlCreditCard.setSelected(true);
                ((MainActivity) getActivity()).mLlHome.setSelected(false);
                // Same switch as the ll_card branch in onClick, except that the picked index is
                // the tapped position (0–3) instead of 4.
                FragmentTransaction transaction2 = fragmentManager.beginTransaction();
                transaction2.hide(fragmentManager.findFragmentByTag("0"));
                if (((MainActivity) getActivity()).creditCardFragment.isAdded()) {
                    transaction2.show(((MainActivity) getActivity()).creditCardFragment);
                } else {
                    transaction2.add(R.id.fl_content, ((MainActivity) getActivity()).creditCardFragment, "4");
                }
                transaction2.commitAllowingStateLoss();
                ((MainActivity) getActivity()).currentTab = 4;
                break;
        }
    }

    private class ScrollTask implements Runnable {
        @Override
        public void run() {
            if (imageSrcs.isEmpty()) return; // no page to turn until the banners arrive
            // With 3 banners, position 2 becomes (2 + 1) % 3 = 0, so the pager wraps to the first
            // banner.
            currentPosition = (currentPosition + 1) % imageSrcs.size();//让图片的位置循环
            //发消息
            handler.obtainMessage().sendToTarget();
        }
    }

    /**
     * 消息处理的内部类
     */
    private static class MyHandler extends Handler {
        /**
         * The reference is weak so that a queued message does not keep a closed fragment
         * reachable.
         */
        WeakReference<HomeFragment> fragmentRef;

        public MyHandler(HomeFragment fragment) {
            // A null fragment leaves fragmentRef null; the only caller passes this.
            if (fragment != null) {
                fragmentRef = new WeakReference<>(fragment);
            }
        }
        @Override
        public void handleMessage(Message msg) {
            HomeFragment fragment = fragmentRef.get();
            // Skips the step when the fragment is gone or releaseViews has already nulled
            // mViewPager.
            if (fragment != null && fragment.mViewPager != null) {
                // Moves to the index ScrollTask just computed; the resulting onPageSelected writes
                // the same value back to currentPosition.
                fragment.mViewPager.setCurrentItem(fragment.currentPosition);
            }
        }
    }

    @Override
    protected void releaseViews() {
        // Nulls every bound field; callbacks that can outlive the view check those fields for null
        // first.
        ButterKnife.unbind(this);
    }
}
