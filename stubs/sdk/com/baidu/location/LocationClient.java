// Stand-in for the Baidu location SDK's LocationClient, written for this project from its callers.
// It does not locate the device: the city it reports is the Java system property
// rx99dai.location.city. With the property unset or empty the location fails
// (TypeCriteriaException, no city). Results reach the listeners on the main thread, one for each
// start() or requestLocation() while started, at most one pending at a time.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LocationClient {

    public static final String CITY_PROPERTY = "rx99dai.location.city";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option;
    private boolean started;
    private boolean pending;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        started = true;
        post();
    }

    public void requestLocation() {
        if (started) {
            post();
        }
    }

    public boolean isStarted() {
        return started;
    }

    public void stop() {
        started = false;
    }

    private void post() {
        if (pending) {
            return;
        }
        pending = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                pending = false;
                if (!started) {
                    return;
                }
                BDLocation location = locate();
                for (BDLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    private static BDLocation locate() {
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        String city = System.getProperty(CITY_PROPERTY);
        if (city == null || city.length() == 0) {
            return new BDLocation(time, BDLocation.TypeCriteriaException, null);
        }
        return new BDLocation(time, BDLocation.TypeNetWorkLocation, city);
    }
}
