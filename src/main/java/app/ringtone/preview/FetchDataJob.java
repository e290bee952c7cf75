/*
 * Runs as a coroutine body: invoke builds a fresh instance through create and calls invokeSuspend,
 * which on its first run passes the chosen theme to loadAndStart, and label records that this call
 * has started so a resumed run only rethrows any failure and finishes.
 */
package app.ringtone.preview;

import com.ct3.data.model.ThemeModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The body of PreviewViewModel.fetchData: loads the themes of the theme's category around it
 * (loadShuffledThemes) and starts the preview; a theme edited on the screen keeps its edits when
 * the same theme is loaded again.
 */
public final class FetchDataJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ThemeModel theme;
    public final PreviewViewModel viewModel;
    private int label;

    public FetchDataJob(ThemeModel theme, PreviewViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.theme = theme;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchDataJob(this.theme, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FetchDataJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ThemeModel editing = this.viewModel.editingTheme;
        // The edited copy is used only when its id matches the requested theme's, e.g. an edited
        // theme with id 7 is used for theme id 7 but not for id 8.
        ThemeModel current = editing != null && editing.getId() == this.theme.getId() ? editing : this.theme;
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            this.label = 1;
            Object loaded = PreviewActionsKt.loadAndStart(this.viewModel, current, this);
            // When loadAndStart suspends, the marker goes back to the caller, and the resume
            // re-enters with label 1.
            if (loaded == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return loaded;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
