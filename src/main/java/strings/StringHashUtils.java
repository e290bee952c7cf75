package strings;

/**
 * R8 helpers: the hash step outlined from data classes' hashCode (the running hash plus a String
 * field, times the multiplier), and the check before a cast to a type the app never creates.
 */
public final class StringHashUtils {
    private StringHashUtils() {
    }

    public static int hashString(int hash, int multiplier, String value) {
        return hashing.StringHashUtils.combineHash(hash, multiplier, value);
    }

    /**
     * R8's check before a cast to a type the app never creates: only null passes such a cast, so any
     * other value fails with ClassCastException (the caller then throws on the null).
     */
    public static void fail(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }
}
