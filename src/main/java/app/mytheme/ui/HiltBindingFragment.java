/*
 * Supplies Hilt injection plumbing for a view-binding fragment. It lazily creates one
 * FragmentComponentManager, wraps the fragment's context and layout inflater so lookups resolve
 * through the component, and routes the default ViewModel factory through Hilt. Both onAttach
 * overloads make sure the wrapped context exists. On the first attach only, they fetch the
 * component, cast it to MyThemeFragmentInjector and cast this fragment to MyThemeFragment.
 * getContext returns null while the base context is null, unless the context-fix flag was recorded
 * as disabled.
 */
package app.mytheme.ui;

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

import com.ct3.base.BaseFragmentNamed;
import com.ct3.screen.mytheme.MyThemeFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBindingFragment<VB extends ViewBinding> extends BaseFragmentNamed<VB> implements GeneratedComponentManager {
    public ContextWrapper componentManager;
    public boolean injected;
    public volatile FragmentComponentManager componentCache;
    public final Object componentLock = new Object();
    public boolean hiltInjected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile componentCache and the lock together ensure that
        // only one FragmentComponentManager is created when several threads call this at once.
        if (this.componentCache == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentCache == null) {
                    this.componentCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentCache.generatedComponent();
    }

    /**
     * The body runs only while componentManager is null, so the wrapper and the flag are computed
     * once. It uses super.getContext to avoid recursing into the overridden getContext.
     */
    public final void ensureContext() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When the base context is null, null is returned unless injected was set true by an
        // earlier ensureContext. In that case the stored wrapper is returned instead.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        ensureContext();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the base factory to Hilt's fragment factory helper, which decides how view models
        // for this fragment are created.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentManager = this.componentManager;
        // A second attach to a different activity is rejected: the stored wrapper must resolve to
        // this same activity, otherwise checkState throws.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        // hiltInjected makes the component lookup run only on the first attach, whichever onAttach
        // overload is called.
        if (!this.hiltInjected) {
            this.hiltInjected = true;
            // Nothing is injected; only the component and fragment type checks remain.
            MyThemeFragmentInjector injector = (MyThemeFragmentInjector) generatedComponent();
            MyThemeFragment fragment = (MyThemeFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!this.hiltInjected) {
            this.hiltInjected = true;
            // Nothing is injected; only the component and fragment type checks remain.
            MyThemeFragmentInjector injector = (MyThemeFragmentInjector) generatedComponent();
            MyThemeFragment fragment = (MyThemeFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a Hilt context wrapper, so views inflated from it see the
        // component-backed context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
