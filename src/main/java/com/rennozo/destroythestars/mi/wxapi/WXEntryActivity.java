/*
 * Empty subclass taking all its behaviour from WXCallbackActivity.
 */
package com.rennozo.destroythestars.mi.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
