package app.json.stream;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class JsonConfigurator extends Lambda implements Function1 {
    public static final JsonConfigurator INSTANCE = new JsonConfigurator(1);

    public JsonConfigurator(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        // Sets four builder options on and two off.
        F9.i_2 jsonBuilder = (F9.i_2) obj;
        Intrinsics.checkNotNullParameter(jsonBuilder, "$this$Json");
        jsonBuilder.a = true;
        jsonBuilder.d = true;
        jsonBuilder.l = true;
        jsonBuilder.e = true;
        jsonBuilder.f = false;
        jsonBuilder.i = false;
        // Returns x_2.a, as the lambda type requires.
        return Unit.INSTANCE;
    }
}
