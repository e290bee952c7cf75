package ads.inline;

/**
 * Banner format (fixed size).
 */
public interface Banner extends InlineAdFormat {
}
