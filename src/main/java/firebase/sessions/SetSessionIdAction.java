/*
 * Suspend lambda used as a preference edit. create stores the MutablePrefs receiver, and the body
 * writes the captured session id under SessionDataKeys.SESSION_ID. It completes without suspending
 * and returns Unit.
 */
package firebase.sessions;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.datastore.prefs.MutablePrefs;
import app.datastore.prefs.PrefKey;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SetSessionIdAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $sessionId;
    /**
     * Holds the MutablePrefs receiver that create was given.
     */
    public Object L$0;

    public SetSessionIdAction(String str, Continuation continuation) {
        super(2, continuation);
        this.$sessionId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetSessionIdAction setSessionIdAction = new SetSessionIdAction(this.$sessionId, continuation);
        // Stored on the new instance because invokeSuspend reads the receiver from L$0.
        setSessionIdAction.L$0 = obj;
        return setSessionIdAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casting the first argument to MutablePrefs makes invoke fail with ClassCastException for
        // any other receiver.
        SetSessionIdAction setSessionIdAction = (SetSessionIdAction) create((MutablePrefs) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setSessionIdAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value.
        ResultKt.throwOnFailure(obj);
        MutablePrefs prefs = (MutablePrefs) this.L$0;
        prefs.getClass();
        PrefKey key = SessionDataKeys.SESSION_ID;
        Intrinsics.checkNotNullParameter(key, "key");
        // Overwrites any earlier value under the same key with the id captured at construction.
        prefs.set(key, this.$sessionId);
        return Unit.INSTANCE;
    }
}
