package cn.garnetro.rongxie.rx99dai.activity;

import android.Manifest;
import android.os.Bundle;

import cn.garnetro.rongxie.rx99dai.R;

import com.ppdai.loan.PPDLoanAgent;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

public class SplashActivity extends RxAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        PPDLoanAgent.getInstance().onLaunchCreate(this);

        RxPermissions.getInstance(this).request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new SplashActivity$1(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        PPDLoanAgent.getInstance().onLaunchResume(this);
    }
}
