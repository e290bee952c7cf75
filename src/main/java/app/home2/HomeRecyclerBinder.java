/*
 * A coroutine block, run for each StateData it receives, that rebuilds the home recycler with
 * HomeActionHandler action 0 and re-applies the fragment's fetchTracker decoration. The model
 * builder reads the current StateData from the main view model when it builds, not from this
 * block's argument. invokeSuspend never suspends, and a null binding or recycler makes the call
 * return Unit without changes.
 */
package app.home2;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ct3.data.model.StateData;
import com.ct3.databinding.FragmentHomePageBinding;

import kotlin.Unit;
import app.ui.SpaceItemDecoration;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class HomeRecyclerBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomePageFragment fragment;

    public HomeRecyclerBinder(HomePageFragment homePageFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = homePageFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create keeps no argument; each call only gets a new instance bound to the same fragment.
        return new HomeRecyclerBinder(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HomeRecyclerBinder) create((StateData) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        final FragmentHomePageBinding fragmentHomePageBinding = (FragmentHomePageBinding) this.fragment.getBinding();
        if (fragmentHomePageBinding != null) {
            EpoxyRecyclerView epoxyRecyclerView = fragmentHomePageBinding.rcv;
            if (epoxyRecyclerView != null) {
                final HomePageFragment homePageFragment = this.fragment;
                // withModels asks Epoxy to build the models, and the HomeActionHandler passed here
                // supplies all sections of the page.
                epoxyRecyclerView.withModels(new HomeActionHandler(homePageFragment, 0));
                SpaceItemDecoration spaceItemDecoration = homePageFragment.fetchTracker;
                // Removing before adding keeps exactly one copy of the shared decoration after
                // repeated rebuilds.
                epoxyRecyclerView.removeItemDecoration(spaceItemDecoration);
                epoxyRecyclerView.addItemDecoration(spaceItemDecoration);
            }
        }
        return Unit.INSTANCE;
    }
}
