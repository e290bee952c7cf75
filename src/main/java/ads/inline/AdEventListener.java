/*
 * Callbacks for ad lifecycle events: load, show, show failure, dismissal, click, paid and reward,
 * each given the AdSession involved.
 */
package ads.inline;

public interface AdEventListener {

    void onAdShowed(AdSession session);

    void onAdLoaded(AdSession session);

    void onAdShowFailed(AdSession session);

    void onAdDismissed(AdSession session);

    void onAdClicked(AdSession session);

    void onAdPaid(AdSession session);

    void onAdRewarded(AdSession session);
}
