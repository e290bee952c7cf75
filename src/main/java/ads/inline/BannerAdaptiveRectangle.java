package ads.inline;

/**
 * Adaptive banner sized for the current orientation (rectangle).
 */
public interface BannerAdaptiveRectangle extends InlineAdFormat {
}
