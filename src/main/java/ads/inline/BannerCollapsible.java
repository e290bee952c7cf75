package ads.inline;

/**
 * Collapsible banner format (top or bottom).
 */
public interface BannerCollapsible extends InlineAdFormat {
}
