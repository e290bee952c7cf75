/*
 * Answers platform-version questions from Build.VERSION. The static initializer runs once at class
 * load and, on API 30 and later, queries SdkExtensions for four extension keys without keeping the
 * results. isAtLeastVanillaIceCream combines SDK_INT with the preview codename.
 */
package app.compat;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

import android.os.ext.SdkExtensions;

import java.util.Locale;

public abstract class ApiLevels {

    static {
        int i = Build.VERSION.SDK_INT;
        // SdkExtensions.getExtensionVersion exists only from API 30, so each query is guarded by
        // that level.
        if (i >= 30) {
            SdkExtensions.getExtensionVersion(30);
        }
        if (i >= 30) {
            SdkExtensions.getExtensionVersion(31);
        }
        if (i >= 30) {
            SdkExtensions.getExtensionVersion(33);
        }
        if (i >= 30) {
            SdkExtensions.getExtensionVersion(1000000);
        }
    }

    public static final boolean isAtLeastVanillaIceCream() {
        int i = Build.VERSION.SDK_INT;
        if (i >= 35) {
            return true;
        }
        // Only API 34 gets past this point to the codename check, because 35 and up have already
        // returned true.
        if (i < 34) {
            return false;
        }
        String codename = Build.VERSION.CODENAME;
        Intrinsics.checkNotNullExpressionValue(codename, "CODENAME");
        // "REL" marks a final release, so a released API 34 build counts as older.
        if ("REL".equals(codename)) {
            return false;
        }
        Locale locale = Locale.ROOT;
        String upperCase = codename.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        String upperCase2 = "VanillaIceCream".toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase2, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        // The comparison is lexicographic on both names in upper case. On API 34 a preview
        // codename "VanillaIceCream" compares equal and gives true, while "UpsideDownCake" sorts
        // before it and gives false.
        return upperCase.compareTo(upperCase2) >= 0;
    }
}
