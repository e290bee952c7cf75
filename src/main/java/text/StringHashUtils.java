package text;

/**
 * R8 outline of a log-message concatenation that the app's code calls under this name (the add-contact
 * permission callback): a builder holding the five parts in order, for the caller to append to.
 */
public final class StringHashUtils {
    private StringHashUtils() {
    }

    public static StringBuilder concat(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }
}
