/*
 * Writes AdMob's app-open load result into the shared AdSession, then notifies the AdLoadCallback.
 * On success the AppOpenAd becomes the session payload, which AppOpenProvider.show later casts
 * back. On failure the session gets a state that separates no-fill from other failures, plus an
 * AdmobError wrapping the message and the raw error. The session is always updated before the
 * callback fires, so the callback sees the final state.
 */
package ads.admob;

import ads.inline.AdLoadCallback;
import ads.inline.AdSession;
import ads.inline.AdLoadState;

import com.android.haki.ads.base.AdapterError;
import com.android.haki.ads.base.Network;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlin.jvm.internal.Intrinsics;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AdLoadCallback loadCallback;
    public final AdSession session;

    public AppOpenLoadCallback(AdSession session, AdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
        this.session = session;
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        // Payload and loaded are set before onAdLoaded, so the receiver can read them at once.
        this.session.payload = ad;
        this.session.loaded = true;
        this.loadCallback.onAdLoaded(this.session);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");

        // Distinguish between "Hard Fail" and "No Fill"
        if (adError.getCode() == com.google.android.gms.ads.AdRequest.ERROR_CODE_NO_FILL) {
            this.session.state = AdLoadState.NETWORK_NO_FILL;
        } else {
            this.session.state = AdLoadState.NETWORK_LOAD_FAILED;
        }

        AdSession session = this.session;
        String message = adError.getMessage();
        Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
        // The error keeps both the readable text and the original LoadAdError, so the error code
        // stays available to whoever reads the session.
        session.error = new AdapterError.AdmobError(message, adError);
        Network.Companion companion = Network.Companion;
        ResponseInfo responseInfo = adError.getResponseInfo();

        if (responseInfo != null) {
            AdapterResponseInfo loadedAdapterResponseInfo = responseInfo.getLoadedAdapterResponseInfo();
            if (loadedAdapterResponseInfo != null) {
                loadedAdapterResponseInfo.getAdSourceName();
            }
        }
        adError.getResponseInfo();

        // Runs once per failure, only after state and error are in place.
        this.loadCallback.onLoadFailed(this.session);
    }
}
