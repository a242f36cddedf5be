// Stand-in for the Baidu location SDK's BDLocation, written for this project from its callers.
// A result made by the LocationClient stand-in: a result type and, on success, a city name.
package com.baidu.location;

public class BDLocation {

    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private final String time;
    private final int locType;
    private final String city;

    BDLocation(String time, int locType, String city) {
        this.time = time;
        this.locType = locType;
        this.city = city;
    }

    public String getTime() {
        return time;
    }

    public int getLocType() {
        return locType;
    }

    /** Null when the location failed. */
    public String getCity() {
        return city;
    }

    public String getAddrStr() {
        return city;
    }

    public String getLocationDescribe() {
        return null;
    }

    public double getLatitude() {
        return 0;
    }

    public double getLongitude() {
        return 0;
    }

    public float getRadius() {
        return 0;
    }

    public float getSpeed() {
        return 0;
    }

    public int getSatelliteNumber() {
        return 0;
    }

    public double getAltitude() {
        return 0;
    }

    public float getDirection() {
        return 0;
    }

    public int getOperators() {
        return 0;
    }
}
