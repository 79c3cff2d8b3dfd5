/*
 * Static entry points that forward requests to optional delegates for analytics, login and share,
 * ads and common actions, and push results back to Unity through UnitySendMessage on the
 * "Platform" object. init must run first, because hideLogo, onLogin, showAd, closeAd, vibrate,
 * copyTextToClipboard and joinQQGroup use the stored activity. Every delegate call is guarded by a
 * null check, so without a delegate the call does nothing or returns a default ("" for the device
 * id, true for isVisitor, defVal for AB tests). Work that touches the UI is posted with
 * runOnUiThread. Ad and login results come back through callbacks that are registered lazily, once
 * each.
 */
package com.alranix.service;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.alranix.base.BaseAppActivity;
import com.alranix.base.BaseApplication;
import com.alranix.cinterface.AdCallBack;
import com.alranix.cinterface.AdInterface;
import com.alranix.cinterface.CommonInterface;
import com.alranix.cinterface.ShareCallBack;
import com.alranix.cinterface.TeaInterface;
import com.alranix.cinterface.UMInterface;
import com.alranix.cinterface.UMShareInterface;
import com.alranix.util.DeviceUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class JniService {
    /**
     * Set only by init; it stays null until then, and the methods that use it would throw on a
     * null reference.
     */
    private static BaseAppActivity appActivity;

    public static boolean isDebug;

    public static void init(BaseAppActivity activity) {
        appActivity = activity;
    }

    public static void hideLogo()
    {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                appActivity.hideLogo();
            }
        });
    }

    public static String getChannel()
    {
        return BaseApplication.channel;
    }
    /**
     * 获取deviceid
     * @return
     */
    public static String GetDeviceIdAS(){
        // Returns "" when no analytics delegate is set, so callers get an empty string rather than
        // null.
        if (UMInterface.getDelegate()!=null){
            return UMInterface.getDelegate().getUTDID();
        }
        return "";
    }

    /**
     * @brief：退出游戏
     */
    public static void exitGame(int type)
    {
        if (CommonInterface.getDelegate()!=null){
            CommonInterface.getDelegate().exitGame();
        }
    }
    /**
     * 设置级别
     */
    public static void setUserLevelAndroid(int level)
    {
        // The level is boxed into an Integer under the fixed key "level" and sent as header info,
        // not as an event.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("level",level);
        if (TeaInterface.getDelegate()!=null){
            TeaInterface.getDelegate().setHeaderInfo(hashMap);
        }
    }

    public static void onEvent(int eventId)
    {
        if (UMInterface.getDelegate()!=null){
            // The ""+eventId concatenation turns the int into its decimal text, so 42 is sent as
            // "42".
            UMInterface.getDelegate().onEvent(""+eventId);
        }
    }
    public static void onEvent(String eventId)
    {
        if (UMInterface.getDelegate()!=null){
            UMInterface.getDelegate().onEvent(""+eventId);
        }
    }
    public static void onEvent(String eventId, String key, String value,String key1, String value2)
    {
        // Both pairs are put into the map and sent.
        HashMap map = new HashMap();
        // If key equals key1, the second put replaces the first, and the map then holds a single
        // entry with value2.
        map.put(key, value);
        map.put(key1, value2);
        if (UMInterface.getDelegate()!=null){
            UMInterface.getDelegate().onEventCount(""+eventId, map);
        }
    }
    public static void onEvent(int eventId, String key)
    {
        HashMap map = new HashMap();
        // The single string is always stored under the fixed key "value".
        map.put("value", key);
        if (UMInterface.getDelegate()!=null){
            UMInterface.getDelegate().onEventCount(""+eventId, map);
        }
    }

    public static void setPlayerLevel(int levelId) {
        if (UMInterface.getDelegate()!=null){
            UMInterface.getDelegate().setMUPlayerLevel(levelId);
        }
    }
    public static void bonus(int price, int coins) {
        if (UMInterface.getDelegate()!=null){
            UMInterface.getDelegate().bonus(price, coins);
        }
    }
    public static void buy(String itemId, float price) {
        if (UMInterface.getDelegate()!=null){
            // The quantity is fixed at 1, so each call records exactly one item at the given
            // price.
            UMInterface.getDelegate().buy(itemId, 1, price);
        }
    }
    public static void crossEvent(int levelId, int state) {
        // A state of 1 starts the level and 2 finishes it; any other value, such as 0, 3 or a
        // negative number, is reported as a failed level.
        if (state == 1) {
         if (UMInterface.getDelegate()!=null){
             UMInterface.getDelegate().startLevel(""+levelId);
           }
        } else if (state == 2) {
           if (UMInterface.getDelegate()!=null) {
               UMInterface.getDelegate().finishLevel(""+levelId);
            }
        } else {
           if (UMInterface.getDelegate()!=null){
               UMInterface.getDelegate().failLevel(""+levelId);
            }
        }
    }

    /**
     * @brief：支付
     * @param priceid
     * @param num    数量
     */
    public static void toPay(int priceid, int num)
    {
        // No payment delegate is called: the result goes straight back to Unity as priceid plus
        // "#1", so priceid 5 sends "5#1", and num has no effect on the message.
        PaymentReturnData(priceid+"#1");
    }

    public static void PaymentReturnData(String data)
    {
        UnityPlayer.UnitySendMessage("Platform", "PaymentReturnData", data);
    }

    private static void setShareCallBack()
    {
        // The callback is installed only while the delegate reports none set, so repeated logins
        // keep the first one. Share results reach onShareCallBack, which does nothing, so only
        // login data is forwarded to Unity.
        if (UMShareInterface.getDelegate()!=null&&!UMShareInterface.getDelegate().isSetCallBack()){
            ShareCallBack back = new ShareCallBack() {
                @Override
                public void onLoginCallBack(String data) {
                    UnityPlayer.UnitySendMessage("Platform", "LoginData", data);
                }

                @Override
                public void onShareCallBack(int code) {
                }
            };
            UMShareInterface.getDelegate().setCallBack(back);
        }
    }
    /**
     * @brief：登录
     */
    public static void onLogin(final int type)
    {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Order on the UI thread: first the Tea login, then the share callback is
                // registered, and only then the login request is made, so the callback is already
                // in place when the delegate reports login data.
                if (TeaInterface.getDelegate()!=null){
                    TeaInterface.getDelegate().login();
                }
                setShareCallBack();
                if (UMShareInterface.getDelegate()!=null){
                    UMShareInterface.getDelegate().onLogin(type);
                }
            }
        });
    }

    /**
     * get visitor state
     * @return isVisitor
     */
    public static boolean isVisitor()
    {
        if (TeaInterface.getDelegate()!=null){
            return TeaInterface.getDelegate().isVisitor();
        }
        // With no Tea delegate the player is treated as a visitor.
        return true;
    }

    /**
     * 显示广告
     * @param type
     * @param cpPlaceId
     * @param posX
     * @param posY
     */
    public static void showAd(final int type, final String cpPlaceId, final int posX, final int posY)
    {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (AdInterface.getDelegate()!=null){
                    // The ad callback is registered on the first showAd that finds none set,
                    // before the ad is requested, so results from that first ad are forwarded as
                    // well.
                    if (!AdInterface.getDelegate().isSetCallBack()){
                        AdCallBack back = new AdCallBack() {
                            @Override
                            public void onCallBack(int code, int adType, String placeId) {
                                // The arguments shift meaning: code becomes type, adType becomes
                                // count and placeId becomes adtype. Code 1, adType 4 and placeId
                                // "p1" therefore reach Unity as "1#4#p1".
                                OnVideoAdReward(code, adType, placeId);
                            }
                        };
                        AdInterface.getDelegate().setCallBack(back);
                    }
                    AdInterface.getDelegate().showAd(type, cpPlaceId, posX, posY);
                }
            }
        });
    }

    public static void closeAd(final int type)
    {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (AdInterface.getDelegate()!=null){
                    AdInterface.getDelegate().closeAd(type);
                }
            }
        });
    }

    public static void OnVideoAdReward(int type, int count, String adtype)
    {
        // Fields are joined with '#' in a fixed order, so the receiver must split on '#' and read
        // the parts by position.
        UnityPlayer.UnitySendMessage("Platform", "OnVideoAdReward", type+ "#"+count+"#"+adtype);
    }

    public static void vibrate(final int time)
    {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The duration is passed through unchanged, in whatever unit DeviceUtil.vibrator
                // expects.
                DeviceUtil.vibrator(appActivity, time);
            }
        });
    }

    /**
     * 发送数据
     * @param eventName
     * @param params
     */
    public static void sentTeaEventUtilsAndroid(String eventName, String params)
    {
        // params holds alternating key and value separated by '|', which is escaped because split
        // takes a regex. For example "coin_num|10|mode|easy" gives {"coin_num":10,"mode":"easy"}.
        // An odd trailing item is dropped by the integer division, so 5 parts make 2 pairs, and an
        // empty params makes an empty object.
        String[] kv = params.split("\\|");
        JSONObject jsonObj = new JSONObject();
        try {
            int len = kv.length / 2;
            for (int i = 0; i < len; i++) {
                String key = kv[i * 2];
                String value = kv[i * 2 + 1];
                // Values for coin_num, sccore, coin_left, item_num and time must be decimal
                // integers. Otherwise parseInt throws NumberFormatException, which the
                // JSONException catch does not handle, so it leaves this method. All other keys
                // are stored as strings.
                if (key.equals("coin_num")){
                    jsonObj.put(key, Integer.parseInt(value));
                }else if (key.equals("sccore")||key.equals("coin_left")||key.equals("item_num")){
                    jsonObj.put(key, Integer.parseInt(value));
                } else  if (key.equals("time")){
                    jsonObj.put(key, Integer.parseInt(value));
                } else if (key.equals("coin_num")){
                    jsonObj.put(key, Integer.parseInt(value));
                }  else {
                    jsonObj.put(key, value);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The event is sent with whatever pairs were added before any JSONException.
        if (TeaInterface.getDelegate()!=null){
            TeaInterface.getDelegate().onEventV3(eventName, jsonObj);
        }

        Log.e("JniService", jsonObj.toString());
    }

    /**
     * @brief：获取AB测试结果
     * @param expName  试验名称
     * @param defVal   默认值
     * @return
     */
    public static String getABTestKeyValueAndroid(String expName, String defVal)
    {
        // When no delegate is set, defVal is returned unchanged; the chosen value is logged under
        // a tag built from the experiment name.
        String val = defVal;
        if (TeaInterface.getDelegate()!=null){
            val = TeaInterface.getDelegate().getAbTestConfig(expName, defVal);
        }
        Log.e("TEA:" + expName, val);
        return val;
    }


    public static void submitScoreToGP(int score, int type) {
    }

    public static void openGPLeaderboards(){

    }

    @Deprecated
    public static boolean getADStatus(int type) {
        return false;
    }

    public static void share(String msg,String path,String url) {
    }

    public static void copyTextToClipboard(String inString) {
        // Any exception from the activity's copy, including a null activity before init, is
        // printed and swallowed, so the caller never sees a failure.
        try {
            appActivity.copyTextToClipboard(inString);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean joinQQGroup( String key) {
        Intent intent = new Intent();
        // key is appended as is to the fixed deep-link URI, without further encoding.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        try {
            // Returns true once startActivity succeeds, and false on any exception, such as no app
            // being able to handle the URI.
            appActivity.startActivity(intent);
            return true;
        } catch (Exception e) {
            // 无法打开该链接
            return false;
        }
    }
}
