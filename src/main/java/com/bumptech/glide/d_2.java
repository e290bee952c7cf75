package com.bumptech.glide;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The app's own helpers, which the minifier moved under this library name: toast, Play Store
 * page, activity lookup, banner width, emulator and debuggable checks, manifest meta-data, the
 * hashed device id, one-element lists and nullable serializers.
 */
public final class d_2 {

    private d_2() {
    }

    /** Shows a short toast. */
    public static void toast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Opens this app's page in the Play Store app, or on the web when there is no store app. */
    public static void openStorePage(Context context) {
        String packageName = context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** The activity behind a context, unwrapping context wrappers; null when there is none. */
    public static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Whether the activity can still be used: neither finishing nor destroyed. */
    public static boolean isUsable(Activity activity) {
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    /** Width for an adaptive banner in dp: the ad view's width once laid out, else the screen's. */
    public static int bannerWidthDp(Context context, View adView) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int widthPx = adView != null && adView.getWidth() > 0 ? adView.getWidth() : metrics.widthPixels;
        return (int) (widthPx / metrics.density);
    }

    /** Whether the app runs on an emulator, judged by the build properties. */
    public static boolean isEmulator(Context context) {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for") || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT) || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu");
    }

    /** Whether the app was built debuggable. */
    public static boolean isDebuggable(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** The application's manifest meta-data value under key, or defaultValue when absent. */
    public static Object metaData(Context context, String key, Object defaultValue) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null && metaData.containsKey(key)) {
                return metaData.get(key);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return defaultValue;
    }

    /** The device id as the consent SDK wants it for test devices: MD5 of ANDROID_ID, upper case. */
    public static String hashedDeviceId(Activity activity) {
        String androidId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(androidId.getBytes());
            return String.format("%032x", new BigInteger(1, digest)).toUpperCase(Locale.ROOT);
        } catch (Exception e) {
            return null;
        }
    }

    /** A list of the one value. */
    public static <T> List<T> listOfOne(T value) {
        return CollectionsKt.listOf(value);
    }

    /** The serializer that also accepts null. */
    public static <T> KSerializer<T> nullable(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
