/*
 * Base for Hilt-managed fragments that wraps the host context in a component context and injects
 * once on attach. generatedComponent lazily builds a single FragmentComponentManager under a lock.
 * getContext and both onAttach overloads go through initializeComponentContext, which creates the
 * wrapper once and records whether a missing base context is tolerated. The injected flag is
 * shared, so whichever onAttach runs first performs injection and later calls return early.
 */
package app.addcontact;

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

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.ct3.base.BaseFragmentNamed;
import com.ct3.screen.addcontact.AddContactFragment;

public abstract class HiltFragmentBase<VB extends ViewBinding> extends BaseFragmentNamed<VB> implements GeneratedComponentManager {

    public ContextWrapper componentContext;

    /**
     * Set from the FragmentGetContextFix flag when the wrapper is created; when false, getContext
     * returns null while the fragment has no base context.
     */
    public boolean ignoreMissingContext;

    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully published manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override // components.GeneratedComponent
    public final Object generatedComponent() {
        // Double-checked lazy creation of the component manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        if (super.getContext() == null && !this.ignoreMissingContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt's factory builds injected ViewModels and falls back
        // to the default factory for others.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // The body runs once: later calls keep the first wrapper and flag even if the base context
        // changes, which is why onAttach compares activities.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.ignoreMissingContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        // Throws IllegalStateException when a wrapper already exists for a different activity, as
        // when a retained fragment is attached to a recreated activity. The first attach always
        // passes because the wrapper is still null.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The casts require this fragment to be an AddContactFragment and the component an
        // AddContactFragmentComponent; anything else throws ClassCastException on first attach.
        AddContactFragmentComponent component = (AddContactFragmentComponent) generatedComponent();
        AddContactFragment addContactFragment = (AddContactFragment) this;
        component.getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapped context means views inflated by this fragment get
        // the component context instead of the bare host context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        AddContactFragmentComponent component = (AddContactFragmentComponent) generatedComponent();
        AddContactFragment addContactFragment = (AddContactFragment) this;
        component.getClass();
    }
}
