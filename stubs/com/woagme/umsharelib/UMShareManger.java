package com.woagme.umsharelib;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.alranix.base.BaseApplication;
import com.alranix.cinterface.ShareCallBack;
import com.alranix.cinterface.UMInterface;
import com.alranix.cinterface.UMShareInterface;
import com.alranix.common.AppMacros;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * Stand-in for the UMeng share and analytics library (not served). Analytics go on to the served
 * UMeng common SDK, each call also logged under tag "UMShareManger"; no sign-in service is
 * reachable here, so every login fails.
 */
public class UMShareManger implements UMInterface, UMShareInterface {

    private static final String TAG = "UMShareManger";

    private static UMShareManger instance;

    private Context context;
    private ShareCallBack callBack;

    public static UMShareManger getInstance() {
        if (instance == null)
            instance = new UMShareManger();
        return instance;
    }

    public void initApplication(Application application) {
        context = application;
        UMConfigure.init(application, "YOUR_UMENG_APP_KEY", BaseApplication.channel,
                UMConfigure.DEVICE_TYPE_PHONE, null);
        UMInterface.setDelegate(this);
        UMShareInterface.setDelegate(this);
    }

    public void initActivity(Activity activity) {
        context = activity;
    }

    public void onPause() {
        MobclickAgent.onPause(context);
    }

    public void onResume() {
        MobclickAgent.onResume(context);
    }

    @Override
    public String getUTDID() {
        return DeviceConfig.getDeviceIdForGeneral(context);
    }

    @Override
    public void onEvent(String eventId) {
        Log.i(TAG, eventId);
        MobclickAgent.onEvent(context, eventId);
    }

    @Override
    public void onEventCount(String eventId, HashMap map) {
        Log.i(TAG, eventId + " " + map);
        MobclickAgent.onEvent(context, eventId, map);
    }

    private void onEventObject(String eventId, Object... keysAndValues) {
        HashMap<String, Object> map = new HashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        Log.i(TAG, eventId + " " + map);
        MobclickAgent.onEventObject(context, eventId, map);
    }

    @Override
    public void setMUPlayerLevel(int level) {
        onEventObject("setMUPlayerLevel", "level", level);
    }

    @Override
    public void bonus(int price, int coins) {
        onEventObject("bonus", "price", price, "coins", coins);
    }

    @Override
    public void buy(String itemId, int num, float price) {
        onEventObject("buy", "item", itemId, "num", num, "price", price);
    }

    @Override
    public void startLevel(String level) {
        onEventObject("startLevel", "level", level);
    }

    @Override
    public void finishLevel(String level) {
        onEventObject("finishLevel", "level", level);
    }

    @Override
    public void failLevel(String level) {
        onEventObject("failLevel", "level", level);
    }

    @Override
    public boolean isSetCallBack() {
        return callBack != null;
    }

    @Override
    public void setCallBack(ShareCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onLogin(int type) {
        JSONObject result = new JSONObject();
        try {
            result.put("type", type);
            result.put("code", AppMacros.CALL_FALIED);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (callBack != null) {
            callBack.onLoginCallBack(result.toString());
        }
    }
}
