/*
 * Receives AdMob banner load events for one AdView, writes the outcome into an AdSession and then
 * notifies the AdLoadCallback. Clicks and impressions are handled by the SessionAdListener parent
 * through the same session. On success the AdView itself becomes the payload. On failure the
 * session gets a no-fill or load-failed state and an AdmobError.
 */
package ads.admob;

import ads.inline.AdLoadCallback;
import ads.inline.AdSession;
import ads.inline.AdLoadState;

import com.android.haki.ads.base.AdapterError;
import com.android.haki.ads.base.Network;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;

import kotlin.jvm.internal.Intrinsics;

public final class BannerListener extends SessionAdListener {
    /**
     * Holds the same session object that is passed to the parent constructor.
     */
    public final AdSession session2;
    public final AdLoadCallback loadCallback;
    public final AdView adView;

    public BannerListener(AdSession session, AdLoadCallback loadCallback, AdView adView) {
        super(session);
        this.session2 = session;
        this.loadCallback = loadCallback;
        this.adView = adView;
    }

    @Override
    public final void onAdLoaded() {
        // For banners the loaded ad is the view itself, because AdListener.onAdLoaded carries no
        // ad object.
        this.session2.payload = this.adView;
        this.session2.loaded = true;
        this.loadCallback.onAdLoaded(this.session2);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");

        // Distinguish between "Hard Fail" and "No Fill"
        if (adError.getCode() == com.google.android.gms.ads.AdRequest.ERROR_CODE_NO_FILL) {
            this.session2.state = AdLoadState.NETWORK_NO_FILL;
        } else {
            this.session2.state = AdLoadState.NETWORK_LOAD_FAILED;
        }

        AdSession session = this.session2;
        String message = adError.getMessage();
        Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
        // The wrapper keeps the message together with the original LoadAdError.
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

        // The failure callback runs only after both state and error have been set.
        this.loadCallback.onLoadFailed(session2);
    }
}
