/*
 * Gives the call-finish fragment a lazily built dependency-injection component and a wrapped
 * Context. generatedComponent creates the FragmentComponentManager under a lock, and
 * ensureComponentManager wraps the host context once. getContext, onGetLayoutInflater and both
 * onAttach overloads all go through these, so code asking this fragment for a context gets the
 * wrapper rather than the raw host. The injected flag limits component lookup to once per
 * instance, whichever onAttach overload runs first, and the default ViewModel factory is passed
 * through Hilt's DefaultViewModelFactories.
 */
package app.callfinish;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import androidx.viewbinding.ViewBinding;

import com.ct3.base.BaseFragmentNamed;
import com.ct3.screen.finish.CallFinishFragment;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseHiltFragment<VB extends ViewBinding> extends BaseFragmentNamed<VB> implements GeneratedComponentManager {
    /**
     * Created once by ensureComponentManager and kept afterwards; onAttach(Activity) compares its
     * activity with the one now attaching.
     */
    public ContextWrapper componentManager;
    /**
     * Holds the FragmentGetContextFix flag read from the host context; when true, getContext keeps
     * returning the wrapper even after the fragment's own context has become null.
     */
    public boolean contextReady;
    /**
     * Volatile so the unlocked first read in generatedComponent sees a fully constructed manager
     * published by another thread.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: once the manager exists no lock is taken, and the second check
        // inside the lock stops two threads from each creating one.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            // Read only on the first call, together with creating the wrapper, and consulted later
            // by getContext.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach with the flag off, there is no context to wrap, so null
        // is returned instead of building a wrapper.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentManager;
        // A repeat attach passes only if the existing wrapper resolves to the same activity;
        // otherwise checkState throws with this message.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Resolve the injector component only once per instance.
        if (!this.injected) {
            this.injected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            CallFinishFragment fragment = (CallFinishFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            CallFinishFragment fragment = (CallFinishFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a Hilt context wrapper, so views inflated for this fragment
        // get a context tied to the fragment rather than the bare activity.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
