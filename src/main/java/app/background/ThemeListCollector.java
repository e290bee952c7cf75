/*
 * Coroutine body that renders each emitted theme list. invoke makes a fresh instance for each
 * value through create, which stores the list in themes. invokeSuspend then passes the list and
 * the fragment to a ViewActionHandler, which rvThemes uses to rebuild its Epoxy models. Nothing is
 * drawn while the fragment's binding or list view is null.
 */
package app.background;

import ads.admob.ViewActionHandler;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ct3.databinding.FragmentBackgroundPageBinding;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ThemeListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BackgroundPageFragment owner;
    /**
     * Holds the value for this single run and is set only by create.
     */
    public Object themes;

    public ThemeListCollector(BackgroundPageFragment backgroundPageFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = backgroundPageFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ThemeListCollector themeListCollector = new ThemeListCollector(this.owner, continuation);
        themeListCollector.themes = value;
        return themeListCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value must be a List; anything else throws ClassCastException.
        return ((ThemeListCollector) create((List) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with one.
        ResultKt.throwOnFailure(result);
        List list = (List) this.themes;
        BackgroundPageFragment backgroundPageFragment = this.owner;
        FragmentBackgroundPageBinding fragmentBackgroundPageBinding = (FragmentBackgroundPageBinding) backgroundPageFragment.getBinding();
        // If the binding or the list view is null, rendering is skipped and that emission is
        // dropped.
        if (fragmentBackgroundPageBinding != null) {
            EpoxyRecyclerView epoxyRecyclerView = fragmentBackgroundPageBinding.rvThemes;
            if (epoxyRecyclerView != null) {
                epoxyRecyclerView.withModels((kotlin.jvm.functions.Function1) new ViewActionHandler(7, list, backgroundPageFragment));
            }
        }
        return Unit.INSTANCE;
    }
}
