/*
 * Accepts a result, casts it to Void and reads CallService.instance; onError keeps the
 * OutcomeReceiver default.
 */
package app.call;

import android.os.OutcomeReceiver;

import com.ct3.service.CallService;

public final class VoidResultReceiver implements OutcomeReceiver {
    public final void onResult(Object obj) {
        Void result = (Void) obj;
        CallService instance = CallService.instance;
    }
}
