package app.ui;

import app.search.SearchResultsAction;

public final class StringCallbackSuspend extends O7.i_2 implements V7.c_2 {

    public final SearchResultsAction onSelected;

    public final String value;

    public StringCallbackSuspend(SearchResultsAction onSelected,
                                 String value,
                                 M7.d_2 completion) {
        // Arity 2 covers the scope and the continuation.
        super(2, completion);
        this.value = value;
        this.onSelected = onSelected;
    }

    @Override
    public final M7.d_2 create(Object scope, M7.d_2 completion) {
        // Each run gets a fresh copy carrying the same callback and value.
        StringCallbackSuspend callback = new StringCallbackSuspend(this.onSelected, this.value, completion);
        return callback;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The body runs synchronously here and returns without suspending.
        StringCallbackSuspend callback = (StringCallbackSuspend) this.create(scope, (M7.d_2) completion);
        callback.invokeSuspend(I7.x_2.a);
        return I7.x_2.a;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.onSelected.invoke(value);
        return I7.x_2.a;
    }
}
