// Stand-in for the Getui (个推) push SDK's PushManager, written for this project from its callers.
// There is no push service here: initialize() gives this install a random client id and hands it
// to the app's push receiver, and deliverPayload() hands the receiver a pass-through message the
// way the push service would.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;

public class PushManager {

    /** Intent action the app's push receiver must be registered for (in the manifest). */
    public static final String ACTION_PUSH = "com.igexin.sdk.action.PUSH";
    /** Extra holding the kind of message: MSG_PAYLOAD or MSG_CLIENTID. */
    public static final String KEY_ACTION = "action";
    public static final int MSG_PAYLOAD = 10001;
    public static final int MSG_CLIENTID = 10002;

    private static PushManager instance;

    private String clientId;

    public static synchronized PushManager getInstance() {
        if (instance == null) {
            instance = new PushManager();
        }
        return instance;
    }

    public synchronized void initialize(Context context) {
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
        }
        Intent intent = newIntent(context, MSG_CLIENTID);
        intent.putExtra("clientid", clientId);
        context.sendBroadcast(intent);
    }

    /** Null until initialize() has run. */
    public synchronized String getClientid(Context context) {
        return clientId;
    }

    /** Stand-in only: delivers a pass-through message to the app's push receiver. */
    public void deliverPayload(Context context, byte[] payload) {
        Intent intent = newIntent(context, MSG_PAYLOAD);
        intent.putExtra("payload", payload);
        context.sendBroadcast(intent);
    }

    private static Intent newIntent(Context context, int action) {
        Intent intent = new Intent(ACTION_PUSH);
        intent.setPackage(context.getPackageName());
        intent.putExtra(KEY_ACTION, action);
        return intent;
    }
}
