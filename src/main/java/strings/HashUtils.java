package strings;

/** The toString tail R8 outlined from data classes: the last field and the closing character. */
public final class HashUtils {
    private HashUtils() {
    }

    public static String appendAndBuild(StringBuilder sb, String value, char end) {
        return text.HashUtils.appendTail(sb, value, end);
    }

    /** The same tail step under the name the keypad's dialled-string update calls it by. */
    public static String append(StringBuilder sb, String value, char end) {
        return text.HashUtils.appendTail(sb, value, end);
    }
}
