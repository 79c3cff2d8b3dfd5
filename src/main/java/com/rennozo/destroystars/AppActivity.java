/*
 * Starts the Hippo ad service and UMShareManger after the base activity is created, then logs the
 * device id and MAC read through DeviceConfig. Both helpers get each pause and resume after the
 * base class handles it.
 */
package com.rennozo.destroystars;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.rennozo.hippo.HippoAdService;
import com.umeng.commonsdk.statistics.common.DeviceConfig;
import com.woagme.umsharelib.UMShareManger;
import com.alranix.base.BaseAppActivity;

public class AppActivity extends BaseAppActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Five app id strings, two numbers and the resources go to the ad service.
        HippoAdService.getInstance().initActivity(this, "YOUR_HIPPO_APP_ID_1",
                "YOUR_HIPPO_APP_ID_2", "YOUR_HIPPO_APP_ID_3",
                "YOUR_HIPPO_APP_ID_4", "YOUR_HIPPO_APP_ID_5", 1000, 714, getResources());
        UMShareManger.getInstance().initActivity(this);

        String[] deviceinfo = getTestDeviceInfo(this);
        // Either entry may be null, which the string concatenation prints as the word null.
        Log.e("getTestDeviceInfo", "{\"device_id\":" + deviceinfo[0] + ",\"mac\":" + deviceinfo[1] + "}");
    }

    @Override
    public void onPause() {
        super.onPause();
        UMShareManger.getInstance().onPause();
        HippoAdService.getInstance().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        UMShareManger.getInstance().onResume();
        HippoAdService.getInstance().onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult (requestCode, resultCode, data);
    }

    /**
     * Slot 0 holds the device id and slot 1 the MAC; with a null context, or when a read throws,
     * the unread slots stay null.
     */
    public static String[] getTestDeviceInfo(Context context){
        String[] deviceInfo = new String[2];
        if(context != null){
            try {
                deviceInfo[0] = DeviceConfig.getDeviceIdForGeneral(context);
                deviceInfo[1] = DeviceConfig.getMac(context);
            }catch (Exception e){
                // entries that could not be read stay null
            }

        }
        return deviceInfo;
    }

}
