package com.alranix.cinterface;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * Tea analytics and sign-in module that JniService hands on to; the module registers itself with
 * setDelegate.
 */
public interface TeaInterface {
    void setHeaderInfo(HashMap<String, Object> headerInfo);

    void login();

    /**
     * JniService answers true when no module is registered.
     */
    boolean isVisitor();

    void onEventV3(String eventName, JSONObject params);

    /**
     * Returns defVal when no value applies; JniService also gives defVal with no module
     * registered.
     */
    String getAbTestConfig(String key, String defVal);

    class Holder {
        static TeaInterface delegate;
    }

    /**
     * Null until a module registers.
     */
    static TeaInterface getDelegate() {
        return Holder.delegate;
    }

    static void setDelegate(TeaInterface delegate) {
        Holder.delegate = delegate;
    }
}
