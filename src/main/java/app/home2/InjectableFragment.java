/*
 * Gives the home page fragment Hilt injection by wrapping its context and creating its component
 * lazily. generatedComponent builds the FragmentComponentManager once, using double-checked
 * locking on componentLock. initComponentManager wraps the host context once; getContext and the
 * layout inflater both hand out that wrapper. Both onAttach overloads run the injection step,
 * which injectionDone limits to one run. The instance is cast to HomePageFragment during
 * injection, so the class only works as that fragment's base.
 */
package app.home2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.ct3.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager {

    public ContextWrapper componentManager;
    /**
     * Volatile, so the unlocked first check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    /**
     * Records whether Hilt's getContext fix is disabled; when it is true, getContext keeps
     * returning the wrapper after the base context is gone.
     */
    public boolean injected;
    /**
     * Set before injecting, so injection runs at most once even when both onAttach overloads run
     * for one attach.
     */
    public boolean injectionDone = false;

    @Override
    public final Object generatedComponent() {
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            // The wrapper is made only once, and later attaches reuse it; this is why onAttach
            // checks that the activity has not changed.
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When the base context is null and the fix is enabled, this returns null without creating
        // or returning the wrapper.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes view model creation through Hilt's fragment factory, with the base factory as its
        // fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects reattaching to a different activity, because the wrapper and component were
        // built for the first one.
        Preconditions.checkState(
                componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!injectionDone) {
            injectionDone = true;
            InjectableFragment_GeneratedInjector injector = (InjectableFragment_GeneratedInjector) generatedComponent();
            HomePageFragment page = (HomePageFragment) this;
            // Fails fast when the component is missing.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injectionDone) {
            injectionDone = true;
            InjectableFragment_GeneratedInjector injector = (InjectableFragment_GeneratedInjector) generatedComponent();
            HomePageFragment page = (HomePageFragment) this;
            // Fails fast when the component is missing.
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapped context lets views inflated by this fragment reach
        // the fragment's component.
        return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }
}
