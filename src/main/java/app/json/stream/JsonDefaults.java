package app.json.stream;

/**
 * bufferSize is always 0.
 */
public abstract class JsonDefaults {
    public static final int bufferSize;

    static {
        // Runs once, when the class loads.
        bufferSize = 0;
        J7.D_2.a(JsonConfigurator.INSTANCE);
    }
}
