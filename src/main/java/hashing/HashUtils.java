package hashing;

/** The hash step R8 outlined from data classes' hashCode: the running hash plus an int field, times the multiplier. */
public final class HashUtils {
    private HashUtils() {
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
