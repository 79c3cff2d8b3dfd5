/*
 * Loads the app properties when the process starts and keeps the "channel" value in a static field
 * for other code to read.
 */
package com.alranix.base;

import android.app.Application;

import com.alranix.service.PropertyService;

public class BaseApplication extends Application {

    public static String channel;

    @Override
    public void onCreate() {
        super.onCreate();
        PropertyService.getInstance().init(this);
        channel = PropertyService.getInstance().getPropertie("channel");
    }
}
