/*
 * Listens to the events of one shown ad. For each event it writes a log line with the
 * interceptor's placement id and the session, then passes the placement and the same session to a
 * method of the shared ModuleHost.dispatcher. PlacementEventInterceptor creates one per show and
 * attaches it beside the caller's listener. onAdLoaded is the only callback with an empty body, so
 * it neither logs nor forwards.
 */
package ads.interceptor;

import ads.inline.AdEventListener;
import ads.inline.AdSession;
import app.lifecycle.ModuleHost;
import app.referrer2.TimberTreeExtensionsKt;

public final class AdEventLogger implements AdEventListener {
    /**
     * Supplies both the placement (its manager) and the logger for every message. It is read again
     * on each callback.
     */
    public final PlacementEventInterceptor interceptor;

    public AdEventLogger(PlacementEventInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    @Override // ads.inline.AdEventListener
    public final void onAdClicked(AdSession session) {
        PlacementEventInterceptor placementEventInterceptor = this.interceptor;
        TimberTreeExtensionsKt.logMessage("Thông báo toàn app ad clicked tại placement " + placementEventInterceptor.manager.placementId + ". Ad: " + session, placementEventInterceptor.getLog());
        // A click goes to the dispatcher as onRequestSent. Each callback below maps to a different
        // dispatcher method, for example a failed show to onRequestFailed and a paid event to
        // onResponseReceived.
        ModuleHost.dispatcher.onRequestSent(placementEventInterceptor.manager, session);
    }

    @Override // ads.inline.AdEventListener
    public final void onAdShowFailed(AdSession session) {
        PlacementEventInterceptor placementEventInterceptor = this.interceptor;
        TimberTreeExtensionsKt.logMessage("Thông báo toàn app ad showed failed tại placement " + placementEventInterceptor.manager.placementId + ". Error: " + session, placementEventInterceptor.getLog());
        ModuleHost.dispatcher.onRequestFailed(placementEventInterceptor.manager, session);
    }

    @Override // ads.inline.AdEventListener
    public final void onAdPaid(AdSession session) {
        PlacementEventInterceptor placementEventInterceptor = this.interceptor;
        TimberTreeExtensionsKt.logMessage("Thông báo toàn app ad paid tại placement " + placementEventInterceptor.manager.placementId + ". Revenue: " + session, placementEventInterceptor.getLog());
        ModuleHost.dispatcher.onResponseReceived(placementEventInterceptor.manager, session);
    }

    @Override // ads.inline.AdEventListener
    public final void onAdDismissed(AdSession session) {
        PlacementEventInterceptor placementEventInterceptor = this.interceptor;
        TimberTreeExtensionsKt.logMessage("Thông báo toàn app ad dismissed tại placement " + placementEventInterceptor.manager.placementId + ". Ad: " + session, placementEventInterceptor.getLog());
        // A dismiss is reported as onRequestCancelled.
        ModuleHost.dispatcher.onRequestCancelled(placementEventInterceptor.manager, session);
    }

    @Override // ads.inline.AdEventListener
    public final void onAdRewarded(AdSession session) {
        PlacementEventInterceptor placementEventInterceptor = this.interceptor;
        TimberTreeExtensionsKt.logMessage("Thông báo toàn app ad rewarded tại placement " + placementEventInterceptor.manager.placementId + ". Reward: " + session, placementEventInterceptor.getLog());
        // A reward is reported as onRequestCompleted.
        ModuleHost.dispatcher.onRequestCompleted(placementEventInterceptor.manager, session);
    }

    @Override // ads.inline.AdEventListener
    public final void onAdShowed(AdSession session) {
        PlacementEventInterceptor placementEventInterceptor = this.interceptor;
        TimberTreeExtensionsKt.logMessage("Thông báo toàn app ad showed tại placement " + placementEventInterceptor.manager.placementId + ". Result: " + session, placementEventInterceptor.getLog());
        // A show is reported as onRequestStarted.
        ModuleHost.dispatcher.onRequestStarted(placementEventInterceptor.manager, session);
    }

    /**
     * Left empty, so load results reach neither the log nor the dispatcher.
     */
    @Override // ads.inline.AdEventListener
    public final void onAdLoaded(AdSession session) {
    }
}
