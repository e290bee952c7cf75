package app.di;

import android.content.Context;

import app.context.AppContextHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Small no-argument functions that the minifier merged into one class, chosen by kind: 2 opens
 * the SharedPreferences that hold the remote-config-backed settings ("haki-remote-config"); the
 * other kinds (3: a default action, 4: the update dialog's extra update action) do nothing more.
 */
public final class SettingsSupplier implements Function0<Object> {

    public final int kind;

    public SettingsSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            return AppContextHolder.getContext().getSharedPreferences("haki-remote-config", Context.MODE_PRIVATE);
        }
        return Unit.INSTANCE;
    }
}
