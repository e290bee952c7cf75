/*
 * Turns the callbacks of one ad into analytics events through an AdTrackingInterceptor. Clicks,
 * shows, rewards and dismisses become named events, and a paid callback fans out into several
 * impression events. The time between show and dismiss becomes a duration event. The listener's
 * only state of its own is the show timestamp, so a duration is only sent when onAdShowed has run
 * before onAdDismissed.
 */
package ads.interceptor;

import ads.inline.AdEventListener;
import ads.inline.AdSession;
import kotlin.Unit;
import app.analytics.EventLogger;

import java.util.Iterator;
import kotlin.collections.CollectionsKt;

public final class AdLifecycleListener implements AdEventListener {
    public final AdTrackingInterceptor tracker;
    /**
     * Null until the first show and never reset, so each dismiss measures from the latest show.
     */
    public Long impressionMark;

    public AdLifecycleListener(AdTrackingInterceptor adTrackingInterceptor) {
        this.tracker = adTrackingInterceptor;
    }

    @Override // ads.inline.AdEventListener
    public final void onAdLoaded(AdSession session) {
        // Hands the loaded session back to the tracker and logs nothing.
        this.tracker.loadResult = session;
    }

    @Override // ads.inline.AdEventListener
    public final void onAdClicked(AdSession session) {
        AdTrackingInterceptor adTrackingInterceptor = this.tracker;
        AdTrackingInterceptor.logEvent(adTrackingInterceptor, "hk_ad_click");
        EventLogger.logScreenView(6, adTrackingInterceptor.manager.placementId + "_ADC", null);
    }

    @Override // ads.inline.AdEventListener
    public final void onAdShowFailed(AdSession session) {
        AdTrackingInterceptor.logEvent(this.tracker, "hk_ad_show");
    }

    @Override // ads.inline.AdEventListener
    public final void onAdShowed(AdSession session) {
        // Monotonic reading taken when the ad is shown, used for the duration event.
        this.impressionMark = System.nanoTime();
        AdTrackingInterceptor adTrackingInterceptor = this.tracker;
        AdTrackingInterceptor.logEvent(adTrackingInterceptor, "hk_ad_show");
        // The show's screen-view event is logged only for fullscreen ad types, while clicks log
        // theirs for every type.
        if (adTrackingInterceptor.ad.type().isFullscreen()) {
            EventLogger.logScreenView(6, adTrackingInterceptor.manager.placementId + "_AD", null);
        }
    }

    @Override // ads.inline.AdEventListener
    public final void onAdPaid(AdSession session) {
        AdTrackingInterceptor adTrackingInterceptor = this.tracker;
        if (!adTrackingInterceptor.isEmpty()) {
            adTrackingInterceptor.logAdEvent(adTrackingInterceptor.ad.type() + "_impression", params -> Unit.INSTANCE);
        }
        // Calls the tracker's loadQueue with 0, between the type event and the numbered events.
        adTrackingInterceptor.loadQueue.execute(0L);
        // Logs eight events per paid callback, ad_impression_0 through ad_impression_90, each with
        // no extra parameters. These run even when the unit type is EMPTY.
        Iterator it = CollectionsKt.listOf(new Integer[]{0, 1, 3, 7, 14, 30, 60, 90}).iterator();
        while (it.hasNext()) {
            adTrackingInterceptor.logAdEvent("ad_impression_" + ((Number) it.next()).intValue(), params -> Unit.INSTANCE);
        }
    }

    @Override // ads.inline.AdEventListener
    public final void onAdRewarded(AdSession session) {
        AdTrackingInterceptor.logEvent(this.tracker, "hk_ad_rewarded");
    }

    @Override // ads.inline.AdEventListener
    public final void onAdDismissed(AdSession session) {
        AdTrackingInterceptor adTrackingInterceptor = this.tracker;
        AdTrackingInterceptor.logEvent(adTrackingInterceptor, "hk_ad_dismiss");
        Long mark = this.impressionMark;
        if (mark != null) {
            // Example: shown at a reading of 1,000,000,000 ns and dismissed at 4,500,000,000 ns
            // gives 3,500,000,000 ns, which DurationEventSetter sends as 3 seconds.
            long elapsedNow = System.nanoTime() - mark;
            adTrackingInterceptor.logAdEvent("hk_ad_duration", new DurationEventSetter(elapsedNow));
        }
    }
}
