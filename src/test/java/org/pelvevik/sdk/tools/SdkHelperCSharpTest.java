package org.pelvevik.sdk.tools;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelvevik.sdk.umeng.UmengHelper;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SdkHelperCSharpTest {
    private static List<String> sentMessages() {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UnityPlayer")) {
            lines.add(item.msg);
        }
        return lines;
    }

    @Test
    public void callCSharpFuncSendsToTheObjectFromCSharp() {
        UmengHelper helper = UmengHelper.getInstance();
        helper.startFromCSharp("GameRoot/SdkBridge");

        helper.CallCSharpFunc("OnPurchased", "coins, 100");
        helper.CallCSharpFunc("OnClosed", null);
        helper.CallCSharpFunc("", "lost");

        assertEquals(Arrays.asList("UnitySendMessage GameRoot/SdkBridge.OnPurchased(coins, 100)",
                "UnitySendMessage GameRoot/SdkBridge.OnClosed()"), sentMessages());
    }

    @Test
    public void nothingIsSentWithoutAnObjectPath() {
        UmengHelper helper = UmengHelper.getInstance();
        helper.startFromCSharp("");
        helper.CallCSharpFunc("OnPurchased", "coins, 100");

        assertEquals(new ArrayList<String>(), sentMessages());
    }
}
