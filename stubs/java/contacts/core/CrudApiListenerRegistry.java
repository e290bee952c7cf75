// Stand-in for the contacts-android library (contacts.core), written for this project (not served here):
// the listeners that each query and insert reports to.
package contacts.core;

import java.util.LinkedHashSet;

public final class CrudApiListenerRegistry {
    public final LinkedHashSet<CrudApiListener> listeners = new LinkedHashSet<>();

    void onPreExecute(Object api) {
        for (CrudApiListener listener : listeners) listener.onPreExecute(api);
    }

    void onPostExecute(Object api, Object result) {
        for (CrudApiListener listener : listeners) listener.onPostExecute(api, result);
    }
}
