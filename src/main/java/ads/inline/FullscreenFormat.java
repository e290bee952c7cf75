package ads.inline;

/**
 * Fullscreen formats (interstitial, rewarded, app open), shown over the current activity.
 */
public interface FullscreenFormat extends AdUnit {
}
