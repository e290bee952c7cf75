/*
 * Gives the home screen fragment Hilt injection on top of BaseFragmentNamed. It wraps the host
 * context once and creates the FragmentComponentManager lazily, under double-checked locking on
 * componentLock. getContext and the layout inflater both hand out that wrapper. Both onAttach
 * overloads run the injection step, which injectionDone limits to one run. The instance is cast to
 * HomeFragment during injection, so the class only works as that fragment's base.
 */
package app.home2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.ct3.base.BaseFragmentNamed;
import com.ct3.screen.home.HomeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableNamedFragment<VB extends ViewBinding> extends BaseFragmentNamed<VB> implements GeneratedComponentManager {

    public ContextWrapper componentManager;
    /**
     * Volatile, so the first check in generatedComponent, made without the lock, never sees a
     * partly built manager.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    /**
     * True when Hilt's getContext fix is disabled; getContext then returns the wrapper even after
     * the base context is gone.
     */
    public boolean injected;
    /**
     * Flipped before the component is fetched, so a second onAttach in the same attach skips
     * injection.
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
            // Built only on the first call; every later call keeps the same wrapper, tied to the
            // first host context.
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When the base context is null and the fix is enabled, this returns null and leaves the
        // wrapper untouched.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can supply view models, with the base factory as the
        // fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if the fragment is attached again to a different activity than the one the
        // existing wrapper was made for.
        Preconditions.checkState(
                componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!injectionDone) {
            injectionDone = true;
            InjectableNamedFragment_GeneratedInjector injector = (InjectableNamedFragment_GeneratedInjector) generatedComponent();
            HomeFragment fragment = (HomeFragment) this;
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
            InjectableNamedFragment_GeneratedInjector injector = (InjectableNamedFragment_GeneratedInjector) generatedComponent();
            HomeFragment fragment = (HomeFragment) this;
            // Fails fast when the component is missing.
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapped context, so views it inflates can reach this
        // fragment's component.
        return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }
}
