/*
 * Hilt base for the success fragment that makes the Hilt component reachable through the
 * fragment's context and layout inflater. The component manager is built lazily under a lock, and
 * the context wrapper is built once from the base context. Either onAttach overload sets up the
 * wrapper before the one-time injection step. onGetLayoutInflater clones the inflater onto a
 * wrapped context so inflated views see the same component.
 */
package app.success;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.ct3.base.BaseFragmentNamed;
import com.ct3.screen.success.SuccessFragment;

public abstract class HiltSuccessFragment<VB extends ViewBinding> extends BaseFragmentNamed<VB>
    implements GeneratedComponentManager {

  public ContextWrapper contextWrapper;
  public boolean disableGetContextFix;
  /**
   * Volatile so the unlocked check in generatedComponent sees a fully built manager published by
   * another thread.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Set on the first attach so that the other onAttach overload, or a later attach, skips
   * injection.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Checked again under the lock so two threads racing past the first check build only one
        // manager.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With the fix on, a detached fragment reports null instead of the wrapper of its old context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A repeated attach must come from the activity the wrapper was built for; a retained fragment
    // moved to a new activity fails here.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      GeneratedInjector injector = (GeneratedInjector) generatedComponent();
      SuccessFragment fragment = (SuccessFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      GeneratedInjector injector = (GeneratedInjector) generatedComponent();
      SuccessFragment fragment = (SuccessFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
