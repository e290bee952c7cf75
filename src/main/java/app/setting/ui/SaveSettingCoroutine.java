package app.setting.ui;

import I7.x_2;

import app.ui.AppPrefs;

import p9.A_2;

/**
 * Coroutine block that stores value as the default ringtone. Its A_2 receiver is unused.
 */
public final class SaveSettingCoroutine extends O7.i_2 implements V7.c_2 {
    public final String value;

    public SaveSettingCoroutine(String str, M7.d_2 continuation) {
        super(2, continuation);
        this.value = str;
    }

    @Override
    public final M7.d_2 create(Object obj, M7.d_2 continuation) {
        // Copies only value, so each run writes the string captured at construction.
        return new SaveSettingCoroutine(this.value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveSettingCoroutine coroutine = (SaveSettingCoroutine) create((A_2) obj, (M7.d_2) obj2);
        x_2 unit = x_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        C1.a_2.i0(obj);
        AppPrefs appPrefs = AppPrefs.INSTANCE;
        String str = this.value;
        appPrefs.getClass();
        AppPrefs.ringtoneDefault.g(str, AppPrefs.delegates[8]);
        return x_2.a;
    }
}
