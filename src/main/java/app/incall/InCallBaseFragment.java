/*
 * Provides the Hilt base for the in-call fragment. It lazily creates a FragmentComponentManager,
 * wraps the fragment's context and layout inflater with Hilt's context wrapper, and marks
 * injection as done on the first attach. getContext returns the wrapper once it exists, and
 * returns null while the base context is gone unless the context-fix flag is set. The component is
 * created at most once, guarded by componentLock.
 */
package app.incall;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;

import com.ct3.base.BaseFragment;
import com.ct3.screen.call.InCallFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InCallBaseFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
    /**
     * Created on the first attach or getContext that sees it null, then reused.
     */
    public ContextWrapper contextWrapper;
    /**
     * Comes from isFragmentGetContextFixDisabled. When true, getContext keeps returning the
     * wrapper even after the base context has become null.
     */
    public boolean contextInjected;
    /**
     * Volatile, so a manager published inside the lock is seen by threads that read it without
     * taking the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Guards the entry-point lookup so it runs once, even though either onAttach overload can be
     * called.
     */
    public boolean injected;

    public InCallBaseFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second check inside the lock stops two threads from each
        // creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void injectContextIfNeeded() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null like a detached fragment would, unless the flag keeps the existing wrapper
        // in use.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        } else {
            injectContextIfNeeded();
            return this.contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models obtained here go through Hilt's fragment
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.contextWrapper;
        // Fails when a fragment that already has a wrapper is attached to a different activity.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContextIfNeeded();
        if (!this.injected) {
            this.injected = true;
            // The cast requires the generated component to implement InCallFragmentEntryPoint.
            InCallFragmentEntryPoint inCallFragmentEntryPoint = (InCallFragmentEntryPoint) generatedComponent();
            InCallFragment fragment = (InCallFragment) this;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectContextIfNeeded();
        if (!this.injected) {
            this.injected = true;
            InCallFragmentEntryPoint inCallFragmentEntryPoint = (InCallFragmentEntryPoint) generatedComponent();
            InCallFragment fragment = (InCallFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater receive the Hilt wrapper as their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
