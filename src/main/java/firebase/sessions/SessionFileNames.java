/*
 * Computes, once at class load, the data and settings file names for the current process from a
 * Base64 form of its name. Each process therefore gets its own pair of names.
 */
package firebase.sessions;

import android.app.Application;
import android.os.Build;
import android.os.Process;
import android.util.Base64;

import com.google.android.gms.common.util.ProcessUtils;

import app.util.KotlinHelper;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public abstract class SessionFileNames {
    public static final String dataFileName;
    public static final String settingsFileName;

    // File names are built from the Base64-encoded name of the current process
    static {
        String myProcessName;

        String myProcessName2;
        int i = Build.VERSION.SDK_INT;
        // Above API 33 Process.myProcessName is used, and from 28 to 33
        // Application.getProcessName. Below 28, or when that returns null, ProcessUtils is used,
        // and a null from it becomes an empty name.
        if (i > 33) {
            myProcessName = Process.myProcessName();
            Intrinsics.checkNotNullExpressionValue(myProcessName, "myProcessName()");
        } else if (i < 28 || (myProcessName = Application.getProcessName()) == null) {
            myProcessName2 = ProcessUtils.getMyProcessName();
            myProcessName = myProcessName2 == null ? "" : myProcessName2;
        }
        // Flags 10 are NO_WRAP (2) plus URL_SAFE (8): no line breaks, and '-' and '_' replace '+'
        // and '/', so the text fits in a file name.
        String encodedName = Base64.encodeToString(StringsKt.encodeToByteArray(myProcessName), 10);
        // Both names share the encoded part and differ only in the suffix.
        dataFileName = KotlinHelper.concat("firebase_session_", encodedName, "_data");
        settingsFileName = KotlinHelper.concat("firebase_session_", encodedName, "_settings");
    }
}
