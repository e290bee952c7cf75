/*
 * Reports an ad load failure back to the app's ad session: it sets the session's state, stores the
 * AdMob error on it and then notifies the load callback. The steps match RewardedLoadCallback's
 * failure path, but this class is a SessionAdListener and also passes the session to its parent.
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

import kotlin.jvm.internal.Intrinsics;

public final class FailedLoadCallback extends SessionAdListener {
    public final AdSession session3;
    public final AdLoadCallback listener;

    public FailedLoadCallback(AdSession session, AdLoadCallback listener) {
        super(session);
        this.session3 = session;
        this.listener = listener;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "adError");
        AdLoadState adLoadState = AdLoadState.NETWORK_LOAD_FAILED;
        // Error code 3 becomes NETWORK_NO_FILL; every other code, such as 0 or 2, stays
        // NETWORK_LOAD_FAILED.
        if (loadAdError.getCode() == 3) {
            adLoadState = AdLoadState.NETWORK_NO_FILL;
        }
        AdSession adSession = this.session3;
        adSession.state = adLoadState;
        String message = loadAdError.getMessage();
        Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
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
        // The listener is called last, so it sees the session's state and error already set.
        this.listener.onLoadFailed(adSession);
    }
}
