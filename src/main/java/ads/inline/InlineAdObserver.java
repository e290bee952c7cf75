package ads.inline;

/**
 * Interstitial format; it adds no members to FullscreenFormat.
 */
public interface InlineAdObserver extends FullscreenFormat {
}
