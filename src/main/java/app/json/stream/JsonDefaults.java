/*
 * Loading this class builds a Json from Json.Default with JsonConfigurator's settings, and
 * bufferSize stays 0.
 */
package app.json.stream;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public abstract class JsonDefaults {
    public static final int bufferSize;

    static {
        bufferSize = 0;
        JsonKt.Json(Json.Default, JsonConfigurator.INSTANCE);
    }
}
