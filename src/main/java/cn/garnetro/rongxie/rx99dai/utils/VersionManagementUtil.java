package cn.garnetro.rongxie.rx99dai.utils;

import android.content.Context;

public class VersionManagementUtil {
    private static final VersionManagementUtil INSTANCE = new VersionManagementUtil();
    private static final String TAG = "VersionManagementUtil";
    private static Context appContext;

    public static VersionManagementUtil getInstance(Context context) {
        VersionManagementUtil.appContext = context;
        return INSTANCE;
    }

    /**
     * 获取当前app的版本号
     */
    public static String getVersionName(Context context) {
        String versionName = null;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            versionName = "1.0.0";
        }
        return versionName;
    }

    /**
     * 比较版本号的大小
     *
     * @param version1 前者
     * @param version2 后者
     * @return 负数 前者比后者小，<br/>
     * 0 前者和后者相等，<br/>
     * 正数 前者比后者大，<br/>
     * <p>
     * 可用于比较2个APP版本的大小情况，譬如用于服务端与客户端的版本比较等
     * 说明   譬如   "1"和"1.0"的比较将是前者比后者小，即认为 版本"1.0">版本"1"
     */
    public static int compareVersions(String version1, String version2) {
        if (version1 == null || version1.length() == 0 || version2 == null
                || version2.length() == 0) {
            throw new IllegalArgumentException("Invalid parameter!");
        }

        int index1 = 0;
        int index2 = 0;
        while (index1 < version1.length() && index2 < version2.length()) {
            int[] number1 = parseVersionSegment(version1, index1);
            int[] number2 = parseVersionSegment(version2, index2);

            if (number1[0] < number2[0]) {
                return -1;
            } else if (number1[0] > number2[0]) {
                return 1;
            } else {
                index1 = number1[1] + 1;
                index2 = number2[1] + 1;
            }
        }
        if (index1 >= version1.length() && index2 >= version2.length()) {
            return 0;
        }
        if (index1 < version1.length()) {
            return 1;
        } else {
            return -1;
        }
    }

    /**
     * Parse the next component of a version string beginning at offset.
     * A version component is a string of decimal digits, interpreted as
     * a positive decimal integer. The string component is terminated
     * with a period ('.') or the end of the string. Thus,
     * the version component string "320" will parse as the integer value "320".
     * <p>
     * The return value is an array of integers. The first element is the
     * decoded integer version component, and the second component is the
     * index within version of the '.' separator or the length of version if
     * this was the last component of the version string.
     *
     * @param version String with the complete version string.
     * @param offset  of the first character in version to be decoded.
     * @return array of integers described above.
     */
    public static int[] parseVersionSegment(String version, int offset) {
        int[] value = new int[2];
        StringBuilder sb = new StringBuilder();
        while (offset < version.length() && version.charAt(offset) != '.') {
            sb.append(version.charAt(offset));
            offset++;
        }
        value[0] = Integer.parseInt(sb.toString());
        value[1] = offset;
        return value;
    }
}
