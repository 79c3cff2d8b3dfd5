/*
 * Holder keeps one static reference, so getDelegate returns null until a module calls setDelegate,
 * and each later setDelegate replaces the module before it; every caller must handle the null
 * case.
 */
package com.alranix.cinterface;

import java.util.HashMap;

/**
 * UMeng analytics module that JniService hands on to; the module registers itself with
 * setDelegate.
 */
public interface UMInterface {
    String getUTDID();

    void onEvent(String eventId);

    /**
     * The map is a raw HashMap, so its keys and values are not type-checked.
     */
    void onEventCount(String eventId, HashMap map);

    void setMUPlayerLevel(int level);

    void bonus(int price, int coins);

    void buy(String itemId, int num, float price);

    void startLevel(String level);

    void finishLevel(String level);

    void failLevel(String level);

    class Holder {
        static UMInterface delegate;
    }

    static UMInterface getDelegate() {
        return Holder.delegate;
    }

    static void setDelegate(UMInterface delegate) {
        Holder.delegate = delegate;
    }
}
