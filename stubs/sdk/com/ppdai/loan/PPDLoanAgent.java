// Stand-in for the PPDai loan SDK's PPDLoanAgent, written for this project from its callers.
// It opens no screen and reaches no server: every call is only recorded in getCalls(), in order,
// as the method name followed by its text arguments.
package com.ppdai.loan;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PPDLoanAgent {

    private static PPDLoanAgent instance;

    private final List<String> calls = Collections.synchronizedList(new ArrayList<String>());

    public static synchronized PPDLoanAgent getInstance() {
        if (instance == null) {
            instance = new PPDLoanAgent();
        }
        return instance;
    }

    public List<String> getCalls() {
        return calls;
    }

    public void initApplication(Application application) {
        calls.add("initApplication");
    }

    public void initConfig(String appId, String publicKey, String privateKey) {
        calls.add("initConfig:" + appId);
    }

    public void onLaunchCreate(Activity activity) {
        calls.add("onLaunchCreate");
    }

    public void onLaunchResume(Activity activity) {
        calls.add("onLaunchResume");
    }

    public void initLaunch(Activity activity) {
        calls.add("initLaunch");
    }

    public void initLaunch(Activity activity, String phone) {
        calls.add("initLaunch:" + phone);
    }

    public void logout(Activity activity) {
        calls.add("logout");
    }
}
