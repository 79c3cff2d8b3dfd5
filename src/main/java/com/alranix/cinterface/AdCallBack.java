/*
 * Receives an ad result: a result code, the ad type and placement id.
 */
package com.alranix.cinterface;

public interface AdCallBack {
    void onCallBack(int code, int type, String cpPlaceId);
}
