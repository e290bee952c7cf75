/*
 * Coroutine body that refreshes the view model's image list. It calls queryAllImages, swaps the
 * result into the scope flow and logs the new count. It has no suspension point, so it runs from
 * start to end in one step. An exception is logged instead of reaching the caller, and the
 * previous list stays in the flow.
 */
package app.imagepicker;

import app.ui.LogUtils;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ImageQueryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImagePickerViewModel viewModel;

    public ImageQueryCoroutine(ImagePickerViewModel imagePickerViewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = imagePickerViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        return ((ImageQueryCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The scope argument is ignored; each launch gets a fresh instance bound to the same view
        // model.
        return new ImageQueryCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        try {
            MutableStateFlow scope = this.viewModel.scope;
            Object value;
            do {
                value = scope.getValue();
            } while (!scope.compareAndSet(value, this.viewModel.queryAllImages()));
            LogUtils.logInfo(this.viewModel.tag, "queryImage: completed, images count=" + ((List) this.viewModel.scope.getValue()).size());
        } catch (Exception e) {
            LogUtils.logInfo(this.viewModel.tag, "queryImage: error=" + e.getMessage());
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
