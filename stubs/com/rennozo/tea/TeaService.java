package com.rennozo.tea;

import android.app.Application;
import android.util.Log;

import com.alranix.cinterface.TeaInterface;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * Stand-in for the Tea analytics and sign-in module of the JRTT build (not served). Events are
 * logged under tag "Tea" with the header values set so far; no account service or experiment
 * config can be reached here, so the player stays a visitor and every AB test answers its default.
 */
public class TeaService implements TeaInterface {

    private static TeaService instance;

    private final HashMap<String, Object> headerInfo = new HashMap<>();

    public static TeaService getInstance() {
        if (instance == null)
            instance = new TeaService();
        return instance;
    }

    public void initApplication(Application application) {
        TeaInterface.setDelegate(this);
    }

    @Override
    public void setHeaderInfo(HashMap<String, Object> headerInfo) {
        this.headerInfo.putAll(headerInfo);
    }

    @Override
    public void login() {
    }

    @Override
    public boolean isVisitor() {
        return true;
    }

    @Override
    public void onEventV3(String eventName, JSONObject params) {
        Log.i("Tea", eventName + " " + params + " " + headerInfo);
    }

    @Override
    public String getAbTestConfig(String key, String defVal) {
        return defVal;
    }
}
