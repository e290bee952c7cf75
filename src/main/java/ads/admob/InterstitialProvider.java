/*
 * Loads and shows AdMob interstitials through the shared AdSession. load makes a new session
 * holding the caller's request, builds a plain AdRequest and starts InterstitialAd.load with the
 * application context, leaving the results to InterstitialLoadCallback. show reads the
 * InterstitialAd back from the session payload, then attaches full-screen and paid-event callbacks
 * before showing it.
 */
package ads.admob;

import android.app.Activity;

import ads.inline.AdLoadCallback;
import ads.inline.AdRequest2;
import ads.inline.AdSession;
import ads.inline.InlineAdObserver;

import app.context.AppContextHolder;
import android.app.Application;
import revenue.ContentTypeConverter;

import com.android.haki.ads.base.AdType;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialProvider extends AdmobBaseProvider implements InlineAdObserver {

    public InterstitialProvider(String unitId) {
        super(unitId);
    }

    @Override
    public final void load(final AdRequest2 request, AdLoadCallback loadCallback) {
        Intrinsics.checkNotNullParameter(request, "request");
        AdSession session = new AdSession(this, loadCallback);
        session.request = request;
        Application application = AppContextHolder.getApplication();
        String unitId = this.unitId;

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialLoadCallback callback = new InterstitialLoadCallback(session, loadCallback);
        InterstitialAd.load(application, unitId, adRequest, callback);
    }

    @Override
    public final void show(Activity activity, final AdSession session) {
        Intrinsics.checkNotNullParameter(session, "session");
        Object payload = session.payload;
        // A payload that is not an InterstitialAd, such as null before a load succeeds, makes show
        // a silent no-op.
        InterstitialAd ad = payload instanceof InterstitialAd ? (InterstitialAd) payload : null;

        if (ad != null) {
            // Callbacks are set before show, so no screen or paid event from this display is
            // missed.
            ad.setFullScreenContentCallback(new SessionFullScreenCallback(session));
            ad.setOnPaidEventListener(new ContentTypeConverter(session));
            ad.show(activity);
        }
    }

    @Override
    public final AdType type() {
        return AdType.INTERSTITIAL;
    }
}
