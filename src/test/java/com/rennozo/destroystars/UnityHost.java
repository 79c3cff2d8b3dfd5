/*
 * The single test method runs the calls in order and drains the main looper after each one, so
 * posted work has logged before the output is printed. invoke resolves each call by reflection
 * against JniService's public methods. It matches the name and argument count, then converts each
 * word to the parameter's int, float or String.
 */
package com.rennozo.destroystars;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alranix.service.JniService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Plays the Unity game's part: starts the app from the manifest, makes the JniService calls given
 * in the system property "calls" ("method arg arg;method arg"), and prints each call, what it
 * returned and the log lines it caused. Run: mvn -q test -Dtest=UnityHost -Dcalls="getChannel"
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHost {

    @Test
    public void play() throws Exception {
        Robolectric.buildActivity(AppActivity.class).setup();
        // Marks where start-up logging ends so only lines caused by the calls are printed.
        int seen = ShadowLog.getLogs().size();
        // The split eats spaces around each ';', so "setUserLevelAndroid 7 ; getChannel" gives two
        // calls. With no property the only call is "", which matches no method, so invoke throws.
        for (String call : System.getProperty("calls", "").trim().split("\\s*;\\s*")) {
            Object result = invoke(call.split("\\s+"));
            // Runs tasks the call posted to the main thread before its log lines are collected.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("> " + call + " returned " + result);
            List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
            for (ShadowLog.LogItem item : logs.subList(seen, logs.size())) {
                // Only these tags are printed, and "TEA:" matches any tag with that prefix.
                if (item.tag.matches("Unity|UMShareManger|Tea|JniService|TEA:.*")) {
                    System.out.println("    " + item.tag + ": " + item.msg);
                }
            }
            // Moves the mark past this call's lines so the next call prints only its own.
            seen = logs.size();
        }
    }

    private static Object invoke(String[] words) throws Exception {
        // getMethods returns methods in no set order, so when several overloads fit the same
        // words, as onEvent(int, String) and onEvent(String, String) both fit "onEvent 6 x",
        // either may run.
        for (Method method : JniService.class.getMethods()) {
            Class<?>[] types = method.getParameterTypes();
            if (!method.getName().equals(words[0]) || types.length != words.length - 1) {
                continue;
            }
            Object[] args = new Object[types.length];
            try {
                for (int i = 0; i < types.length; i++) {
                    String word = words[i + 1];
                    // Any parameter type other than int or float receives the raw word as a
                    // String.
                    args[i] = types[i] == int.class ? Integer.valueOf(word)
                            : types[i] == float.class ? (Object) Float.valueOf(word) : word;
                }
            } catch (NumberFormatException e) {
                // A word that does not parse rules out this overload only, so "onEvent x y" skips
                // onEvent(int, String) and tries the others.
                continue;
            }
            // The receiver is null, so only static methods can be called this way; a void method
            // returns null, which is printed as "null".
            return method.invoke(null, args);
        }
        throw new IllegalArgumentException("no JniService." + words[0] + " with " + (words.length - 1) + " arguments");
    }
}
