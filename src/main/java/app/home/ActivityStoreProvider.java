/*
 * Supplies one of MainActivity's view model inputs on demand, chosen by kind: 0 gives the default
 * factory, 1 gives the view model store, and any other value gives the default creation extras.
 */
package app.home;

import com.ct3.screen.MainActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityStoreProvider extends Lambda implements Function0 {
    public final int kind;
    public final MainActivity activity;

    public ActivityStoreProvider(MainActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Each call reads the value from the activity again, so the result reflects the activity's
        // state at the time of the call.
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
