/*
 * Hosts five tab fragments in one content frame, shows a city label, and runs a version check, a
 * location lookup and two broadcast receivers around them. bindViews binds the views, gets the
 * fragment manager and registers the loan-selection receiver, and initView depends on all three.
 * initView starts the update request, starts location when no city is saved, builds the fragment
 * list and adds the home tab. onClick and SelectLoanReceiver both switch tabs by showing one
 * fragment, hiding another, and updating currentTab and the tab selection states. unbindViews
 * releases the bindings, the location client and the receivers.
 */
package cn.garnetro.rongxie.rx99dai.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.entity.Update;
import cn.garnetro.rongxie.rx99dai.fragment.BaseFragment;
import cn.garnetro.rongxie.rx99dai.fragment.CreditCardFragment;
import cn.garnetro.rongxie.rx99dai.fragment.CurrenttLoanFragment;
import cn.garnetro.rongxie.rx99dai.fragment.HelpLoanFragment;
import cn.garnetro.rongxie.rx99dai.fragment.HomeFragment;
import cn.garnetro.rongxie.rx99dai.fragment.MineFragment;
import cn.garnetro.rongxie.rx99dai.receiver.NetWorkConnectReceiver;
import cn.garnetro.rongxie.rx99dai.utils.SharedPreferensUtils;
import cn.garnetro.rongxie.rx99dai.utils.ToastUtils;
import cn.garnetro.rongxie.rx99dai.utils.VersionManagementUtil;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.galsanex.sdk.GFDAgent;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 *
 * 程序主界面
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {


    /**
     * MainActivity$$ViewBinder fills these fields and sets them back to null in unbind, so any
     * code that runs after unbindViews has to check them for null.
     */
    @Bind(R.id.tv_location) public TextView mTvLocation;
    @Bind(R.id.fl_content) FrameLayout mFlContent;
    @Bind(R.id.ll_home)  public LinearLayout mLlHome;//首页菜单选项
    @Bind(R.id.ll_current_loan)  public LinearLayout mLlCurrentLoan;//当前借款菜单选项
    @Bind(R.id.ll_help_loan)  LinearLayout mLlHelpLoan;//互助借款菜单选项
    @Bind(R.id.ll_mine)  LinearLayout mLlMine;//我的信用菜单选项
    @Bind(R.id.ll_credit_card) public LinearLayout mLlCreditCard;

    /**
     * These flags are read and changed only through the public accessors further down. This
     * class's own logic never uses them.
     */
    private boolean locatedFlag;
    private boolean loadingFlag;

    /**
     * Holds the city picked or located in this session. The local variable of the same name in
     * initView holds the saved preference instead.
     */
    private String city;

    /**
     * A fragment's index here is its tab position in onClick (0 home through 4 credit card) and
     * also its fragment tag. The add order in initView must therefore match the switch in onClick.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    public  HomeFragment homeFragment;//主页fragment
    public  CurrenttLoanFragment currentLoanFragment;//当前借款fragment
    public  HelpLoanFragment helpLoanFragment;//互助借款fragment
    public  MineFragment mineFragment;
    /**
     * onClick hides fragments.get(currentTab) before moving on, so this must always point at a
     * fragment that has been added.
     */
    public  int currentTab=0;//正在显示的fragment

    public CreditCardFragment creditCardFragment;
    public FragmentManager fragmentManager;
    public LocationClient locationClient = null;
    /**
     * The listener exists before initView registers it. Because it is an inner class, it writes
     * this activity's label and city directly.
     */
    public BDLocationListener locationListener = new MyLocationListener();
    private NetWorkConnectReceiver netWorkReceiver;
    private String currentVersion;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void bindViews() {
        // This must run before anything touches the @Bind fields, because initView and
        // initListeners use them.
        ButterKnife.bind(this);
        //获取当前程序的版本号
        currentVersion = VersionManagementUtil.getVersionName(this);
        fragmentManager = getSupportFragmentManager();
        // The action string ends with a space, so senders and SelectLoanReceiver must use exactly the
        // same string. unbindViews unregisters this receiver.
        IntentFilter intentFilter = new IntentFilter("cn.RX99dai.action.SELECT_CUR_LOAN ");
        registerReceiver(selectLoanReceiver,intentFilter);
    }

    @Override
    protected void initView() {

        // The reply arrives later on UpdateCheckCallback, so the update dialog can appear after
        // the home fragment is already showing.
        startUpdateCheck(); //检测版本更新

        // An empty value or "请选择" means no city has been saved, so location is started. Any other
        // value is shown at once, no LocationClient is created, and locationClient stays null for
        // unbindViews.
        String city = SharedPreferensUtils.getString(this,"city","");
        if(TextUtils.equals(city,"请选择")|| TextUtils.equals(city,"")){
            locationClient = new LocationClient(RxApplication.getInstance().getContext());
            locationClient.registerLocationListener(locationListener);
            configureLocation();
            // start runs the client and requestLocation asks for a fix. Results arrive in
            // MyLocationListener.onReceiveLocation.
            locationClient.start();
            locationClient.requestLocation();
        }else{
           mTvLocation.setText(city);
        }
        MobclickAgent.a(true);

        homeFragment = new HomeFragment();
        currentLoanFragment = new CurrenttLoanFragment();
        helpLoanFragment = new HelpLoanFragment();
        mineFragment = new MineFragment();
        creditCardFragment=new CreditCardFragment();

        fragments.add(homeFragment);
        fragments.add(currentLoanFragment);
        fragments.add(helpLoanFragment);
        fragments.add(mineFragment);
        fragments.add(creditCardFragment);

        // 需要先判断当前activity是否已经存在相应tag的fragment
        Fragment fragment0 = fragmentManager.findFragmentByTag("0");
        Fragment fragment1 = fragmentManager.findFragmentByTag("1");
        Fragment fragment2 = fragmentManager.findFragmentByTag("2");
        Fragment fragment3 = fragmentManager.findFragmentByTag("3");
        Fragment fragment4 = fragmentManager.findFragmentByTag("4");
        // After the activity is recreated, the FragmentManager restores fragments tagged "0" to
        // "4" from the old instance. Removing them stops them from piling up under the new
        // instances, which are the only ones the fragments list knows about.
        if(fragment0 !=null){
            fragmentManager.beginTransaction().remove(fragment0).commitAllowingStateLoss();
        }
        if(fragment1 !=null){
            fragmentManager.beginTransaction().remove(fragment1).commitAllowingStateLoss();
        }
        if(fragment2!=null){
            fragmentManager.beginTransaction().remove(fragment2).commitAllowingStateLoss();
        }
        if(fragment3!=null){
            fragmentManager.beginTransaction().remove(fragment3).commitAllowingStateLoss();

        }
        if(fragment4!=null){
            fragmentManager.beginTransaction().remove(fragment4).commitAllowingStateLoss();

        }

        // Only home is added now. The other tabs are added the first time onClick or
        // SelectLoanReceiver selects them. commitAllowingStateLoss lets the commit go through even
        // after state has been saved.
        fragmentManager.beginTransaction().add(R.id.fl_content,homeFragment,"0").commitAllowingStateLoss();
        currentTab=0;
        mLlHome.setSelected(true);
        //注册网络监听器
        registerNetworkReceiver();
    }

    /**
     * 访问数据中心，查看是否有应用程序最新版本信息
     */
    private void startUpdateCheck() {
        // The request runs asynchronously, and UpdateCheckCallback parses the reply and calls
        // checkVersion.
        OkHttpUtils.get().url("https://app.example/apk/update.html").build().execute(new UpdateCheckCallback(this));
    }

    /**
     * 检测数据中心最新应用程序版本和当前版本
     * @param androidBean
     */
    void checkVersion(Update.AndroidBean androidBean){
        //说明有新版本
        int compare = VersionManagementUtil.compareVersions(androidBean.getVersion(), currentVersion);
        // Only a result of exactly 1 opens the dialog. Any other value, including other positive
        // numbers, does nothing.
        if(compare == 1){
            showUpdateDialog(androidBean);
        }
    }

    /**
     * This is kept in a field because UpdateClickListener reads it when the update button is tapped.
     */
    String updateUrl;

    /**
     * 版本更提示框
     * @param androidBean
     */
    private void showUpdateDialog(Update.AndroidBean androidBean) {
        String title = androidBean.getTitle();
        String content = androidBean.getNote();
        updateUrl = androidBean.getUrl();
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        // With cancel disabled and the confirm button hidden, the only way out of the dialog is
        // the relabelled button, which goes to updateUrl.
        dialog.setCancelable(false);
        dialog.show();
        Window window = dialog.getWindow();
        // The custom layout is set on the window after show, so AlertDialog's own content setup
        // during show does not replace it.
        window.setContentView(R.layout.dialog_update_layout);
        TextView tvTitle = (TextView) window.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        tvTitle.setTextSize(18);
        TextView tvContent = (TextView) window.findViewById(R.id.tv_content);
        tvContent.setText(content);
        AppCompatButton btnConfirm = (AppCompatButton) window.findViewById(R.id.btn_confirm);
        btnConfirm.setVisibility(View.GONE);
        AppCompatButton btnCancel = (AppCompatButton) window.findViewById(R.id.btn_cancle);
        btnCancel.setText("更新新版本");
        btnCancel.setOnClickListener(new UpdateClickListener(this, dialog));
    }

    /***
     *
     * 注册网络监听
     *
     * **/
    private void registerNetworkReceiver() {
        IntentFilter filter=new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // The receiver is kept in a field so unbindViews can unregister it.
        netWorkReceiver=new NetWorkConnectReceiver();
        registerReceiver(netWorkReceiver,filter);

    }

    @Override
    protected void initListeners() {
        mTvLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, LocationActivity.class);
                // The pick becomes the app's city, so LocationActivity saves it.
                SharedPreferensUtils.saveBoolean(MainActivity.this, "isLocation", true);
                // Request code 1 is the code onActivityResult checks before it reads the picked
                // city.
                startActivityForResult(intent,1);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    int  backPressed=0;

    @Override
    public void onBackPressed() {
        // The first press shows a toast and sets backPressed to 1. A background thread sets it
        // back to 0 after 2000 ms, so a second press within about two seconds finishes the
        // activity, and a later press starts over.
        if(backPressed == 0){
            ToastUtils.showToast(this,"再按一次退出应用");
           backPressed = 1;
            new Thread(){
                @Override
                public void run() {
                    super.run();
                    try {
                        Thread.sleep(2000);
                        backPressed=0;
                        } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        }else{
            finish();
            super.onBackPressed();
        }
    }

    /**
     * Both start at -1 and change only through the accessors below.
     */
    private int savedTab = -1;
    private int pickedIndex = -1;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result that carries data is handled. Every other result is ignored, including
        // the call to super.
        if(resultCode == Activity.RESULT_OK && data != null){
            if(requestCode == 1){
                Bundle extras = data.getExtras();
                // The picked city comes in the "result" extra and updates both the label and the
                // city field. The city-change broadcast sent next also uses an action ending in a
                // space, and receivers must match it exactly.
                String city = extras.getString("result");
                mTvLocation.setText(city);
                setCity(city);
                //发送城市变化广播
                sendBroadcast(new Intent("cn.RX99dai.action.CITY_CHANGE "));
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick({R.id.ll_home,R.id.ll_current_loan,R.id.ll_help_loan,R.id.ll_mine,R.id.ll_credit_card})
    @Override
    public void onClick(View v) {
        // All five tabs are deselected first and the switch reselects the tapped one. An id
        // outside the five leaves position at 0 with no tab selected, so the view switches to home
        // without highlighting it.
        int position = 0;

        mLlHome.setSelected(false);
        mLlCurrentLoan.setSelected(false);
        mLlHelpLoan.setSelected(false);
        mLlMine.setSelected(false);
        mLlCreditCard.setSelected(false);
        switch (v.getId()) {
            case R.id.ll_home://首页
                mLlHome.setSelected(true);
                position = 0;
                break;
            case R.id.ll_current_loan://当前借款
                    mLlCurrentLoan.setSelected(true);
                    position = 1;
                break;
            case R.id.ll_help_loan:
                    mLlHelpLoan.setSelected(true);
                  position = 2;
                break;
            case R.id.ll_mine:
                    mLlMine.setSelected(true);
                    position = 3;
                break;
            case R.id.ll_credit_card:
                position=4;
                mLlCreditCard.setSelected(true);
                break;
        }

        // Tapping the tab already shown only refreshes its selection. Otherwise the target
        // fragment is shown, and added first on its first use, while the old one is hidden in the
        // same transaction. For example, going from home (0) to mine (3) adds fragment 3 with tag
        // "3" and hides fragment 0.
        if(position!=currentTab){
            BaseFragment baseFragment = fragments.get(position);
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            if (baseFragment.isAdded()) {
                fragmentTransaction.show(baseFragment);
            }
            else {
                    // The tag is the position, which matches the tags initView looks for and
                    // removes after recreation.
                    fragmentTransaction.add(R.id.fl_content,baseFragment,position+"");
                    fragmentTransaction.show(baseFragment);

            }
            fragmentTransaction.setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            fragmentTransaction.hide(fragments.get(currentTab));
            fragmentTransaction.commitAllowingStateLoss();
            // currentTab is updated only after the commit is queued, so hide above still uses the
            // old tab.
            currentTab = position;
        }
    }

    public int getPickedIndex() {
        return pickedIndex;
    }

    public void setPickedIndex(int pickedIndex) {
        this.pickedIndex = pickedIndex;
    }

    public boolean isLoadingFlag() {
        return loadingFlag;
    }

    public void setLoadingFlag(boolean loadingFlag) {
        this.loadingFlag = loadingFlag;
    }

    public boolean isLocatedFlag() {
        return locatedFlag;
    }

    public void setLocatedFlag(boolean locatedFlag) {
        this.locatedFlag = locatedFlag;
    }


    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getSavedTab() {
        return savedTab;
    }

    public void setSavedTab(int savedTab) {
        this.savedTab = savedTab;
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void unbindViews() {
        ButterKnife.unbind(this);

        //百度地图定位
        if(locationClient != null && locationClient.isStarted()){
            locationClient.stop();
            locationClient = null;
        }

        // netWorkReceiver is null if registerNetworkReceiver never ran, and then unregistering is
        // skipped.
        if(netWorkReceiver != null){
            unregisterReceiver(netWorkReceiver);
        }
        if(selectLoanReceiver !=null){
            unregisterReceiver(selectLoanReceiver);
        }
    }


    /**
     * Receives each fix from locationClient. It builds a debug text whose extra lines depend on
     * the location type, then shows and saves the city when the fix has one.
     */
    private class  MyLocationListener implements BDLocationListener {
        public void onReceiveLocation(BDLocation location) {

            //Receive Location
            StringBuffer sb = new StringBuffer(256);
            sb.append("time : ");
            sb.append(location.getTime());
            sb.append("\nerror code : ");
            sb.append(location.getLocType());
            sb.append("\nlatitude : ");
            sb.append(location.getLatitude());
            sb.append("\nlontitude : ");
            sb.append(location.getLongitude());
            sb.append("\nradius : ");
            sb.append(location.getRadius());
            if (location.getLocType() == BDLocation.TypeGpsLocation){// GPS定位结果
                sb.append("\nspeed : ");
                sb.append(location.getSpeed());
                sb.append("\nsatellite : ");
                sb.append(location.getSatelliteNumber());
                sb.append("\nheight : ");
                sb.append(location.getAltitude());
                sb.append("\ndirection : ");
                sb.append(location.getDirection());
                sb.append("\naddr : ");
                sb.append(location.getAddrStr());
                sb.append("\ndescribe : ");
                sb.append("gps定位成功");
            } else if (location.getLocType() == BDLocation.TypeNetWorkLocation){// 网络定位结果
                sb.append("\naddr : ");
                sb.append(location.getAddrStr());
                //运营商信息
                sb.append("\noperationers : ");
                sb.append(location.getOperators());
                sb.append("\ndescribe : ");
                sb.append("网络定位成功");
            } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {// 离线定位结果
                sb.append("\ndescribe : ");
                sb.append("离线定位成功，离线定位结果也是有效的");
            } else if (location.getLocType() == BDLocation.TypeServerError) {
                sb.append("\ndescribe : ");
                sb.append("服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");
            } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                sb.append("\ndescribe : ");
                sb.append("网络不同导致定位失败，请检查网络是否通畅");
            } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                sb.append("\ndescribe : ");
                sb.append("无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
            }
            sb.append("\nlocationdescribe : ");
            sb.append(location.getLocationDescribe());// 位置语义化信息

            // getCity is null when location fails, and mTvLocation can be null once
            // unbindViews has unbound the views.
            if(location.getCity() != null){
                if(mTvLocation !=null){
                    mTvLocation.setText(location.getCity());
                }
            }


            if(location.getCity()!= null){
                setCity(location.getCity());
                // Saving the city makes the next launch skip location in initView.
                SharedPreferensUtils.saveString(MainActivity.this,"city",location.getCity());
            }
            // The type code is logged as an error-level line whatever the outcome, which makes
            // failed fixes easy to find in the log.
            Log.e("errer type",location.getLocType()+"");
            Log.i("BaiduLocationApi", sb.toString());

        }
    }

    // 配置定位参数
    private void configureLocation() {
        // GFDAgent returns the starting option from these arguments, and the setters below adjust
        // it. All settings must be in place before setLocOption hands the option to the client.
        LocationClientOption option=   GFDAgent.getClientOption(0, "gcj02", true, false, 10);
        option.setScanSpan(5);
        option.setLocationNotify(false);
        // The location description is needed because onReceiveLocation logs getLocationDescribe.
        option.setIsNeedLocationDescribe(true);// 设置是否需要地址描述
        option.setIsNeedLocationPoiList(false);// 设置是否需要POI结果
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);
        // locationClient must already be set here, and initView calls this only after creating
        // it.
        locationClient.setLocOption(option);
    }

    /**
     * 接收筛选广播(选择了当前借款标记)
     */
    private final BroadcastReceiver selectLoanReceiver = new SelectLoanReceiver(this);

    /**
     * Switches to the current-loan tab (position 1) when the loan-selection broadcast arrives,
     * repeating by hand what onClick does for that tab.
     */
    static class SelectLoanReceiver extends BroadcastReceiver {
        final MainActivity activity;

        SelectLoanReceiver(final MainActivity activity) {
            super();
            this.activity = activity;
        }

        @Override
        public void onReceive(final Context context, final Intent intent) {
            // Only the exact action, including its trailing space, goes on to the switch.
            if (!intent.getAction().equals("cn.RX99dai.action.SELECT_CUR_LOAN ")) return;
            //切换至当前借款
            final FragmentTransaction fragmentTransaction = this.activity.fragmentManager.beginTransaction();
            if (this.activity.currentLoanFragment.isAdded()) {
                fragmentTransaction.show(this.activity.currentLoanFragment);
            } else {
                // When the fragment has not been added yet, the add runs in its own transaction
                // with tag "1", which is committed before the show and hide transaction below.
                this.activity.fragmentManager.beginTransaction().add(R.id.fl_content, this.activity.currentLoanFragment, "1").commitAllowingStateLoss();
                fragmentTransaction.show(this.activity.currentLoanFragment);
            }
            // currentTab becomes 1, so the next onClick hides this fragment when it leaves the
            // tab.
            this.activity.currentTab = 1;
            this.activity.mLlCurrentLoan.setSelected(true);
            // Only one fragment is hidden here: home if it is visible, otherwise help-loan if that
            // one is. The matching tab is deselected with it.
            if (this.activity.homeFragment.isVisible()) {
                fragmentTransaction.hide(this.activity.homeFragment);
                this.activity.mLlHome.setSelected(false);
            } else if (this.activity.helpLoanFragment.isVisible()) {
                fragmentTransaction.hide(this.activity.helpLoanFragment);
                this.activity.mLlHelpLoan.setSelected(false);
            }
            fragmentTransaction.setTransitionStyle(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * Handles the reply to the update request. A failed request ends in the empty onError with no
     * effect, and a successful body is parsed and handed to checkVersion.
     */
    static class UpdateCheckCallback extends StringCallback {
        final MainActivity activity;

        UpdateCheckCallback(final MainActivity activity) {
            super();
            this.activity = activity;
        }

        @Override
        public void onError(final Call call, final Exception e, final int id) {
        }

        @Override
        public void onResponse(final String response, final int id) {
            this.parseResponse(response, id);
        }

        public void parseResponse(final String json, final int id) {
            // Gson maps the whole body to an Update, and only its android section is passed on.
            final Update.AndroidBean android = new Gson().fromJson(json, Update.class).getAndroid();
            this.activity.checkVersion(android);
        }
    }

    /**
     * Dismisses the update dialog and opens updateUrl with ACTION_VIEW, so the system picks an app
     * to open the link. updateUrl is read at click time and comes from the last showUpdateDialog
     * call.
     */
    static class UpdateClickListener implements View.OnClickListener {
        final MainActivity activity;
        final AlertDialog dialog;

        UpdateClickListener(final MainActivity activity, final AlertDialog dialog) {
            this.activity = activity;
            this.dialog = dialog;
        }

        @Override
        public void onClick(final View view) {
            this.dialog.dismiss();
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(this.activity.updateUrl));
            this.activity.startActivity(intent);
        }
    }
}
