/*
 * Supplies the search screen's Hilt plumbing: a FragmentComponentManager built once on first
 * request, a ContextWrapper around the host context that getContext and the layout inflater hand
 * out, and view-model factories routed through Hilt's default factory. Either onAttach overload
 * builds the wrapper and requests the component once. Before that, getContext returns null while
 * the base context is null.
 */
package app.search;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.content.ContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.ct3.base.BaseFragmentNamed;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The search screen's Hilt base (Hilt_SearchFragment): the component held lazily, the context and the layout
 * inflater wrapped by it, view models from Hilt's factory. The search screen injects no fields.
 */
public abstract class HiltBaseFragment<VB extends ViewBinding> extends BaseFragmentNamed<VB> implements GeneratedComponentManager {
    public ContextWrapper componentManager;
    /**
     * Holds whether FragmentGetContextFix is disabled; when it is, getContext keeps returning the
     * wrapper after the base context turns null instead of returning null.
     */
    public boolean contextReady;
    public boolean injected = false;
    public final Object lock = new Object();
    /**
     * Volatile so the unlocked first check in generatedComponent sees a fully built manager; lock
     * guards only its creation.
     */
    public volatile FragmentComponentManager componentHolder;

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: two racing threads end up with one manager, because the second
        // re-checks inside the lock.
        if (this.componentHolder == null) {
            synchronized (this.lock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    public final void initComponentManager() {
        // The wrapper is built once and reused by later attaches, which is why onAttach(Activity)
        // checks that the activity still matches.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // A wrapper left from an earlier attach must belong to this same activity; a fragment
        // re-attached to another activity fails here with IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // The injected flag keeps the component request to one, even if both onAttach overloads
        // run.
        if (!this.injected) {
            this.injected = true;
            generatedComponent();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            generatedComponent();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a wrapper so views inflated through it get a context that
        // carries the fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
