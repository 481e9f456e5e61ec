/*
 * Checks that CallCSharpFunc reaches UnityPlayer.UnitySendMessage only when both an object path
 * and a method name are set. The object path is the one given to startFromCSharp.
 */
package org.pelvevik.sdk.tools;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.pelvevik.sdk.LogLines;
import org.pelvevik.sdk.umeng.UmengHelper;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SdkHelperCSharpTest {
    @Test
    public void callCSharpFuncSendsToTheObjectFromCSharp() {
        UmengHelper helper = UmengHelper.getInstance();
        helper.startFromCSharp("GameRoot/SdkBridge");

        helper.CallCSharpFunc("OnPurchased", "coins, 100");
        // A null message arrives as an empty argument, not as the word null.
        helper.CallCSharpFunc("OnClosed", null);
        // An empty method name sends nothing.
        helper.CallCSharpFunc("", "lost");

        assertEquals(Arrays.asList("UnitySendMessage GameRoot/SdkBridge.OnPurchased(coins, 100)",
                "UnitySendMessage GameRoot/SdkBridge.OnClosed()"), LogLines.of("UnityPlayer"));
    }

    @Test
    public void nothingIsSentWithoutAnObjectPath() {
        UmengHelper helper = UmengHelper.getInstance();
        // An empty object path blocks every later call.
        helper.startFromCSharp("");
        helper.CallCSharpFunc("OnPurchased", "coins, 100");

        assertEquals(new ArrayList<String>(), LogLines.of("UnityPlayer"));
    }
}
