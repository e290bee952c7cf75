package app.background;

import ads.admob.ViewActionHandler;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ct3.databinding.FragmentBackgroundPageBinding;

import java.util.List;

/**
 * A coroutine block run for each emitted themes list. It hands the list to the theme recycler
 * view.
 */
public final class ThemeListCollector extends O7.i_2 implements V7.c_2 {
    public final BackgroundPageFragment owner;
    public Object themes;

    public ThemeListCollector(BackgroundPageFragment backgroundPageFragment, M7.d_2 continuation) {
        super(2, continuation);
        this.owner = backgroundPageFragment;
    }

    @Override
    public final M7.d_2 create(Object value, M7.d_2 continuation) {
        ThemeListCollector themeListCollector = new ThemeListCollector(this.owner, continuation);
        // The value is stored untyped. invoke has already cast it to List, so a non-list fails
        // there instead.
        themeListCollector.themes = value;
        return themeListCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ThemeListCollector) create((List) value, (M7.d_2) continuation)).invokeSuspend(I7.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        N7.a_2 coroutineSingletons = N7.a_2.COROUTINE_SUSPENDED;
        C1.a_2.i0(result);
        List list = (List) this.themes;
        BackgroundPageFragment backgroundPageFragment = this.owner;
        FragmentBackgroundPageBinding fragmentBackgroundPageBinding = (FragmentBackgroundPageBinding) backgroundPageFragment.getBinding();
        // If the binding is gone, this is skipped without error, so an emission that arrives after
        // the view is destroyed is dropped.
        if (fragmentBackgroundPageBinding != null) {
            EpoxyRecyclerView epoxyRecyclerView = fragmentBackgroundPageBinding.rvThemes;
            if (epoxyRecyclerView != null) {
                epoxyRecyclerView.i(new ViewActionHandler(7, list, backgroundPageFragment));
            }
        }
        return I7.x_2.a;
    }
}
