/*
 * Marker type for ad units shown inline inside a container view.
 */
package ads.inline;

public interface InlineAdFormat extends AdUnit {
}
