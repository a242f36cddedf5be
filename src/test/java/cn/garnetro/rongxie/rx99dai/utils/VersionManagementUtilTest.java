/*
 * Versions are compared numerically, segment by segment. So "1.10" ranks above "1.9", and a
 * version with an extra segment ranks above its prefix: "1.0.1" over "1.0" and "2.0.1" over "2.0".
 */
package cn.garnetro.rongxie.rx99dai.utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class VersionManagementUtilTest {

    @Test
    public void comparesVersionsSegmentBySegment() {
        assertEquals(0, VersionManagementUtil.compareVersions("1.0", "1.0"));
        assertTrue(VersionManagementUtil.compareVersions("1.10", "1.9") > 0);
        assertTrue(VersionManagementUtil.compareVersions("1.0", "1.0.1") < 0);
        assertTrue(VersionManagementUtil.compareVersions("2.0.1", "2.0") > 0);
    }
}
