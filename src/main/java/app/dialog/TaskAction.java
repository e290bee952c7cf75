package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Interim stand-in, in the rating dialog's package, for the R8 grab-bag ads.TaskAction while that class is out of
 * the build: only its kind 4, a tap on a star (the adapter's star handler gets the star's value). When the grab-bag
 * builds, restore {@code import ads.TaskAction;} in StarAdapter.java and delete this file.
 */
public final class TaskAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        StarAdapter adapter = (StarAdapter) this.first;
        StarModel model = (StarModel) this.second;
        adapter.getOnStarClick().invoke(model.getStars());
        return Unit.INSTANCE;
    }
}
