package app.ads.config;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 for several default callbacks that the minifier merged into a class of this name, picked by
 * kind. The app builds kind 7, a ringtone row's default play click (ringtone.RingtoneViewItem), which does
 * nothing; the download progress callback (app.ui.ProgressUpdater) is typed with it as well.
 */
public final class CallbackDispatcher implements Function1 {
    public final int kind;

    public CallbackDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
