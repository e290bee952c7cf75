package strings;

/** The hash step R8 outlined from data classes' hashCode: the running hash plus a String field, times the multiplier. */
public final class StringHashUtils {
    private StringHashUtils() {
    }

    public static int hashString(int hash, int multiplier, String value) {
        return hashing.StringHashUtils.combineHash(hash, multiplier, value);
    }
}
