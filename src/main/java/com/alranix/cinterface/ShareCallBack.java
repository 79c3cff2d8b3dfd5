/*
 * Receives a login result as text and a share result as a code.
 */
package com.alranix.cinterface;

public interface ShareCallBack {
    void onLoginCallBack(String data);

    void onShareCallBack(int code);
}
