package callbacks;

import com.google.android.gms.ads.AdInspectorError;
import com.google.android.gms.ads.OnAdInspectorClosedListener;

import timber.log.Timber;

/**
 * R8's merged callback class; the app builds only kind 24, the close listener of the Google Mobile
 * Ads inspector opened from the debug screen (app.clipboard.DebugActionFunction 0). The inspector
 * reports why it could not open or closed abnormally; that reason is logged.
 */
public final class InspectorCallback implements OnAdInspectorClosedListener {
    public final int kind;

    public InspectorCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onAdInspectorClosed(AdInspectorError error) {
        if (this.kind != 24) {
            throw new IllegalStateException("kind " + this.kind);
        }
        if (error != null) {
            Timber.Forest.e("Ad inspector closed with error " + error.getCode() + ": " + error.getMessage());
        }
    }
}
