package app.json.stream;

public final class JsonConfigurator extends W7.k implements V7.b_2 {
    public static final JsonConfigurator INSTANCE = new JsonConfigurator(1);

    public JsonConfigurator(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        // Sets four builder options on and two off.
        F9.i_2 jsonBuilder = (F9.i_2) obj;
        W7.i_2.e(jsonBuilder, "$this$Json");
        jsonBuilder.a = true;
        jsonBuilder.d = true;
        jsonBuilder.l = true;
        jsonBuilder.e = true;
        jsonBuilder.f = false;
        jsonBuilder.i = false;
        // Returns x_2.a, as the lambda type requires.
        return I7.x_2.a;
    }
}
