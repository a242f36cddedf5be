/*
 * Shows the user's repayment reminders. It fetches them with a stored token and copies each row's
 * title, term, monthly amount and id into four parallel lists. It then builds a fresh list adapter
 * from three of those lists. Tapping a row opens a detail screen with that row's id and
 * months-passed count, and the add button opens a screen for a new reminder. An OK result from
 * either screen reloads the data. The request runs on the IO scheduler, delivers on the main
 * thread, and is tied to the activity lifecycle.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.adapter.LoanRemindAdapter;
import cn.garnetro.rongxie.rx99dai.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.entity.LoanRemindResponse;
import cn.garnetro.rongxie.rx99dai.net.RXNetService;
import cn.garnetro.rongxie.rx99dai.utils.DensityUtils;
import cn.garnetro.rongxie.rx99dai.utils.ToastUtils;
import cn.garnetro.rongxie.rx99dai.widget.ProgressWheel;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class LoanRemindActivity extends BaseActivity {
    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_titlebar_title)
    TextView mTvTitlebarTitle;
    @Bind(R.id.tv_add_more)
    TextView mTvAddMore;
    @Bind(R.id.lv_remind)
    ListView mLvRemind;
    @Bind(R.id.progress_wheel)
    ProgressWheel mProgressWheel;
    /**
     * 标题集合
     */
    List<String> titles = new ArrayList<>();
    /**
     * 期限时间
     */
    private List<String> qxList = new ArrayList<>();
    /**
     * 当月本息
     */
    private List<String> dychkList = new ArrayList<>();
    /**
     * Runs parallel to `titles`: entry i holds the id of list row i and is read when that row is
     * tapped.
     */
    List<String> idList = new ArrayList<>();
    /**
     * Replaced by a new instance on every successful load in `showList`.
     */
    LoanRemindAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_remind;
    }

    @Override
    protected void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {

        mTvTitlebarTitle.setText("我的还款");
        mTvAddMore.setVisibility(View.VISIBLE);

        // The divider height is given in dp and converted to pixels, so the gap is 8dp on any
        // screen density.
        mLvRemind.setDividerHeight(DensityUtils.dp2px(this, 8.0F));
        loadData();
    }

    private void loadData() {
        // The user token is read from the application's properties and sent as the request's
        // second argument.
        String token = RxApplication.getInstance().getProperty("user.token_user");
        RXNetService service = retrofit.create(RXNetService.class);

        // `bindToLifecycle` ends the subscription with the activity. `observeOn(mainThread)` makes
        // `doOnNext` and every subscriber callback run on the UI thread, where the lists and
        // adapter are also read.
        service.getLoanRemindList("getHuankuantixing", token)
                .subscribeOn(Schedulers.io())
                .compose(this.<LoanRemindResponse>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<LoanRemindResponse>() {
                    @Override
                    public void call(LoanRemindResponse response) {
                        // `fillLists` calls `size()` on this list, so the response must carry a
                        // non-null rows list.
                        List<LoanRemindResponse.LoanRemindBean> rows = response.getRows();
                        fillLists(rows);
                    }
                })
                .subscribe(new Subscriber<LoanRemindResponse>() {
                    @Override
                    public void onCompleted() {
                        // The views may already be unbound (set to null) by the time the request
                        // finishes, hence the null check.
                        if (mProgressWheel != null) {
                            mProgressWheel.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mProgressWheel != null) {
                            mProgressWheel.setVisibility(View.GONE);
                        }
                        // The progress wheel is hidden first, so a failure leaves no spinner
                        // behind the toast.
                        ToastUtils.showToast(LoanRemindActivity.this, "数据请求失败,请检查网络连接");
                    }

                    @Override
                    public void onNext(LoanRemindResponse response) {
                        onResponse(response);
                    }

                    @Override
                    public void onStart() {
                        // In RxJava 1, `onStart` runs on the thread that calls `subscribe`, before
                        // the request starts, so the wheel shows while loading.
                        mProgressWheel.setVisibility(View.VISIBLE);
                    }
                    // A plain helper on this anonymous subscriber. `onNext` delegates to it, and
                    // by then `doOnNext` has already refilled the lists.
                    public void onResponse(LoanRemindResponse response) {
                        showList();
                    }
                });
    }

    /**
     * All four lists are cleared first so a reload replaces old rows instead of appending to them.
     * Each bean then adds one entry to every list, so 3 rows give four lists of size 3 with
     * aligned indexes. An empty response leaves all four lists empty.
     */
    private void fillLists(List<LoanRemindResponse.LoanRemindBean> list) {
        titles.clear();
        qxList.clear();
        dychkList.clear();
        idList.clear();
        if (list.size() != 0) {
            for (LoanRemindResponse.LoanRemindBean bean : list) {
                String title = bean.getTitle();
                String qx = bean.getQx();
                String dychk = bean.getDychk();
                String id = bean.getId();

                titles.add(title);
                qxList.add(qx);
                dychkList.add(dychk);
                idList.add(id);
            }
        }
    }


    /**
     * A new adapter is built from titles, terms and amounts only; the ids stay in `idList`.
     */
    final void showList() {
        adapter = new LoanRemindAdapter(titles, qxList, dychkList);
        mLvRemind.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initListeners() {
        mLvRemind.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // An empty `titles` list means no rows are loaded, so taps are ignored.
                if (titles.size() != 0) {
                    Intent intent = new Intent(LoanRemindActivity.this, HuankuanDetailsActivity.class);
                    // The adapter's months-passed list is read by the same position as the other
                    // lists, so it must follow the same row order.
                    List<Integer> monthsPassed = adapter.getMonthsPassed();
                    // 传递id到详情页面展示
                    String   reminderId = idList.get(position);
                    // This list has no header views, so the click position is the index into every
                    // list.
                    int qishu = monthsPassed.get(position);
                    intent.putExtra("id", reminderId);
                    intent.putExtra("qishu", qishu);
                    // Request code 1 marks the detail screen; an OK result from it triggers a
                    // reload in `onActivityResult`.
                    startActivityForResult(intent, 1);
                    overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                }
            }
        });
    }

    @Override
    protected void unbindViews() {
        ButterKnife.unbind(this);
    }


    @OnClick({R.id.iv_back, R.id.tv_add_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                // The exit animation is set right after `finish()` so it applies to this
                // activity's closing transition.
                overridePendingTransition(R.anim.anim_enter2, R.anim.anim_exit2);
                break;
            case R.id.tv_add_more:
                // 添加还款提醒
                startActivityForResult(new Intent(this, AddHuankuanActivity.class), 2);
                overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK leaves the list as it is.
        if (RESULT_OK == resultCode) {
            // Both request codes lead to the same reload; other codes are ignored.
            if (requestCode == 1) {
                loadData();
            }
            if (requestCode == 2) {
                loadData();
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
