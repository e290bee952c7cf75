package builder;

/** String-building steps that the minifier outlined from the app's string templates. */
public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    /** A builder that starts with the text. */
    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }

    /** A builder that starts with both texts. */
    public static StringBuilder concatBuilder(String first, String second) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        return sb;
    }
}
