package ads.inline;

/**
 * Rewarded format; it adds no members to FullscreenFormat.
 */
public interface InlineAdSink extends FullscreenFormat {
}
