/*
 * A coroutine block that redraws the home recycler from a list each time it is invoked. create
 * stores the list in a fresh instance, and invokeSuspend, which never suspends, passes that list
 * and the fragment to ViewActionHandler code 21 as the withModels body. It then re-applies the
 * fragment's fetchTracker decoration. If the binding or the recycler is null, the list is dropped
 * and Unit is returned.
 */
package app.home2;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ct3.databinding.FragmentHomePageBinding;

import java.util.List;

import kotlin.Unit;
import ads.admob.ViewActionHandler;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class HomeDecorationBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomePageFragment fragment;
    /**
     * Set by create from the first invocation argument and read once in invokeSuspend.
     */
    public Object items;

    public HomeDecorationBinder(HomePageFragment homePageFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = homePageFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every invocation gets its own instance, so repeated calls never share the items field.
        HomeDecorationBinder homeDecorationBinder = new HomeDecorationBinder(this.fragment, continuation);
        homeDecorationBinder.items = obj;
        return homeDecorationBinder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast to List throws ClassCastException if the first argument has any other type.
        return ((HomeDecorationBinder) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        final List list = (List) this.items;
        final FragmentHomePageBinding fragmentHomePageBinding = (FragmentHomePageBinding) this.fragment.getBinding();
        if (fragmentHomePageBinding != null) {
            EpoxyRecyclerView epoxyRecyclerView = fragmentHomePageBinding.rcv;
            if (epoxyRecyclerView != null) {
                final HomePageFragment homePageFragment = this.fragment;
                epoxyRecyclerView.withModels((kotlin.jvm.functions.Function1) new ViewActionHandler(21, list, homePageFragment));
                // Removing before adding keeps exactly one copy of the decoration; adding the same
                // instance twice would apply its spacing twice.
                epoxyRecyclerView.removeItemDecoration(homePageFragment.fetchTracker);
                epoxyRecyclerView.addItemDecoration(homePageFragment.fetchTracker);
            }
        }
        return Unit.INSTANCE;
    }
}
