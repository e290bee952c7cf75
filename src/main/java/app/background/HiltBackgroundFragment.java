/*
 * Base class that connects BackgroundFragment to Hilt. It builds one FragmentComponentManager on
 * first use and wraps the fragment's context and layout inflater in a component-aware
 * ContextWrapper. It also sends the default ViewModel factory through Hilt's fragment factory. The
 * first onAttach, whichever overload runs, creates the wrapper and casts the generated component
 * to BackgroundFragmentInjector. Any subclass that is not a BackgroundFragment fails that cast.
 */
package app.background;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.ct3.base.BaseFragmentNamed;
import com.ct3.screen.background.BackgroundFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBackgroundFragment<VB extends ViewBinding> extends BaseFragmentNamed<VB>
        implements GeneratedComponentManager {

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager component;
    public final Object lock = new Object();
    /**
     * Set from FragmentGetContextFix when the wrapper is made; while it is true, getContext keeps
     * returning the wrapper even after the fragment loses its host context.
     */
    public boolean injected;
    public ContextWrapper componentManager;
    /**
     * Limits the injection block to one run per instance, even if both onAttach overloads fire.
     */
    public boolean injectedFlag = false;

    @Override
    public final Object generatedComponent() {
        if (this.component == null) {
            // The second check, made under the lock, stops two threads from each creating a
            // manager.
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    public final void inject() {
        // The wrapper is made only once, and later calls keep the first one.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach while the fix flag is false, this returns null rather
        // than a wrapper.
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
        // A wrapper kept from an earlier attach must belong to this activity; reattaching to a
        // different activity throws IllegalStateException.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");

        inject();

        if (!injectedFlag) {
            injectedFlag = true;
            BackgroundFragmentInjector injector = (BackgroundFragmentInjector) this.generatedComponent();
            BackgroundFragment fragment = (BackgroundFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!injectedFlag) {
            injectedFlag = true;
            BackgroundFragmentInjector injector = (BackgroundFragmentInjector) this.generatedComponent();
            BackgroundFragment fragment = (BackgroundFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapper gives every view this fragment inflates the Hilt context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
