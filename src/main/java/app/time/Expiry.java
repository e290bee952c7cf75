package app.time;

/**
 * How long a stored setting stays valid (SettingsProperty): a duration held in milliseconds.
 */
public final class Expiry {

    public final long value;

    public Expiry(long value) {
        this.value = value;
    }

    /** The duration value in milliseconds. */
    public static long toMillis(long value) {
        return value;
    }
}
