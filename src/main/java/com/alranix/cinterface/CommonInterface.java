package com.alranix.cinterface;

/**
 * Host activity calls that JniService hands on; the activity registers itself with setDelegate.
 */
public interface CommonInterface {
    void exitGame();

    class Holder {
        /**
         * Holds the one host activity; a later setDelegate replaces it.
         */
        static CommonInterface delegate;
    }

    /**
     * Null until the activity registers, or after setDelegate(null).
     */
    static CommonInterface getDelegate() {
        return Holder.delegate;
    }

    static void setDelegate(CommonInterface delegate) {
        Holder.delegate = delegate;
    }
}
