/*
 * Base fragment that connects a Hilt fragment component by hand. The component is built lazily on
 * first request, and the fragment's Context and LayoutInflater are replaced by wrappers bound to
 * this fragment. Hilt's factory also wraps the default ViewModel factory. Both onAttach overloads
 * create the context wrapper and run a one-time injection step guarded by isInjected; the Activity
 * overload also rejects a reattach to a different activity.
 */
package app.customize;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.ct3.base.BaseFragmentNamed;
import com.ct3.screen.customize.CustomizeFragment;

import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseHiltFragment<VB extends ViewBinding> extends BaseFragmentNamed<VB>
        implements GeneratedComponentManager {

    public ContextWrapper componentManager;

    public boolean isContextInjectable;

    public final Object componentLock = new Object();

    /**
     * volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManagerHolder;

    public boolean isInjected = false;

    @Override
    public final Object generatedComponent() {
        // The check outside the lock keeps the usual path lock-free; the second check under
        // componentLock stops two threads from each building a manager.
        if (this.componentManagerHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerHolder == null) {
                    this.componentManagerHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerHolder.generatedComponent();
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // The wrapper and flag are made once, on the first call after attach; later calls keep
            // that first wrapper.
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isContextInjectable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no base context and isContextInjectable is
        // false; otherwise the wrapper is built on demand and returned in place of the raw
        // context.
        if (super.getContext() == null && !this.isContextInjectable) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        androidx.lifecycle.ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // isInjected makes this step run once across both onAttach overloads. The casts require
        // the component to implement CustomizeFragmentInjector and this fragment to be a
        // CustomizeFragment; otherwise a ClassCastException is thrown.
        if (!this.isInjected) {
            this.isInjected = true;
            ((CustomizeFragmentInjector) generatedComponent()).getClass();
            CustomizeFragment customizeFragment = (CustomizeFragment) this;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentManager;
        // A wrapper already built from a different activity fails this check, so a reattached
        // fragment cannot keep a stale component.
        Preconditions.checkState(componentContextWrapper == null
                || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with dif"
                + "ferent Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.isInjected) {
            this.isInjected = true;
            ((CustomizeFragmentInjector) generatedComponent()).getClass();
            CustomizeFragment customizeFragment = (CustomizeFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater receive the component-bound wrapper as their
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
