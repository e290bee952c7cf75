package app.hash;

/** The hash step R8 outlined from data classes' hashCode, under the name the Firebase Sessions copies call it by. */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(int value, int hash, int multiplier) {
        return hashing.HashUtils.hashInt(value, hash, multiplier);
    }
}
