/*
 * Keeps one lazily created shared instance with UI helpers; showToast posts to the activity's UI
 * thread and shows a short toast only while that activity is neither finishing nor, where the API
 * allows, destroyed.
 */
package com.alranix.service;

import android.app.Activity;
import android.os.Build;
import android.widget.Toast;

public class CommonService
{

    public static CommonService instance;

    /**
     * Creates the instance on the first call and returns that same object after that.
     */
    public static CommonService getInstance()
    {

        if (instance == null)
            instance = new CommonService();
        return instance;
    }

    public void launchMarket(Activity activity)
    {

    }


    public void showToast(final Activity activity, final String msg)
    {

         activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                boolean isShowToast =false;
                // Activity.isDestroyed exists only from API 17 (JELLY_BEAN_MR1), so older devices
                // fall back to checking isFinishing alone.
                if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.JELLY_BEAN_MR1){
                    if(activity!=null && !activity.isFinishing() && !activity.isDestroyed()){
                        isShowToast=true;
                    }
                }else{
                    if(activity!=null && !activity.isFinishing()){
                        isShowToast=true;
                    }
                }
                if(isShowToast){
                    Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

}
