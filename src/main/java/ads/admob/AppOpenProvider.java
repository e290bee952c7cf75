/*
 * Loads and shows AdMob app-open ads. load creates a new AdSession on each call and builds a plain
 * AdRequest with no extras. It then starts AppOpenAd.load with the application context, and
 * AppOpenLoadCallback fills the session. show only does something after a successful load, because
 * it reads the AppOpenAd back out of session.payload.
 */
package ads.admob;

import android.app.Activity;

import ads.inline.AdLoadCallback;
import ads.inline.AdRequest2;
import ads.inline.AdSession;
import ads.inline.AppOpen;

import app.context.AppContextHolder;
import android.app.Application;
import revenue.ContentTypeConverter;

import com.android.haki.ads.base.AdType;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlin.jvm.internal.Intrinsics;

public final class AppOpenProvider extends AdmobBaseProvider implements AppOpen {

    @Override
    public final void load(final AdRequest2 request, AdLoadCallback loadCallback) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Each call gets its own session, which keeps the caller's request and collects the load
        // result.
        AdSession session = new AdSession(this, loadCallback);
        session.request = request;
        Application application = AppContextHolder.getApplication();
        String unitId = this.unitId;
        AdRequest request2 = (new AdRequest.Builder()).build();
        AppOpenLoadCallback callback = new AppOpenLoadCallback(session, loadCallback);
        AppOpenAd.load(application, unitId, request2, callback);
    }

    @Override
    public final void show(Activity activity, final AdSession session) {
        Intrinsics.checkNotNullParameter(session, "session");
        Object payload = session.payload;
        // If payload is not an AppOpenAd, for example null before a load succeeds, show does
        // nothing and no listener is called.
        AppOpenAd ad = payload instanceof AppOpenAd ? (AppOpenAd) payload : null;
        if (ad != null) {
            // Both callbacks are attached before show, so screen and paid events from this display
            // reach the session.
            ad.setFullScreenContentCallback(new SessionFullScreenCallback(session));
            ad.setOnPaidEventListener(new ContentTypeConverter(session));
            ad.show(activity);
        }
    }

    @Override
    public final AdType type() {
        return AdType.APP_OPEN;
    }

    public AppOpenProvider(String unitId) {
        super(unitId);
    }
}
