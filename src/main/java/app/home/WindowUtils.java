/*
 * Static helpers that each make a single platform call: showing an activity on the lock screen,
 * turning the screen on, or building a class loader.
 */
package app.home;

import android.app.Activity;

import com.ct3.screen.MainActivity;

import dalvik.system.DelegateLastClassLoader;

public abstract class WindowUtils {
    public static void showOnLockScreen(MainActivity activity) {
        activity.setShowWhenLocked(true);
    }

    public static void turnScreenOn(MainActivity activity) {
        activity.setTurnScreenOn(true);
    }

    public static DelegateLastClassLoader createDelegateClassLoader(String dexPath, ClassLoader parent) {
        // DelegateLastClassLoader looks in dexPath before asking parent, except for platform
        // classes.
        return new DelegateLastClassLoader(dexPath, parent);
    }

    public static void showWhenLocked(Activity activity) {
        activity.setShowWhenLocked(true);
    }

    public static void noOp() {
    }
}
