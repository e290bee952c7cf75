package json;

import com.google.gson.Gson;

/** The app's shared Gson instance. */
public final class JsonHelper {

    public static final Gson gson = new Gson();

    private JsonHelper() {
    }
}
