package text;

/** The toString() tails of the data classes, outlined: appends the last value and the closing character. */
public final class HashUtils {
    private HashUtils() {
    }

    public static String appendTail(StringBuilder sb, Object value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }
}
