/*
 * Shows a settings screen whose rows open a help details page, a feedback page and a password
 * change page, and whose quit button logs out after confirmation. Base-class hooks supply the
 * layout id, bind and unbind the views, and fill in the title and login state. onClick dispatches
 * on the clicked view's id. The login state is read once in initData into loggedIn, which then
 * gates both password change and quit, and it is not re-read later while the activity stays open.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.utils.FileUtils;
import cn.garnetro.rongxie.rx99dai.utils.ToastUtils;

import com.ppdai.loan.PPDLoanAgent;
import com.galsanex.sdk.GFDAgent;
import com.umeng.analytics.MobclickAgent;

/**
 * Description: 设置界面
 */
public class SetupActivity extends BaseActivity {

    @Bind(R.id.iv_back)
    ImageView     mIvBack;
    @Bind(R.id.tv_titlebar_title)
    TextView      mTvTitlebarTitle;
    @Bind(R.id.tv_guanyu)
    TextView      mTvGuanyu;
    @Bind(R.id.ll_guanyu)
    LinearLayout  mLlGuanyu;
    @Bind(R.id.tv_yijian)
    TextView      mTvYijian;
    @Bind(R.id.ll_yijian)
    LinearLayout  mLlYijian;
    @Bind(R.id.tv_xiugai)
    TextView      mTvXiugai;
    @Bind(R.id.ll_xiugai)
    LinearLayout  mLlXiugai;
    @Bind(R.id.btn_quit)
    AppCompatButton mBtnQuit;

    /**
     * Snapshot of the application's login state, taken in initData; it stays as read even if the
     * user logs in or out elsewhere.
     */
    private boolean loggedIn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setup;
    }

    @Override
    protected void bindViews() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        mTvTitlebarTitle.setText("设置");

        loggedIn = RxApplication.getInstance().isLoggedIn();
        // INVISIBLE keeps the button's space in the layout, unlike GONE, so the rows above do not
        // shift.
        if(!loggedIn){
            //未登录隐藏退出登录按钮
            mBtnQuit.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void unbindViews() {
        ButterKnife.unbind(this);
    }

    /**
     * One handler serves all five ids; it relies on the same ids being listed here and in the
     * switch.
     */
    @OnClick({R.id.iv_back, R.id.ll_guanyu, R.id.ll_yijian, R.id.ll_xiugai, R.id.btn_quit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                // Called right after finish, it replaces the default closing animation; the
                // enter2/exit2 pair is used when leaving, and the enter/exit pair when opening a
                // page.
                overridePendingTransition(R.anim.anim_enter2, R.anim.anim_exit2);
                break;
            case R.id.ll_guanyu:
                //跳转到帮助详情界面
                Intent intent = new Intent(SetupActivity.this, HelpDetailsActivity.class);
                intent.putExtra("id",50);
                // The title is the row's own label, trimmed, so changing that text in the layout
                // also changes the opened page's title.
                intent.putExtra("title",mTvGuanyu.getText().toString().trim());
                startActivity(intent);
                overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                break;
            case R.id.ll_yijian:
                //跳转到意见反馈界面
                startActivity(new Intent(this, IdeaActivity.class));
                overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                break;
            case R.id.ll_xiugai:
                // When logged out, nothing is opened, and a toast asks the user to log in first.
                if(loggedIn){
                    //跳转到修改密码界面
                    startActivity(new Intent(this, RevisePwdActivity.class));
                    overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                }else {
                    ToastUtils.showToast(this,"请先登录");
                }
                break;
            case R.id.btn_quit:
                // The button is hidden when logged out, but this check still keeps a click that
                // reaches it from doing anything.
                if(loggedIn){
                    //退出当前账户
                    showLogoutDialog();
                }
                break;
        }
    }

    /**
     * The window's content is replaced only after show(), because the dialog builds its own
     * default content when it is first shown and would overwrite anything set earlier.
     */
    private void showLogoutDialog(){
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        Window window = dialog.getWindow();
        assert window != null;
        window.setContentView(R.layout.dialog_textview_layout);
        TextView tv_title = (TextView) window.findViewById(R.id.tv_title);
        tv_title.setText("提示");
        TextView tv_content = (TextView) window.findViewById(R.id.tv_content);
        tv_content.setText("确定退出账户吗？");
        AppCompatButton btn_confirm = (AppCompatButton) window.findViewById(R.id.btn_confirm);
        AppCompatButton btn_cancle = (AppCompatButton) window.findViewById(R.id.btn_cancle);
        // finish only schedules the close, so every step after it in this listener still runs.
        // Dismissing first keeps the dialog from outliving its activity.
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                MobclickAgent.b();
                finish();
                overridePendingTransition(R.anim.anim_enter2, R.anim.anim_exit2);
                //发送退出登录广播
                sendBroadcast(new Intent("cn.RX99dai.action.LOGOUT"));
                // After the logout broadcast, the listener clears the stored user info and the
                // app's files, then ends the sessions of both agent singletons, and finally shows
                // a toast.
                RxApplication.getInstance().clearUserInfo();
                FileUtils.clearFiles(SetupActivity.this);
                GFDAgent.getInstance().logout();
                PPDLoanAgent.getInstance().logout(SetupActivity.this);
                ToastUtils.showToast(SetupActivity.this,"退出登录");
            }
        });
        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling only closes the dialog; the login state and the screen stay as they
                // were.
                dialog.dismiss();
            }
        });
    }
}
