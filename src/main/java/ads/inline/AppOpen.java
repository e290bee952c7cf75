package ads.inline;

/**
 * App-open format.
 */
public interface AppOpen extends FullscreenFormat {
}
