package com.bumptech.glide;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * App helpers (held under this name in the app): the app's version name.
 */
public final class GlideUtils {
    private GlideUtils() {
    }

    /** The installed version name of the app, or "" when the package manager does not know it. */
    public static String getAppVersion(Context context) {
        try {
            String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return version != null ? version : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
