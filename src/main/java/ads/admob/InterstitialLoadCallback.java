/*
 * Turns AdMob interstitial load results into AdSession updates, followed by one AdLoadCallback
 * call. A loaded InterstitialAd is stored as the session payload for InterstitialProvider.show to
 * cast back. A failure sets a state and an AdmobError before onLoadFailed runs.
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
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AdLoadCallback loadCallback;
    public final AdSession session;

    public InterstitialLoadCallback(AdSession session, AdLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
        this.session = session;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        // Payload and loaded flag are written first, so onAdLoaded sees a ready session.
        this.session.payload = ad;
        this.session.loaded = true;
        this.loadCallback.onAdLoaded(this.session);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        // Error code 3 maps to NETWORK_NO_FILL and every other code to NETWORK_LOAD_FAILED; for
        // example, code 2 gives NETWORK_LOAD_FAILED.
        if (adError.getCode() == 3) {
            this.session.state = AdLoadState.NETWORK_NO_FILL;
        } else {
            this.session.state = AdLoadState.NETWORK_LOAD_FAILED;
        }

        AdSession session = this.session;
        String message = adError.getMessage();
        Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
        // The wrapper keeps both the readable message and the LoadAdError itself.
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

        // Called once per failure, after state and error are in place.
        this.loadCallback.onLoadFailed(this.session);
    }
}
