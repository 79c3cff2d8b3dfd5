package com.alranix.cinterface;

/**
 * Ad module that JniService hands its ad calls to; the module registers itself with setDelegate.
 */
public interface AdInterface {
    boolean isSetCallBack();

    void setCallBack(AdCallBack callBack);

    void showAd(int type, String cpPlaceId, int posX, int posY);

    void closeAd(int type);

    class Holder {
        /**
         * One module for the whole process; a later setDelegate replaces it and null clears it.
         */
        static AdInterface delegate;
    }

    /**
     * Null until an ad module registers.
     */
    static AdInterface getDelegate() {
        return Holder.delegate;
    }

    static void setDelegate(AdInterface delegate) {
        Holder.delegate = delegate;
    }
}
