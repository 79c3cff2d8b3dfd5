package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for UMeng share's WeChat callback activity (the share package is not served). No
 * WeChat answer can arrive here, so it finishes once created.
 */
public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike UMeng's activity, this one reads no WeChat response before finishing.
        finish();
    }
}
