package ads.inline;

/**
 * Ad lifecycle events, each reported with the AdSession it concerns.
 */
public interface AdEventListener {

    void onAdRequested(AdSession session);

    void onAdLoaded(AdSession session);

    void onAdFailed(AdSession session);

    void onAdImpression(AdSession session);

    void onAdClicked(AdSession session);

    void onAdClosed(AdSession session);

    void onAdExpanded(AdSession session);
}
