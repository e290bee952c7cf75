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

    /** A manifest meta-data value, or defaultValue when it is absent (d_2.J). */
    public static Object getManifestString(Context context, String key, String defaultValue) {
        return d_2.metaData(context, key, defaultValue);
    }

    /** One filter value as the one-element list a query parameter holds ("eq.true" -> [eq.true]). */
    public static java.util.List<String> parseFilter(String filter) {
        return d_2.listOfOne(filter);
    }
}
