/*
 * A coroutine block that redraws the home recycler from a StateData each time it is invoked.
 * create stores the incoming state in a fresh instance. invokeSuspend, which never suspends,
 * passes that state and the fragment to ViewActionHandler code 20 as the withModels body. Unlike
 * the other home binders, it leaves fetchTracker alone and sets a fixed 16 dp item spacing. A null
 * binding or recycler drops the state.
 */
package app.home2;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ct3.data.model.StateData;
import com.ct3.databinding.FragmentHomePageBinding;

import kotlin.Unit;
import ads.admob.ViewActionHandler;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class HomePageStateBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomePageFragment fragment;
    /**
     * Holds the StateData passed to create, which invokeSuspend reads back with a cast.
     */
    public Object state;

    public HomePageStateBinder(HomePageFragment homePageFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = homePageFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        HomePageStateBinder homePageStateBinder = new HomePageStateBinder(this.fragment, continuation);
        homePageStateBinder.state = obj;
        return homePageStateBinder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast to StateData throws ClassCastException if the first argument has any other
        // type.
        return ((HomePageStateBinder) create((StateData) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        final StateData stateData = (StateData) this.state;
        final FragmentHomePageBinding fragmentHomePageBinding = (FragmentHomePageBinding) this.fragment.getBinding();
        if (fragmentHomePageBinding != null) {
            EpoxyRecyclerView epoxyRecyclerView = fragmentHomePageBinding.rcv;
            if (epoxyRecyclerView != null) {
                final HomePageFragment homePageFragment = this.fragment;
                epoxyRecyclerView.withModels((kotlin.jvm.functions.Function1) new ViewActionHandler(20, stateData, homePageFragment));
                // Epoxy replaces its own spacing decoration when the spacing is set again, so
                // calling this on every state does not stack spacing.
                epoxyRecyclerView.setItemSpacingDp(16);
            }
        }
        return Unit.INSTANCE;
    }
}
