package analytics;

import android.os.Bundle;

/** Builds the parameters of an analytics event, all as strings. */
public final class CustomEventBuilder {

    public final Bundle bundle = new Bundle();

    public final void put(String key, String value) {
        bundle.putString(key, value);
    }

    /** Same as put. */
    public final void param(String key, String value) {
        put(key, value);
    }
}
