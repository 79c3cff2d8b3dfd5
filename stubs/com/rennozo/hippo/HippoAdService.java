package com.rennozo.hippo;

import android.app.Activity;
import android.content.res.Resources;

import com.alranix.cinterface.AdCallBack;
import com.alranix.cinterface.AdInterface;
import com.alranix.common.AppMacros;

/**
 * Stand-in for the Hippo ad network module (not served). No ad can load here, so every showAd
 * answers its callback with AppMacros.CALL_LOADFALIED.
 */
public class HippoAdService implements AdInterface {

    private static HippoAdService instance;

    private AdCallBack callBack;

    public static HippoAdService getInstance() {
        if (instance == null)
            instance = new HippoAdService();
        return instance;
    }

    public void initActivity(Activity activity, String appId1, String appId2, String appId3,
                             String appId4, String appId5, int width, int height, Resources resources) {
        AdInterface.setDelegate(this);
    }

    public void onPause() {
    }

    public void onResume() {
    }

    @Override
    public boolean isSetCallBack() {
        return callBack != null;
    }

    @Override
    public void setCallBack(AdCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void showAd(int type, String cpPlaceId, int posX, int posY) {
        if (callBack != null) {
            callBack.onCallBack(AppMacros.CALL_LOADFALIED, type, cpPlaceId);
        }
    }

    @Override
    public void closeAd(int type) {
    }
}
