/*
 * Two-argument callback that takes an Integer and a String, with its behaviour chosen by mode.
 * Passing arguments of other types fails at the casts with ClassCastException.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import app.remoteconfig2.SettingsProperty;
import app.ui.AppPrefs;
import kotlin.reflect.KProperty;

public final class SettingToggleAction implements Function2 {
    public final int mode;

    public SettingToggleAction(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                ((Integer) obj).intValue();
                Intrinsics.checkNotNullParameter((String) obj2, "<unused var>");
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj).getClass();
                String str = (String) obj2;
                return Unit.INSTANCE;
            // Any mode other than 0 and 1 also stores Boolean.TRUE in AppPrefs.hasRated, passing
            // the KProperty taken from AppPrefs.delegates[10] to setValue.
            default:
                ((Integer) obj).getClass();
                Intrinsics.checkNotNullParameter((String) obj2, "<unused var>");
                AppPrefs.INSTANCE.getClass();
                SettingsProperty settingsProperty = AppPrefs.hasRated;
                KProperty kProperty = AppPrefs.delegates[10];
                settingsProperty.setValue(Boolean.TRUE, kProperty);
                return Unit.INSTANCE;
        }
    }
}
