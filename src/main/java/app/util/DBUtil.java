package app.util;

import android.content.ContextWrapper;
import android.net.Uri;
import android.os.Bundle;
import android.telecom.TelecomManager;

/** Places a call to a number through telecom (the app is the dialer); without CALL_PHONE it throws SecurityException. */
public final class DBUtil {
    private DBUtil() {
    }

    public static void callNumber(ContextWrapper context, String phoneNumber) {
        TelecomManager telecom = context.getSystemService(TelecomManager.class);
        telecom.placeCall(Uri.fromParts("tel", phoneNumber, null), new Bundle());
    }
}
