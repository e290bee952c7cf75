package app.helpers;

/** The String hash step R8 outlined from data classes' hashCode, under the name the Firebase Sessions copies call it by. */
public final class StringHashUtils {
    private StringHashUtils() {
    }

    public static int combine(int hash, int multiplier, String value) {
        return hashing.StringHashUtils.combineHash(hash, multiplier, value);
    }
}
