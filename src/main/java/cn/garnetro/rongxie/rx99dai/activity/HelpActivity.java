/*
 * Shows a help screen that fetches help topics from the network service and opens a chosen topic
 * in HelpDetailsActivity. In loadHelpList, the response rows are copied on an IO thread into the
 * parallel lists ids and titles. Then, on the main thread, the adapter is built or refreshed and
 * the item click handler is installed. The progress wheel is visible from the start of the
 * subscription until completion or error.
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
import cn.garnetro.rongxie.rx99dai.adapter.HelpAdapter;
import cn.garnetro.rongxie.rx99dai.entity.HelpResponse;
import cn.garnetro.rongxie.rx99dai.net.RXNetService;
import cn.garnetro.rongxie.rx99dai.utils.ToastUtils;
import cn.garnetro.rongxie.rx99dai.widget.ProgressWheel;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class HelpActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView mIvBack;
    @Bind(R.id.tv_titlebar_title)
    TextView mTvTitlebarTitle;
    @Bind(R.id.lv_content)
    ListView mLvContent;
    @Bind(R.id.progress_wheel)
    ProgressWheel mProgressWheel;
    /**
     * Parallel to ids: entry i of each list belongs to the same help topic and to list row i. Only
     * addHelpItems appends to them, and it always adds to both together.
     */
    List<String> titles = new ArrayList<>();
    List<Integer> ids = new ArrayList<>();
    private HelpAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    protected void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        mTvTitlebarTitle.setText("帮助");
        loadHelpList();
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void unbindViews() {
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.anim_enter2, R.anim.anim_exit2);
                break;
            default:
                break;
        }
    }

    private void loadHelpList() {

        final Observable<HelpResponse> jsonResponseCall = retrofit.create(RXNetService.class).getHelpList("getbangzhulist");
        jsonResponseCall
                .doOnNext(new Action1<HelpResponse>() {
                    @Override
                    public void call(HelpResponse response) {
                        List<HelpResponse.HelpBean> rows = response.getRows();
                        System.out.println(rows.toString());
                        addHelpItems(rows);
                    }
                })
                .subscribeOn(Schedulers.io())
                .compose(this.<HelpResponse>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HelpResponse>() {
                    @Override
                    public void onCompleted() {
                        // unbind can null the views when the activity has been torn down, hence
                        // the guard.
                        if (mProgressWheel != null) {
                            mProgressWheel.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mProgressWheel != null) {
                            mProgressWheel.setVisibility(View.GONE);
                        }
                        ToastUtils.showToast(HelpActivity.this, "数据请求失败,请检查网络连接");
                    }

                    @Override
                    public void onNext(HelpResponse response) {
                        showHelpResponse(response);
                    }

                    @Override
                    public void onStart() {
                        // onStart runs during subscribe on the calling thread, before any
                        // emission, so the wheel is visible while the request is in flight.
                        super.onStart();
                        // 显示进度条
                        mProgressWheel.setVisibility(View.VISIBLE);
                    }

                    // This runs on the main thread. The response argument is unused because
                    // doOnNext has already copied its rows into ids and titles.
                    public void showHelpResponse(HelpResponse response) {
                        updateAdapter();
                        mLvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // With ids [5, 9] and titles [A, B], tapping row 1 opens the
                                // details screen with id 9 and title B, the two extras
                                // HelpDetailsActivity reads.
                                int hid = ids.get(position);
                                String title = titles.get(position);
                                Intent helpint = new Intent(HelpActivity.this, HelpDetailsActivity.class);
                                helpint.putExtra("id",hid);
                                helpint.putExtra("title", title);
                                startActivity(helpint);
                                overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                            }
                        });

                    }
                });
    }

    /**
     * Appends rather than replaces, so each delivered response adds its rows after those already
     * stored.
     */
    private void addHelpItems(List<HelpResponse.HelpBean> list) {
        for (HelpResponse.HelpBean bean : list) {
            int id = bean.getId();
            String title = bean.getTitle();
            ids.add(id);
            titles.add(title);
        }
    }

    final void updateAdapter() {
        // The first call creates the adapter over the titles list and attaches it. Later calls
        // only notify it that the data changed.
        if (adapter == null) {
            adapter = new HelpAdapter(titles);
            mLvContent.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }
}
