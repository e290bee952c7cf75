package ads.inline;

/**
 * Marker interface; it adds no members to AdPlacement.
 */
public interface InlineAdObserver extends AdPlacement {
}
