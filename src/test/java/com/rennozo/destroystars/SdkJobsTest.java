/*
 * Checks that JniService's game-facing calls reach the module registered for each job, reading the
 * results from Robolectric's captured log. Tag "Unity" holds what UnitySendMessage would send the
 * game, "UMShareManger" holds the analytics calls and "Tea" holds the Tea events. Each test starts
 * a fresh AppActivity first, and the last test clears every delegate to check the fallback
 * answers.
 */
package com.rennozo.destroystars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alranix.cinterface.AdInterface;
import com.alranix.cinterface.CommonInterface;
import com.alranix.cinterface.TeaInterface;
import com.alranix.cinterface.UMInterface;
import com.alranix.common.AppMacros;
import com.alranix.service.JniService;
import com.rennozo.hippo.HippoAdService;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SdkJobsTest {

    private AppActivity activity;

    @Before
    public void startApp() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /**
     * Returns the messages logged under the tag, oldest first, or an empty list if nothing was
     * logged with it.
     */
    private static List<String> logged(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * Returns the last message under tag "Unity"; it throws IndexOutOfBoundsException when none
     * was logged, since get(-1) is out of range.
     */
    private static String lastHeard() {
        List<String> heard = logged("Unity");
        return heard.get(heard.size() - 1);
    }

    @Test
    public void paymentAnswersAtOnce() {
        JniService.toPay(12, 3);
        // UnitySendMessage joins object, method and message with spaces, so this is object
        // "Platform", method "PaymentReturnData" and message "12#1".
        assertEquals("Platform PaymentReturnData 12#1", lastHeard());
    }

    @Test
    public void adsAnswerLoadFailedThroughTheFirstCallback() {
        JniService.showAd(AppMacros.AT_RewardVideo, "reward", 0, 0);
        // No ad can load, so the reward request is answered at once through the ad module's
        // callback and reaches the game with the place id at the end of the message.
        assertEquals("Platform OnVideoAdReward 6#4#reward", lastHeard());
        List<String> placesHeard = new ArrayList<>();
        // Swapping in a lambda shows that showAd answers whichever callback is set, since only
        // "inter" is recorded. The callback is set back to null afterwards so the lambda is not
        // left on the singleton.
        HippoAdService.getInstance().setCallBack((code, type, cpPlaceId) -> placesHeard.add(cpPlaceId));
        JniService.showAd(AppMacros.AT_Interstitial, "inter", 0, 0);
        assertEquals(Arrays.asList("inter"), placesHeard);
        HippoAdService.getInstance().setCallBack(null);
        JniService.closeAd(AppMacros.AT_Interstitial);
    }

    @Test
    public void loginFailsAndThePlayerStaysAVisitor() {
        JniService.onLogin(AppMacros.LoginType_FB);
        // The JSON comes from the share module's onLogin, which puts in the login type and its
        // failure code; the Tea module then still reports a visitor.
        assertEquals("Platform LoginData {\"type\":1,\"code\":2}", lastHeard());
        assertTrue(JniService.isVisitor());
    }

    @Test
    public void analyticsReachUMeng() {
        JniService.onEvent(5);
        JniService.onEvent("open");
        JniService.onEvent(6, "x");
        JniService.onEvent("shop", "a", "1", "b", "2");
        JniService.crossEvent(3, 1);
        JniService.crossEvent(3, 2);
        JniService.crossEvent(3, 0);
        JniService.setPlayerLevel(9);
        JniService.bonus(10, 200);
        JniService.buy("gem", 1.5f);
        // Traces: onEvent(6, "x") becomes a count event with map {value=x}, the four extra strings
        // pair up as a=1 and b=2, and crossEvent with 1, 2 and 0 maps to start, finish and fail
        // level. Key order inside each map is HashMap's iteration order, so these strings depend
        // on it; buy is expected to record num=1.
        assertEquals(Arrays.asList("5", "open", "6 {value=x}", "shop {a=1, b=2}",
                "startLevel {level=3}", "finishLevel {level=3}", "failLevel {level=3}",
                "setMUPlayerLevel {level=9}", "bonus {coins=200, price=10}",
                "buy {item=gem, price=1.5, num=1}"), logged("UMShareManger"));
        // GetDeviceIdAS is expected to match UMeng's device id for this activity.
        assertEquals(DeviceConfig.getDeviceIdForGeneral(activity), JniService.GetDeviceIdAS());
    }

    @Test
    public void teaEventsCarryTheHeaderAndParsedParams() {
        JniService.setUserLevelAndroid(7);
        // Params are "key|value" pairs: "30" becomes the number 30, "easy" stays a string and the
        // unpaired trailing "left" is dropped. The Tea module logs the name, the params and the
        // header set so far, here {level=7}.
        JniService.sentTeaEventUtilsAndroid("shop", "time|30|mode|easy|left");
        assertEquals(Arrays.asList("shop {\"time\":30,\"mode\":\"easy\"} {level=7}"), logged("Tea"));
        // No experiment config is reachable, so the default comes back.
        assertEquals("b", JniService.getABTestKeyValueAndroid("exp", "b"));
    }

    @Test
    public void withoutModulesCallsFallBack() {
        // With every delegate null, each call must fall back instead of throwing: an empty device
        // id, the given default, visitor true, no ad answer and no finish.
        UMInterface.setDelegate(null);
        TeaInterface.setDelegate(null);
        AdInterface.setDelegate(null);
        CommonInterface.setDelegate(null);
        assertEquals("", JniService.GetDeviceIdAS());
        assertEquals("b", JniService.getABTestKeyValueAndroid("exp", "b"));
        assertTrue(JniService.isVisitor());
        JniService.showAd(AppMacros.AT_RewardVideo, "reward", 0, 0);
        JniService.exitGame(0);
        assertFalse(activity.isFinishing());
        // Nothing reached the game: neither the ad call nor any other call sent a Unity message.
        assertTrue(logged("Unity").isEmpty());
    }
}
