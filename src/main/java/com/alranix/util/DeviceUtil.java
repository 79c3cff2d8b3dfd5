/*
 * Vibrates the device for the given number of milliseconds through the system vibrator service.
 */
package com.alranix.util;

import android.content.Context;
import android.os.Vibrator;

public class DeviceUtil {

    public static void vibrator(Context context, int time)
    {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(time);
    }
}
