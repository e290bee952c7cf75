package util;

/** String helpers R8 outlined from the app's models (ids and toString). */
public final class HashUtils {
    private HashUtils() {
    }

    /** prefix + value, e.g. (3, "fake_button_") gives "fake_button_3". */
    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }

    /** Appends the value and the closing character and returns the text. */
    public static String appendAndClose(StringBuilder builder, int value, char close) {
        return text.HashUtils.appendTail(builder, value, close);
    }
}
