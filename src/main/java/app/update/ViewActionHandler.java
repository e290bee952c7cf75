package app.update;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The update dialog's case (kind 6) of the grab-bag app.ui.callbacks.ViewActionHandler, which cannot compile
 * yet. UpdateDialogClickListener resolves this class from its own package until then; when the grab-bag
 * builds, delete this file and restore the listener's import of app.ui.callbacks.ViewActionHandler.
 */
public final class ViewActionHandler implements Function1<Object, Unit> {

    public final Object target;
    public final int kind;

    public ViewActionHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object arg) {
        UpdateDialog updateDialog = (UpdateDialog) this.target;
        updateDialog.listener.invoke();
        com.bumptech.glide.d_2.L(updateDialog.getContext());
        updateDialog.dismiss();
        return Unit.INSTANCE;
    }
}
