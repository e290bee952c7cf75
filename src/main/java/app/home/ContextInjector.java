/*
 * Links an activity to a setup step that runs from its context-available callback. The kind fixed
 * at construction picks which of the two branches runs.
 */
package app.home;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.ct3.screen.MainActivity;

/**
 * Lambda callback for onContextAvailable listeners.
 * Kind 0 marks the activity as injected; any other kind restores the AppCompat delegate.
 */
public final class ContextInjector implements OnContextAvailableListener {
    public final int kind;
    public final AppCompatActivity activity;

    public ContextInjector(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (this.kind) {
            case 0: {
                // Kind 0 requires the activity to be a MainActivity, because this cast throws for
                // any other class.
                MainActivity mainActivity = (MainActivity) this.activity;
                // The injected flag makes this step run at most once per activity instance, even
                // if the callback fires again. The component cast that follows throws if the
                // generated component is not a MainActivityInjector.
                if (!mainActivity.injected) {
                    mainActivity.injected = true;
                    ((MainActivityInjector) mainActivity.generatedComponent()).getClass();
                }
                return;
            }
            default: {
                AppCompatActivity appCompatActivity = this.activity;
                AppCompatDelegate delegate = appCompatActivity.getDelegate();
                delegate.installViewFactory();
                // Consuming the state saved under the androidx:appcompat key removes it from the
                // registry, so later reads of that key get null. On a fresh start, with nothing
                // restored, the delegate receives null.
                delegate.onCreate(appCompatActivity.getSavedStateRegistry()
                    .consumeRestoredStateForKey("androidx:appcompat"));
                return;
            }
        }
    }
}
