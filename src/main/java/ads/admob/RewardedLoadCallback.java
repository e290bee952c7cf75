/*
 * Receives the result of RewardedAd.load for one AdSession and hands it to the caller's
 * AdLoadCallback. On success the ad goes into the session's payload, which is where
 * AdmobRewardedProvider.show looks for it. On failure the session gets a load state and an
 * AdmobError instead. In both cases the session is updated before the listener runs, so the
 * listener can read the result from it.
 */
package ads.admob;

import ads.inline.AdSession;
import ads.inline.AdLoadCallback;
import ads.inline.AdLoadState;

import com.android.haki.ads.base.AdapterError;
import com.android.haki.ads.base.Network;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final AdLoadCallback listener;
    public final AdSession session;

    public RewardedLoadCallback(AdSession session, AdLoadCallback listener) {
        this.listener = listener;
        this.session = session;
    }

    @Override // com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "adError");
        AdLoadState adLoadState = AdLoadState.NETWORK_LOAD_FAILED;
        // An error code of 3 is reported as NETWORK_NO_FILL; any other code, for example 1, as
        // NETWORK_LOAD_FAILED.
        if (loadAdError.getCode() == 3) {
            adLoadState = AdLoadState.NETWORK_NO_FILL;
        }
        AdSession adSession = this.session;
        adSession.state = adLoadState;
        String message = loadAdError.getMessage();
        Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
        // The full LoadAdError travels with the session along with its message.
        adSession.error = new AdapterError.AdmobError(message, loadAdError);
        Network.Companion networkCompanion = Network.Companion;
        ResponseInfo responseInfo = loadAdError.getResponseInfo();
        if (responseInfo != null) {
            AdapterResponseInfo loadedAdapterResponseInfo = responseInfo.getLoadedAdapterResponseInfo();
            if (loadedAdapterResponseInfo != null) {
                loadedAdapterResponseInfo.getAdSourceName();
            }
        }
        loadAdError.getResponseInfo();
        this.listener.onLoadFailed(adSession);
    }

    @Override // com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
    public final void onAdLoaded(RewardedAd rewardedAd) {
        Intrinsics.checkNotNullParameter(rewardedAd, "ad");
        // The ad is stored and loaded is set before onAdLoaded, so a show started from the
        // listener finds the payload.
        this.session.payload = rewardedAd;
        this.session.loaded = true;
        this.listener.onAdLoaded(this.session);
    }
}
