/*
 * Coroutine block that receives each theme list emitted to it and rebuilds the themes RecyclerView
 * from that list. create stores the incoming list in items, and invokeSuspend reads it back.
 * invokeSuspend then passes the list and the fragment to a ViewActionHandler, which withModels
 * calls to build the rows. Nothing suspends, so each emission is rendered in one step.
 */
package app.imagepicker;

import ads.admob.ViewActionHandler;

import kotlin.ResultKt;

import com.ct3.databinding.FragmentImagePickerBinding;
import com.ct3.screen.imagepicker.ImagePickerFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ThemeListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentImagePickerBinding binding;
    public final ImagePickerFragment fragment;
    public Object items;

    public ThemeListCollector(Continuation completion, FragmentImagePickerBinding binding, ImagePickerFragment fragment) {
        super(2, completion);
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ThemeListCollector collector = new ThemeListCollector(completion, this.binding, this.fragment);
        // The emitted list arrives as the first argument and must be kept here, because
        // invokeSuspend only receives the resume result.
        collector.items = obj;
        return collector;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        return ((ThemeListCollector) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        final List list = (List) this.items;
        // Every emission requests a rebuild of the rows from this new list.
        this.binding.rvThemes.withModels((Function1) new ViewActionHandler(23, list, this.fragment));
        return Unit.INSTANCE;
    }
}
