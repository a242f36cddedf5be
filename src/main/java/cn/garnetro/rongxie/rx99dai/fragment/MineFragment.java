/*
 * Shows the user page: name, sex, phone and avatar when a session exists, or a login prompt when
 * it does not, and sends taps on its rows to other screens. loadData reads the session state from
 * RxApplication into loggedIn. onClick then uses that flag to choose between opening a screen,
 * opening login, or showing a toast. A receiver registered in onCreate calls loadData again on
 * logout, login and user-info broadcasts, so the page follows the session. releaseViews unbinds
 * the views and unregisters that receiver.
 */
package cn.garnetro.rongxie.rx99dai.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.activity.ApplyMaterialActivity;
import cn.garnetro.rongxie.rx99dai.activity.HelpActivity;
import cn.garnetro.rongxie.rx99dai.activity.LoanRemindActivity;
import cn.garnetro.rongxie.rx99dai.activity.LoginActivity;
import cn.garnetro.rongxie.rx99dai.activity.MyApplyActivity;
import cn.garnetro.rongxie.rx99dai.activity.SetupActivity;
import cn.garnetro.rongxie.rx99dai.activity.UserDetailsActivity;
import cn.garnetro.rongxie.rx99dai.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.entity.UserSampleResponse;
import cn.garnetro.rongxie.rx99dai.utils.FileUtils;
import cn.garnetro.rongxie.rx99dai.utils.ToastUtils;

import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MineFragment extends BaseFragment {
    @Bind(R.id.tv_login)
    TextView mTvLogin;
    @Bind(R.id.rl_my_apply)
    RelativeLayout mRlMyApply;
    @Bind(R.id.rl_apply_material)
    RelativeLayout mRlApplyMaterial;
    @Bind(R.id.rl_huankuan_remind)
    RelativeLayout mRlHuankuanRemind;
    @Bind(R.id.rl_help)
    RelativeLayout mRlHelp;
    @Bind(R.id.rl_setup)
    RelativeLayout mRlSetup;
    @Bind(R.id.tv_phone)
    TextView mTvPhone;
    @Bind(R.id.rl_detail)
    RelativeLayout mRlDetail;
    @Bind(R.id.iv_head_pic)
    CircleImageView mIvHead;
    /**
     * Snapshot taken by loadData; onClick reads this flag instead of asking RxApplication again,
     * so it is only as current as the last loadData call.
     */
    private boolean loggedIn;

    @SuppressLint("InflateParams")
    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the XML root's layout params are not resolved against
        // container.
        View view = inflater.inflate(R.layout.fragment_mine, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter filter = new IntentFilter("cn.RX99dai.action.LOGOUT");
        filter.addAction("cn.RX99dai.action.USER_LOGIN");
        filter.addAction("cn.RX99dai.action.USERINFO_CHANGED");
        // Registered on the hosting activity for all three actions; releaseViews performs the
        // matching unregister.
        getActivity().registerReceiver(userReceiver, filter);
    }
    
    @SuppressLint("SetTextI18n")
    @Override
    protected void loadData() {
        // Read again on every call, so a reload triggered by a broadcast picks up the new session
        // state.
        loggedIn = RxApplication.getInstance().isLoggedIn();
        if (loggedIn) {
            showUserInfo();
        } else {
            // Logged-out state: prompt text, phone hidden, default avatar.
            mTvLogin.setText("请选择登录");
            mTvPhone.setVisibility(View.GONE);
            mIvHead.setImageResource(R.drawable.ccc);
        }
    }

    /**
     * Shows the stored user information
     */
    @SuppressLint("SetTextI18n")
    private void showUserInfo() {
        // Values come from stored RxApplication properties; name X and sex Y are shown as "X  Y",
        // joined by two spaces.
        String name = RxApplication.getInstance().getProperty("user.name");
        String sex = RxApplication.getInstance().getProperty("user.sex");
        String mobile = RxApplication.getInstance().getProperty("user.moble");
        // Whatever bitmap FileUtils returns is set directly as the avatar.
        Bitmap faceBitmap = FileUtils.getFaceBitmap(activity);
        mTvLogin.setText(name + "  " + sex);
        mTvPhone.setVisibility(View.VISIBLE);
        mTvPhone.setText(mobile);
        mIvHead.setImageBitmap(faceBitmap);
    }

    @SuppressLint("SetTextI18n")
    private void showUserList(List<UserSampleResponse.RowsBean> beans) {
        for (UserSampleResponse.RowsBean bean : beans) {
            String photo = bean.getPhoto();
            String name = bean.getName();
            String sex = bean.getSex();
            String mobile = bean.getMobile();
            // Sex code "0" and code "1" each add a different fixed label; any other value leaves
            // mTvLogin's text as it was.
            if (TextUtils.equals(sex, "0")) {
                mTvLogin.setText(name + "  男");
            } else if (TextUtils.equals(sex, "1")) {
                mTvLogin.setText(name + "  女");
            }
            mTvPhone.setVisibility(View.VISIBLE);
            mTvPhone.setText(mobile);
            // The photo path is appended to a fixed host prefix, and Glide loads it
            // asynchronously, center-cropped, tied to this fragment's lifecycle.
            Glide.with(this).load("http://www.lender.example"+photo).centerCrop().into(mIvHead);
        }

    }

    @OnClick({R.id.tv_login, R.id.rl_my_apply, R.id.rl_apply_material,
            R.id.rl_huankuan_remind, R.id.rl_help, R.id.rl_setup, R.id.rl_detail})
    public void onClick(View view) {
        // tv_login and rl_detail open user details or login; help always opens; the other four
        // rows need a session or only show a toast.
        switch (view.getId()) {
            case R.id.rl_detail:
                if (loggedIn) {
                    openActivity(UserDetailsActivity.class);
                } else {
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.tv_login:
                if (loggedIn) {
                    openActivity(UserDetailsActivity.class);
                } else {
                    openActivity(LoginActivity.class);
                }
                break;
            // Without a session, this row and the next three show a toast and stay on this page.
            case R.id.rl_my_apply:
                if (loggedIn) {
                    openActivity(MyApplyActivity.class);
                } else {
                    ToastUtils.showToast(activity, "请先登录");
                }
                break;
            case R.id.rl_apply_material:
                if (loggedIn) {
                    openActivity(ApplyMaterialActivity.class);
                } else {
                    ToastUtils.showToast(activity, "请先登录");
                }
                break;
            case R.id.rl_huankuan_remind:
                if (loggedIn) {
                    openActivity(LoanRemindActivity.class);
                } else {
                    ToastUtils.showToast(activity, "请先登录");
                }
                break;
            case R.id.rl_help:
                // Help is the only row that opens without checking loggedIn.
                openActivity(HelpActivity.class);
                break;
            case R.id.rl_setup:
                if (loggedIn) {
                    openActivity(SetupActivity.class);
                } else {
                    ToastUtils.showToast(activity, "请先登录");
                }
                break;
        }
    }

    /**
     * Starts the given activity with the enter/exit animation
     * @param activityClass activity to start
     */
    private void openActivity(Class activityClass) {
        Intent intent = new Intent(activity, activityClass);
        startActivity(intent);
        // Called right after startActivity so the custom enter and exit animations replace the
        // default transition.
        getActivity().overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with onPageEnd under the same name, so the analytics agent times the page between
        // resume and pause.
        MobclickAgent.onPageStart("MineScreen");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("MineScreen");
    }

    @Override
    protected void releaseViews() {
        // Unbind clears the nine view fields; unregistering here pairs with the registration in
        // onCreate.
        ButterKnife.unbind(this);
        getActivity().unregisterReceiver(userReceiver);
    }

    /**
     * Refreshes the user views on login, logout or user info changes
     */
    private final BroadcastReceiver userReceiver = new UserReceiver(this);

    /**
     * A static nested class that holds the fragment through an explicit field rather than an
     * implicit outer reference.
     */
    static class UserReceiver extends BroadcastReceiver {
        final MineFragment fragment;

        UserReceiver(MineFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // On logout the session is cleared before loadData runs, so loadData reads the
            // logged-out state.
            if (action.equals("cn.RX99dai.action.LOGOUT")) {
                RxApplication.getInstance().logout();
                this.fragment.loadData();
            } else if (action.equals("cn.RX99dai.action.USER_LOGIN")) {
                // The session is restored before the reload so that loadData sees loggedIn as
                // true.
                RxApplication.getInstance().restoreUserSession();
                this.fragment.loadData();
            } else if (action.equals("cn.RX99dai.action.USERINFO_CHANGED")) {
                // Only reloads the views from the stored properties; any other action is ignored.
                this.fragment.loadData();
            }
        }
    }
}
