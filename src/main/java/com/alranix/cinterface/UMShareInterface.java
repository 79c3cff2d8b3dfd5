package com.alranix.cinterface;

/**
 * UMeng share and sign-in module that JniService hands on to; the module registers itself with
 * setDelegate.
 */
public interface UMShareInterface {
    boolean isSetCallBack();

    /**
     * The login result comes back through this callback; with none set, it is lost.
     */
    void setCallBack(ShareCallBack callBack);

    /**
     * type is an AppMacros login type; nothing is returned here.
     */
    void onLogin(int type);

    class Holder {
        static UMShareInterface delegate;
    }

    static UMShareInterface getDelegate() {
        return Holder.delegate;
    }

    static void setDelegate(UMShareInterface delegate) {
        Holder.delegate = delegate;
    }
}
