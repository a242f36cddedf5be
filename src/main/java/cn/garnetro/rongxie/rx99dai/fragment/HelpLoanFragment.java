/*
 * Shows a loan-help screen with an animated count fetched from the server and a button that opens
 * the first step of the application. After the base class inflates the layout and binds the views,
 * loadData requests the count off the main thread. CountSubscriber hands the returned rows back,
 * and showCounter configures and starts the counter view. The page is reported to analytics while
 * it is visible.
 */
package cn.garnetro.rongxie.rx99dai.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.activity.HelpLoanStep1Activity;
import cn.garnetro.rongxie.rx99dai.entity.HelpLoanResponse;
import cn.garnetro.rongxie.rx99dai.net.RXNetService;
import cn.garnetro.rongxie.rx99dai.widget.textcounter.CounterType;
import cn.garnetro.rongxie.rx99dai.widget.textcounter.CounterView;
import cn.garnetro.rongxie.rx99dai.widget.textcounter.Formatter;

import com.umeng.analytics.MobclickAgent;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HelpLoanFragment extends BaseFragment {


    @Bind(R.id.tv_renshu)
    CounterView mCounterView;
    @Bind(R.id.btn_shenqing_daikuan)
    AppCompatButton mBtnShenqingDaikuan;

    @SuppressLint("InflateParams")
    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the fragment manager attaches the returned view and the
        // root layout params from the XML are not applied.
        View view = inflater.inflate(R.layout.fragmnet_help_loan, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void loadData() {
        RXNetService service=retrofit.create(RXNetService.class);
        // Runs the request on the io scheduler and delivers results on the main thread, where
        // views can be touched. The subscription is tied to the fragment lifecycle, so it ends
        // when the fragment is torn down.
        service.getHelpLoanCount("getfangkuanrenshu")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<HelpLoanResponse>bindToLifecycle())
                .subscribe(new CountSubscriber(this));
    }

    void showRenshuCounts(List<HelpLoanResponse.RowsBean> rows) {
        // Each row reconfigures the same counter and calls start again. An empty list leaves the
        // counter untouched.
        for (HelpLoanResponse.RowsBean row : rows) {
            showCounter(row.getXsmdcount());
        }
    }

    private void showCounter(int counts) {
        mCounterView.setFormatter(new CounterFormatter(this));
        mCounterView.setCounterType(CounterType.NUMBER);
        mCounterView.setAutoStart(true);
        // Counts up from zero to the server value in increments of 300, with the suffix character
        // appended after the formatted number.
        mCounterView.setStartValue(0);
        mCounterView.setEndValue(counts);
        mCounterView.setIncrement(300.0f);
        mCounterView.setTimeInterval(1);
        mCounterView.setSuffix("人");
        mCounterView.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Start and end use the same page name so analytics can pair them into a single visit.
        MobclickAgent.onPageStart("HelpLoanScreen");
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("HelpLoanScreen");
    }

    @Override
    protected void releaseViews() {
        // Clears the bound fields, so mCounterView is null until createView binds a new view.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.btn_shenqing_daikuan)
    public void onClick() {
        Intent intent = new Intent(activity, HelpLoanStep1Activity.class);
        startActivity(intent);
        // The transition override follows startActivity so that it applies to this launch.
        getActivity().overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
    }

    // Passes the loaded rows to the fragment's counter; errors are ignored.
    static class CountSubscriber extends Subscriber<HelpLoanResponse> {
        final HelpLoanFragment fragment;

        CountSubscriber(HelpLoanFragment fragment) {

            this.fragment = fragment;
        }

        public void onCompleted() {

        }

        public void onError(Throwable e) {

        }

        public void onNext(HelpLoanResponse response) {

            List<HelpLoanResponse.RowsBean> rows = response.getRows();
            this.fragment.showRenshuCounts(rows);

        }
    }

    // Formats the counter value with US digit grouping between prefix and suffix.
    static class CounterFormatter implements Formatter {
        final HelpLoanFragment fragment;

        CounterFormatter(HelpLoanFragment fragment) {

            this.fragment = fragment;
        }

        public String format(String prefix, String suffix, float value) {
            // For example, an empty prefix, suffix 人 and value 12345.0f give 12,345 followed by 人.
            return prefix + NumberFormat.getNumberInstance(Locale.US).format(value) + suffix;
        }
    }
}
