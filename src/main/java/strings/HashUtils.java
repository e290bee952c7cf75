package strings;

/** The toString tail R8 outlined from data classes: the last field and the closing character. */
public final class HashUtils {
    private HashUtils() {
    }

    public static String appendAndBuild(StringBuilder sb, String value, char end) {
        return text.HashUtils.appendTail(sb, value, end);
    }
}
