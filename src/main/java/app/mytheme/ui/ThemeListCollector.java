/*
 * Coroutine body that runs once for each theme list it is given. create copies the lambda with
 * that list stored in themes, invoke runs the copy immediately, and invokeSuspend rebuilds the
 * Epoxy models of rvThemes from the list and adds the spacing decoration if none is present.
 */
package app.mytheme.ui;

import ads.admob.ViewActionHandler;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import app.ui.SpaceItemDecoration;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ct3.databinding.FragmentMyThemeBinding;
import com.ct3.screen.mytheme.MyThemeFragment;

import java.util.List;

/**
 * ThemeListCollector - Collect theme list flow
 */
public final class ThemeListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentMyThemeBinding binding;
    public final MyThemeFragment fragment;
    public Object themes;

    public ThemeListCollector(final Continuation continuation, final FragmentMyThemeBinding binding, final MyThemeFragment fragment) {
        super(2, continuation);
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(final Object themes, final Continuation continuation) {
        final ThemeListCollector themeListCollector = new ThemeListCollector(continuation, this.binding, this.fragment);
        themeListCollector.themes = themes;
        return themeListCollector;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Each call builds a fresh instance so that one emission's list is not shared with
        // another. invokeSuspend's result is discarded and invoke always returns Unit.
        final ThemeListCollector themeListCollector = (ThemeListCollector) this.create((List) o, (Continuation) o2);
        final Unit unit = Unit.INSTANCE;
        themeListCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any UI work is done.
        ResultKt.throwOnFailure(o);
        final EpoxyRecyclerView rvThemes = this.binding.rvThemes;
        // The model-building callback captures the fragment and this emission's list, so the
        // models reflect the latest list.
        rvThemes.withModels((Function1) new ViewActionHandler(25, this.fragment, this.themes));
        // One spacing decoration per list: adding one on every emitted list grew the gaps on each reload.
        if (rvThemes.getItemDecorationCount() == 0) rvThemes.addItemDecoration(new SpaceItemDecoration(4));
        return Unit.INSTANCE;
    }
}
