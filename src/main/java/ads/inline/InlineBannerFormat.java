/*
 * Marker for inline formats that are banners; it adds no members.
 */
package ads.inline;

public interface InlineBannerFormat extends InlineAdFormat {
}
