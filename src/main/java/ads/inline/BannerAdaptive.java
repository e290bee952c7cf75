package ads.inline;

/**
 * Inline adaptive banner format.
 */
public interface BannerAdaptive extends InlineAdFormat {
}
