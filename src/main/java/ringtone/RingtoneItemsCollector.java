/*
 * Coroutine body that receives each emitted list of rows and rebuilds the ringtone list's models
 * from it. create stores the emitted list in items before the body runs. The body then passes that
 * list, together with the fragment, to the list view's model builder through a callback. Nothing
 * is returned except Unit.
 */
package ringtone;

import kotlin.Unit;

import com.ct3.base.BaseFragment;
import com.ct3.databinding.FragmentRingtoneBinding;
import com.ct3.screen.ringtone.RingtoneFragment;

import app.fragment.ActionCallback;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RingtoneItemsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object items;
    public final RingtoneFragment fragment;

    public RingtoneItemsCollector(RingtoneFragment ringtoneFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = ringtoneFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RingtoneItemsCollector ringtoneItemsCollector = new RingtoneItemsCollector(fragment, continuation);
        ringtoneItemsCollector.items = obj;
        return ringtoneItemsCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the emitted row list, which create stores so that invokeSuspend
        // can read it.
        RingtoneItemsCollector collector = (RingtoneItemsCollector) create((List) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List<RingtoneDataItem> list = (List<RingtoneDataItem>) this.items;
        BaseFragment ringtoneFragment = this.fragment;
        FragmentRingtoneBinding viewBinding = (FragmentRingtoneBinding) ringtoneFragment.getBinding();
        // A null binding skips the update, so an emission that arrives while there is no binding
        // changes nothing.
        if (viewBinding != null) {
            // The callback is constructed with the row list and the fragment and given to
            // withModels, which builds the list's models from it.
            viewBinding.rvRingtone.withModels(new ActionCallback(3, list, ringtoneFragment));
        }
        return Unit.INSTANCE;
    }
}
