/*
 * Base activity that wires Hilt into MainActivity. The constructor queues injection for when the
 * context becomes available. componentManager lazily builds a single ActivityComponentManager, and
 * generatedComponent, the view model factory and onCreate all reach the component through it.
 * onCreate fetches the retained SavedStateHandleHolder and fills its extras when the holder is
 * invalid, and onDestroy clears the holder.
 */
package app.home;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import com.ct3.screen.MainActivity;

import app.di.ProviderHolder;
import app.viewmodel.DelegatingViewModelFactory;
import builder.ViewModelBuilder;
import di.ActivityComponentImpl;
import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import java.util.Map;

public abstract class HiltBaseActivity
    extends AppCompatActivity
    implements GeneratedComponentManager {

    /**
     * Lock that guards the first creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Volatile, so the unlocked first check in componentManager sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public boolean injected = false;
    public SavedStateHandleHolder viewModelHandle;

    public HiltBaseActivity() {
        // The cast means only a MainActivity may extend this class; any other subclass throws in
        // this constructor.
        addOnContextAvailableListener(
            new ContextInjector((MainActivity) this, 0)
        );
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The platform's factory is kept and passed as the fallback to DelegatingViewModelFactory,
        // together with the view model keys and the builder taken from the activity component.
        androidx.lifecycle.ViewModelProvider.Factory base = super.getDefaultViewModelProviderFactory();

        DefaultViewModelFactories.ActivityEntryPoint entryPoint =
            EntryPoints.get(
                this,
                DefaultViewModelFactories.ActivityEntryPoint.class
            );
        ActivityComponentImpl components =
            (ActivityComponentImpl) entryPoint;

        // getClass only forces a null check, so a null base factory throws here before anything is
        // wrapped.
        base.getClass();
        ViewModelBuilder factory =
            components.viewModelBuilder();
        Map map = ProviderHolder.viewModelKeys();

        return new DelegatingViewModelFactory(map, base, factory);
    }

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // This second check inside the lock stops two threads that both saw null from
                // building two managers.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the application is not a component manager, view model setup is skipped and viewModelHandle
        // stays null, which onDestroy allows for.
        if (!(getApplication() instanceof GeneratedComponentManager)) return;

        // The activity-retained view model of hilt-android's ActivityComponentManager holds the
        // handle across configuration changes.
        viewModelHandle = componentManager().getSavedStateHandleHolder();

        // Extras are set only when the holder is invalid, so a holder kept across a configuration
        // change keeps its earlier extras.
        if (viewModelHandle.isInvalid()) {
            viewModelHandle.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (viewModelHandle != null) {
            viewModelHandle.clear();
        }
    }
}
