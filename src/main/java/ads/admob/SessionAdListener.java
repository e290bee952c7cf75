/*
 * Forwards AdMob clicks and impressions for one session to that session's rootListener, reporting
 * an impression as onAdShowed. Both handlers are final, and each does nothing while rootListener
 * is null.
 */
package ads.admob;

import com.google.android.gms.ads.AdListener;

import ads.inline.AdEventListener;
import ads.inline.AdSession;

public abstract class SessionAdListener extends AdListener {
    public final AdSession session;

    public SessionAdListener(AdSession session) {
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
    public final void onAdImpression() {
        AdSession session = this.session;
        AdEventListener listener = session.rootListener;
        if (listener != null) {
            listener.onAdShowed(session);
        }
    }
}
