/*
 * Coroutine body that stores one string as AppPrefs.ringtoneDefault.
 * SettingViewModel.updateRingtone launches it on the IO dispatcher with the absolute path of the
 * chosen ringtone file.
 */
package app.setting.ui;

import kotlin.Unit;

import app.ui.AppPrefs;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class SaveSettingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String value;

    public SaveSettingCoroutine(String str, Continuation continuation) {
        super(2, continuation);
        this.value = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveSettingCoroutine(this.value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh instance through create with the same value and runs it
        // to completion, since the body has no suspension point.
        SaveSettingCoroutine coroutine = (SaveSettingCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failed result, before anything is written.
        ResultKt.throwOnFailure(obj);
        AppPrefs appPrefs = AppPrefs.INSTANCE;
        String str = this.value;
        appPrefs.getClass();
        AppPrefs.ringtoneDefault.setValue(str, AppPrefs.delegates[8]);
        return Unit.INSTANCE;
    }
}
