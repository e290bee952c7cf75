/*
 * Relays AdMob full-screen events for one AdSession to its rootListener, with click, dismiss, show
 * and show failure each mapping to one listener call. A show failure also stamps SHOW_FAILED and
 * an AdmobError on the session before the listener runs. Every handler is skipped while
 * rootListener is null.
 */
package ads.admob;

import ads.inline.AdEventListener;
import ads.inline.AdSession;
import ads.inline.AdLoadState;

import com.android.haki.ads.base.AdapterError;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.internal.Intrinsics;

public final class SessionFullScreenCallback extends FullScreenContentCallback {
    public final AdSession session;

    public SessionFullScreenCallback(AdSession session) {
        super();
        Intrinsics.checkNotNullParameter(session, "session");
        this.session = session;
    }

    @Override
    public final void onAdClicked() {
        AdSession session = this.session;
        AdEventListener listener = session.rootListener;
        if (listener != null) {
            listener.onAdClicked(session);
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdSession session = this.session;
        AdEventListener listener = session.rootListener;
        if (listener != null) {
            listener.onAdDismissed(session);
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        AdSession session = this.session;
        // State and error go onto the session first, so onAdShowFailed can read them.
        session.state = AdLoadState.SHOW_FAILED;
        String message = adError.getMessage();
        Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
        session.error = new AdapterError.AdmobError(message, adError);
        AdEventListener listener = session.rootListener;
        if (listener != null) {
            listener.onAdShowFailed(session);
        }
    }

    /**
     * Empty: impressions are not forwarded, so each show reaches the listener once, through
     * onAdShowedFullScreenContent.
     */
    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AdSession session = this.session;
        AdEventListener listener = session.rootListener;
        if (listener != null) {
            listener.onAdShowed(session);
        }
    }
}
