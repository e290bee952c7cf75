/*
 * Wraps one call that hands a stored string to a SearchResultsAction as a coroutine block taking
 * two arguments, a scope and a continuation.
 */
package app.ui;

import app.search.SearchResultsAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StringCallbackSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SearchResultsAction onSelected;

    public final String value;

    public StringCallbackSuspend(SearchResultsAction onSelected,
                                 String value,
                                 Continuation completion) {
        super(2, completion);
        this.value = value;
        this.onSelected = onSelected;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        // Copies the action and the string into a new instance tied to the given continuation; the
        // scope argument goes unused.
        StringCallbackSuspend callback = new StringCallbackSuspend(this.onSelected, this.value, completion);
        return callback;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        StringCallbackSuspend callback = (StringCallbackSuspend) this.create(scope, (Continuation) completion);
        // Runs the body at once on the calling thread and then returns Unit.
        callback.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Passes the captured string unchanged to the action.
        this.onSelected.invoke(value);
        return Unit.INSTANCE;
    }
}
