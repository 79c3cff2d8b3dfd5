package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

/**
 * Stand-in for the Unity engine's player view, which cannot run here. It draws nothing, and
 * UnitySendMessage writes what the game would hear as one log line, tag "Unity".
 */
public class UnityPlayer extends FrameLayout {

    public UnityPlayer(Context context) {
        super(context);
    }

    public static void UnitySendMessage(String gameObject, String method, String message) {
        // Logs instead of delivering the message to a scene object as Unity does.
        Log.i("Unity", gameObject + " " + method + " " + message);
    }
}
