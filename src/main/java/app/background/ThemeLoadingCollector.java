/*
 * Coroutine body that shows either the loading animation or the theme list for each emitted
 * Boolean. create unboxes the value into loading, and invokeSuspend sets the two views' visibility
 * opposite to each other. Each view is looked up through its own getBinding call and skipped when
 * null.
 */
package app.background;

import android.view.View;

import com.ct3.databinding.FragmentBackgroundPageBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ThemeLoadingCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BackgroundPageFragment owner;
    public boolean loading;

    public ThemeLoadingCollector(BackgroundPageFragment backgroundPageFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = backgroundPageFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ThemeLoadingCollector themeLoadingCollector = new ThemeLoadingCollector(this.owner, continuation);
        // A null or non-Boolean value throws here, before any view changes.
        themeLoadingCollector.loading = ((Boolean) value).booleanValue();
        return themeLoadingCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ((Boolean) value).booleanValue();
        return ((ThemeLoadingCollector) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Example: true makes lottieLoading VISIBLE (0) and rvThemes GONE (8), and false reverses
        // both.
        boolean isLoading = this.loading;
        BackgroundPageFragment backgroundPageFragment = this.owner;
        FragmentBackgroundPageBinding fragmentBackgroundPageBinding = (FragmentBackgroundPageBinding) backgroundPageFragment.getBinding();
        if (fragmentBackgroundPageBinding != null) {
            View view = fragmentBackgroundPageBinding.lottieLoading;
            if (view != null) {
                // GONE rather than INVISIBLE, so the hidden view takes up no layout space.
                view.setVisibility(isLoading ? 0 : 8);
            }
        }
        // The binding is read again, so a null here skips only the list step and leaves the
        // animation step above in effect.
        FragmentBackgroundPageBinding fragmentBackgroundPageBinding2 = (FragmentBackgroundPageBinding) backgroundPageFragment.getBinding();
        if (fragmentBackgroundPageBinding2 != null) {
            View view2 = fragmentBackgroundPageBinding2.rvThemes;
            if (view2 != null) {
                view2.setVisibility(isLoading ? 8 : 0);
            }
        }
        return Unit.INSTANCE;
    }
}
