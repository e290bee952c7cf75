package ads.inline;

import com.android.haki.ads.base.HakiAdView;

import kotlin.KotlinNothingValueException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Coroutine body tied to a HakiAdView: follows AdLockHolder's lock and hides the view while a
 * fullscreen ad is on screen (VisibilityUpdate), showing it again when the lock opens.
 */
public final class AdViewTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HakiAdView view;
    private int label;

    public AdViewTask(HakiAdView view, Continuation continuation) {
        super(2, continuation);
        this.view = view;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdViewTask(view, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdViewTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            FlowCollector collector = (value, continuation) ->
                    new VisibilityUpdate(view, (Boolean) value, null).invoke(null, continuation);
            if (AdLockHolder.INSTANCE.lockState.collect(collector, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        // A state flow's collect never returns.
        throw new KotlinNothingValueException();
    }
}
