/*
 * One JSON body, holding a single Rows entry whose result is "1", is fed to five objectFromData
 * factories. The first two checks count the rows; the other three read the result field back.
 */
package cn.garnetro.rongxie.rx99dai.entity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ResponseFactoriesTest {

    @Test
    public void factoriesParseTheirOwnRows() {
        String json = "{\"Rows\":[{\"result\":\"1\"}]}";
        assertEquals(1, HuankuanDetailsResponse.objectFromData(json).getRows().size());
        assertEquals(1, LoanRemindResponse.objectFromData(json).getRows().size());
        assertEquals("1", VipChongzhiResponse.objectFromData(json).getRows().get(0).getResult());
        assertEquals("1", OtherInfoResponse.objectFromData(json).getRows().get(0).getResult());
        assertEquals("1", AddHuankuanResponse.objectFromData(json).getRows().get(0).getResult());
    }
}
