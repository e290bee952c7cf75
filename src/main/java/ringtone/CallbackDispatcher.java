package ringtone;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Interim stand-in, in the ringtone screen's package, for app.ads.config.CallbackDispatcher (R8-merged lambdas,
 * not in the build yet): only its kind 7, a ringtone row's default play click, which does nothing. When that
 * class builds, restore {@code import app.ads.config.CallbackDispatcher;} in RingtoneViewItem.java and delete this
 * file.
 */
public final class CallbackDispatcher implements Function1 {
    public final int kind;

    public CallbackDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        return Unit.INSTANCE;
    }
}
