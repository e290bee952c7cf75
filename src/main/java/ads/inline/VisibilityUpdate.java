/*
 * Coroutine body that sets a HakiAdView to INVISIBLE when hidden is true and to VISIBLE otherwise.
 * create copies both fields into a new instance for each continuation. invoke builds that instance
 * and runs invokeSuspend directly, and since the body never suspends, each run finishes in a
 * single call.
 */
package ads.inline;

import com.android.haki.ads.base.HakiAdView;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class VisibilityUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HakiAdView view;
    public final boolean hidden;

    public VisibilityUpdate(HakiAdView hakiAdView, boolean z, Continuation continuation) {
        super(2, continuation);
        this.view = hakiAdView;
        this.hidden = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VisibilityUpdate(view, hidden, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is used only for the cast; a new instance is made per call, so this
        // object's fields are never changed.
        VisibilityUpdate visibilityUpdate = (VisibilityUpdate) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        visibilityUpdate.invokeSuspend(unit);
        return unit;


    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a failure, before the view is touched.
        ResultKt.throwOnFailure(obj);


        // 4 = View.INVISIBLE, 0 = View.VISIBLE
        int visibility = hidden ? 4 : 0;
        // INVISIBLE keeps the view's layout space, so hiding it does not shift neighbouring views.
        view.setVisibility(visibility);
        return Unit.INSTANCE;
    }
}
