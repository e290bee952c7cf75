/*
 * A single-use coroutine body that persists one property value. SettingsProperty.setValue launches
 * it on the IO dispatcher. It stages the value through the property's writeValue, and when the
 * property has an expiry it also stages an absolute expiry time under the key plus "_expired_at".
 * It then applies both writes together in one editor.
 */
package app.remoteconfig2;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.time.Expiry;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

public final class SaveValueCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsProperty pref;
    public final Object value;

    public SaveValueCoroutine(SettingsProperty prop, Object val, Continuation continuation) {
        super(2, continuation);
        this.pref = prop;
        this.value = val;
    }
    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new SaveValueCoroutine(this.pref, this.value, continuation);
    }
    @Override
    public Object invoke(Object obj, Object obj2) {
        // Each start gets a fresh instance bound to the caller's continuation.
        return ((SaveValueCoroutine) create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }
    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value, so the body never runs on a failed
        // start.
        ResultKt.throwOnFailure(obj);
        Object prefs = AdRegistry.prefs$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(prefs, "getValue(...)");
        SharedPreferences.Editor editor = ((SharedPreferences)prefs).edit();
        // The return value is ignored, so a failed MediationAdUnit serialization still reaches
        // apply, with nothing staged for the value.
        this.pref.writeValue(editor, this.value);
        // Store when the value stops being valid
        if (this.pref.getExpiry() != null) {
            String expireKey = this.pref.getKey() + "_expired_at";
            long current = System.currentTimeMillis();
            Expiry expiryVal = this.pref.getExpiry();
            Intrinsics.checkNotNull(expiryVal);
            // The stored time is absolute: if toMillis gives 60000 and now is 1000000, the stored
            // value is 1060000, which SettingsProperty.getValue compares against the clock.
            editor.putLong(expireKey, Expiry.toMillis(expiryVal.value) + current);
        }

        // apply writes asynchronously; the value and its expiry go out in one commit.
        editor.apply();
        return Unit.INSTANCE;
    }
}
