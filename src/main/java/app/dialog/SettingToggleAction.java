package app.dialog;

import I7.x_2;
import W7.i_2;
import d8.s_2;
import preference.SettingsProperty;
import app.ui.AppPrefs;

/**
 * Callback taking an Integer and a String. Modes 0 and 1 do nothing with them; any other mode sets
 * hasRated to true.
 */
public final class SettingToggleAction implements V7.c_2 {
    public final int mode;

    public SettingToggleAction(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                ((Integer) obj).intValue();
                i_2.e((String) obj2, "<unused var>");
                return x_2.a;
            case 1:
                ((Integer) obj).getClass();
                String str = (String) obj2;
                return x_2.a;
            default:
                ((Integer) obj).getClass();
                i_2.e((String) obj2, "<unused var>");
                AppPrefs.INSTANCE.getClass();
                SettingsProperty settingsProperty = AppPrefs.hasRated;
                // This delegate index is paired with hasRated, so keep the two together.
                s_2 kProperty = AppPrefs.delegates[10];
                settingsProperty.setValue(Boolean.TRUE, kProperty);
                return x_2.a;
        }
    }
}
