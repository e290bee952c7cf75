/*
 * Loads and shows AdMob rewarded ads for one ad unit through the app's inline ad interface. load
 * wraps the request in an AdSession and starts an asynchronous RewardedAd.load.
 * RewardedLoadCallback later puts the loaded ad into the session's payload, so show only works
 * with a session whose load succeeded. show then attaches full-screen, paid-event and show
 * callbacks that all report back on that same session.
 */
package ads.admob;

import ads.inline.InlineAdSink;
import ads.inline.AdRequest2;
import ads.inline.AdLoadCallback;
import ads.inline.AdSession;

import android.app.Application;
import app.context.AppContextHolder;
import app.ui.callbacks.ShowCallback;
import revenue.ContentTypeConverter;

import android.app.Activity;

import com.android.haki.ads.base.AdType;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import kotlin.jvm.internal.Intrinsics;

public final class AdmobRewardedProvider extends AdmobBaseProvider implements InlineAdSink {
    public AdmobRewardedProvider(String str) {
        super(str);
    }

    @Override
    public final void load(AdRequest2 adRequest2, AdLoadCallback adLoadCallback) {
        Intrinsics.checkNotNullParameter(adRequest2, "request");
        // The session ties this provider and the caller's callback to one load, and the same
        // object later carries the loaded ad into show.
        AdSession adSession = new AdSession(this, adLoadCallback);
        adSession.request = adRequest2;
        Application application = AppContextHolder.getApplication();
        // A default AdMob request with no extra targeting; the incoming AdRequest2 is kept on the
        // session but not turned into request fields.
        com.google.android.gms.ads.AdRequest build = new AdRequest.Builder().build();
        RewardedLoadCallback rewardedLoadCallback = new RewardedLoadCallback(adSession, adLoadCallback);
        RewardedAd.load(application, this.adUnitId, build, rewardedLoadCallback);
    }

    @Override
    public final void show(Activity activity, AdSession adSession) {
        Intrinsics.checkNotNullParameter(adSession, "session");
        Object obj = adSession.payload;
        RewardedAd rewardedAd = null;
        // If the payload is not a RewardedAd, for example when the load never succeeded, show does
        // nothing and no callback fires.
        if (obj instanceof RewardedAd) {
            rewardedAd = (RewardedAd) obj;
        }
        if (rewardedAd != null) {
            rewardedAd.setFullScreenContentCallback(new SessionFullScreenCallback(adSession));
            rewardedAd.setOnPaidEventListener(new ContentTypeConverter(adSession));
            rewardedAd.show(activity, new ShowCallback(adSession, 1));
        }
    }

    @Override
    public final AdType type() {
        return AdType.REWARDED;
    }
}
