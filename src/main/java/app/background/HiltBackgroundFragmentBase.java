/*
 * Hilt wiring for BackgroundPageFragment, matching HiltBackgroundFragment but bound to
 * BackgroundPageInjector. It keeps one FragmentComponentManager built on first use and a
 * component-aware ContextWrapper, which getContext returns and which is used to clone the layout
 * inflater. Hilt's fragment ViewModel factory becomes the default. Injection runs on the first
 * onAttach of either form, and the class only works as a BackgroundPageFragment, because otherwise
 * that cast throws.
 */
package app.background;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.ct3.base.BaseFragmentNamed;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBackgroundFragmentBase<VB extends ViewBinding> extends BaseFragmentNamed<VB>
        implements GeneratedComponentManager {

    /**
     * This field is read without the lock first, so volatile is needed for safe publication.
     */
    public volatile FragmentComponentManager component;
    public final Object lock = new Object();
    /**
     * True when the get-context fix is disabled, which lets getContext return the wrapper when
     * there is no host context.
     */
    public boolean injected;
    public ContextWrapper componentManager;
    /**
     * Set before the injector step runs, so a second attach skips that step.
     */
    public boolean injectedFlag = false;

    @Override
    public final Object generatedComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    // Built at most once, even when callers run at the same time.
                    this.component = new FragmentComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    public final void inject() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            // The flag is read only once, when the wrapper is created.
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: a detached fragment gets null while the flag is false, and gets the old wrapper
        // while the flag is true.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        inject();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper context = this.componentManager;
        // Only the Activity overload makes this check; a wrapper from an earlier attach to another
        // activity is rejected.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");

        inject();

        if (!injectedFlag) {
            injectedFlag = true;
            BackgroundPageInjector injector = (BackgroundPageInjector) this.generatedComponent();
            BackgroundPageFragment fragment = (BackgroundPageFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!injectedFlag) {
            injectedFlag = true;
            BackgroundPageInjector injector = (BackgroundPageInjector) this.generatedComponent();
            BackgroundPageFragment fragment = (BackgroundPageFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater's context becomes the Hilt wrapper for every view this fragment inflates.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
