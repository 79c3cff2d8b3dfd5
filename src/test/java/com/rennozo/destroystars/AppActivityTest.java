/*
 * Robolectric tests of the host app as the game sees it. Each test builds a fresh AppActivity
 * through its full start-up. It then checks, through JniService's static calls and Robolectric
 * shadows, the channel read at startup, the logo over the Unity view, vibration, clipboard, the QQ
 * group link, exit, toasts, property files and device info.
 */
package com.rennozo.destroystars;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alranix.service.CommonService;
import com.alranix.service.JniService;
import com.alranix.service.PropertyService;
import com.rennozo.destroythestars.mi.wxapi.WXEntryActivity;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    private ActivityController<AppActivity> controller;
    private AppActivity activity;

    @Before
    public void startApp() {
        // setup() runs create, start, resume and visible, so everything done in onCreate is in
        // place before a test runs.
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        activity = controller.get();
    }

    @Test
    public void appStartReadsChannelFromPropertyFile() {
        assertTrue(activity.getApplication() instanceof MyApplication);
        // Checks the application class and the channel value that the property file gives at
        // startup.
        assertEquals("MISTROE", JniService.getChannel());
    }

    @Test
    public void logoShowsOverUnityViewUntilGameHidesIt() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Child 0 is the UnityPlayer that the superclass sets as the content view, and child 1 is
        // the logo added after it, so the logo draws on top.
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        ImageView logo = (ImageView) content.getChildAt(1);
        // Robolectric records which resource a drawable was created from, which shows that the
        // base module's logo was used.
        assertEquals(com.alranix.base.R.drawable.logo, shadowOf(logo.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, logo.getVisibility());
        JniService.hideLogo();
        assertEquals(View.GONE, logo.getVisibility());
        // Pausing and resuming after the logo is hidden must not throw.
        controller.pause().resume();
    }

    @Test
    public void gameCallsReachTheDevice() {
        JniService.vibrate(300);
        // Robolectric's vibrator shadow keeps the duration of the last vibrate call, in
        // milliseconds.
        assertEquals(300, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        JniService.copyTextToClipboard("star code");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("star code", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(JniService.joinQQGroup("KEY42"));
        // getNextStartedActivity consumes the recorded intent; its data URI is expected to end
        // with the group key.
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().endsWith("KEY42"));
        JniService.exitGame(0);
        // BaseAppActivity.exitGame calls finish, so isFinishing turns true.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void toastShowsOnlyForALiveActivity() {
        CommonService.getInstance().showToast(activity, "hello");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        // This is the count before finishing; a toast asked for after finish() must not add to it.
        int shown = ShadowToast.shownToastCount();
        activity.finish();
        CommonService.getInstance().showToast(activity, "too late");
        assertEquals(shown, ShadowToast.shownToastCount());
    }

    @Test
    public void propertyServiceReadsAssetFiles() {
        // A key absent from the file gives null, and a fresh PropertyService that was never
        // initialised answers null for both kinds of lookup.
        assertNull(PropertyService.getInstance().getPropertie("missing"));
        PropertyService fresh = new PropertyService();
        assertNull(fresh.getPropertie("channel"));
        assertNull(fresh.getChannelPropertie("channel"));
        // The static lookup reads with the given activity, and initChannelProperties loads the
        // named asset file into the fresh instance.
        assertEquals("MISTROE", PropertyService.getPropertiesToLoadDex("channel", activity));
        fresh.initChannelProperties(activity, "property.tex");
        assertEquals("MISTROE", fresh.getChannelPropertie("channel"));
    }

    @Test
    public void noDeviceInfoWithoutContextAndWeChatEntryCloses() {
        // Without a context the device info is a two-element array of nulls, and the WeChat entry
        // activity has finished by the end of setup.
        assertArrayEquals(new String[2], AppActivity.getTestDeviceInfo(null));
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class).setup().get().isFinishing());
    }
}
