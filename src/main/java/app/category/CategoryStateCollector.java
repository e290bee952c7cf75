/*
 * Reacts to each CategoryUiState it is given by redrawing the category screen. create stores the
 * state on a fresh instance, and invoke runs invokeSuspend on it at once without suspending.
 * invokeSuspend shows or hides the progress bar from isLoading, then clears the themes list and
 * rebuilds its Epoxy models from the state through a ViewActionHandler. It then adds a spacing
 * decoration and scrolls back to the top. Each step fetches the binding again and is skipped when
 * the binding or view is null, so a state that arrives after the view is gone changes nothing.
 */
package app.category;

import ads.admob.ViewActionHandler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.SpaceItemDecoration;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ct3.databinding.FragmentCategoryBinding;
import com.ct3.screen.category.CategoryFragment;

public final class CategoryStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CategoryFragment fragment;
    /**
     * Set by create to the state being handled, and read by invokeSuspend.
     */
    public Object uiState;

    public CategoryStateCollector(CategoryFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CategoryStateCollector fragmentWrapper = new CategoryStateCollector(this.fragment, continuation);
        fragmentWrapper.uiState = obj;
        return fragmentWrapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ( (CategoryStateCollector) create((CategoryUiState) obj, (Continuation) obj2) ).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(obj);
        CategoryUiState uiState = (CategoryUiState) this.uiState;
        CategoryFragment fragment = this.fragment;

        // 0 is View.VISIBLE and 8 is View.GONE, so a loading state shows the spinner and a loaded
        // one removes it from the layout.
        int i = uiState.isLoading ? 0 : 8;
        FragmentCategoryBinding binding  = (FragmentCategoryBinding) fragment.getBinding();
        if (binding != null) {
            View view = binding.progressBar;

            if (view != null) {
                view.setVisibility(i);
            }
        }

        FragmentCategoryBinding binding1 = (FragmentCategoryBinding) fragment.getBinding ();
        if (binding1 != null) {
            EpoxyRecyclerView epoxyRecyclerView  = binding1.rvThemes;
            if (epoxyRecyclerView != null) {
                // Clears the list before withModels builds models for the new state.
                epoxyRecyclerView.clear();
            }
        }

        FragmentCategoryBinding binding2 = (FragmentCategoryBinding) fragment . getBinding();
        if (binding2 != null) {
            EpoxyRecyclerView rvThemes = binding2.rvThemes;
            if (rvThemes != null) {
                ViewActionHandler viewActionHandler = new ViewActionHandler(  11 , uiState , fragment );
                rvThemes.withModels((kotlin.jvm.functions.Function1) viewActionHandler);
            }
        }

        FragmentCategoryBinding binding3 = ( FragmentCategoryBinding ) fragment . getBinding();
        if (binding3 != null) {
            RecyclerView recyclerView = binding3.rvThemes;
            if (recyclerView != null) {
                recyclerView.addItemDecoration(new SpaceItemDecoration(0));
            }
        }

        FragmentCategoryBinding binding4 = ( FragmentCategoryBinding ) fragment . getBinding();
        if (binding4 != null) {
            RecyclerView recyclerView = binding4.rvThemes;
            if (recyclerView != null) {
                // Returns to the first item so a re-sorted list is shown from its start.
                recyclerView.scrollToPosition(0);
            }
        }
        return Unit.INSTANCE;

    }
}
