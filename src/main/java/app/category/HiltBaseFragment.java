/*
 * Sets up Hilt injection for CategoryFragment. It wraps the fragment's context and layout inflater
 * in Hilt's component context, builds the fragment component lazily and marks injection as done on
 * the first attach. initInjector makes the context wrapper once, and getContext, onAttach and the
 * inflater all reuse that same wrapper.
 */
package app.category;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.ct3.base.BaseFragmentNamed;
import com.ct3.screen.category.CategoryFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBaseFragment<VB extends ViewBinding> extends BaseFragmentNamed<VB> implements GeneratedComponentManager {
    public ContextWrapper componentManager;
    /**
     * Holds the result of isFragmentGetContextFixDisabled; when false, getContext returns null
     * while the fragment has no base context.
     */
    public boolean injected;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Guards the one-time injection step so repeated onAttach calls skip it.
     */
    public boolean injectedFlag = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field lets concurrent callers create only one
        // FragmentComponentManager.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }


    public final void initInjector() {
        // Built only once; later calls keep the first wrapper even if the base context changes.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initInjector();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();

        // Wraps the default factory in Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = this.componentManager;

        // Throws IllegalStateException when an existing wrapper belongs to a different activity,
        // meaning the same fragment instance was attached to another one.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initInjector();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            // The cast requires the generated component to be a CategoryFragmentComponent and this
            // instance to be a CategoryFragment.
            CategoryFragmentComponent component = (CategoryFragmentComponent) this.generatedComponent();
            CategoryFragment fragment = (CategoryFragment)this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initInjector();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            CategoryFragmentComponent component = ( CategoryFragmentComponent ) this.generatedComponent();
            CategoryFragment fragment = (CategoryFragment)this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment see the Hilt context wrapper instead of the plain
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
