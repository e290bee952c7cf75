/*
 * Supplies Hilt's fragment plumbing for the language fragment: a lazily built component manager, a
 * context wrapper tied to that manager, a Hilt view-model factory and an inflater cloned onto the
 * wrapped context. Either onAttach overload creates the wrapper and sets the injected flag on
 * first attach. getContext and onGetLayoutInflater then hand out the wrapped context instead of
 * the raw one.
 */
package language;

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

import com.ct3.base.BaseFragmentNamed;
import com.ct3.screen.language.LanguageFragment;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableFragment<VB extends ViewBinding> extends BaseFragmentNamed<VB> implements GeneratedComponentManager {
  /**
   * Created once by ensureContextWrapper and reused afterwards.
   */
  public ContextWrapper contextWrapper;
  /**
   * Holds the get-context fix flag; when true, getContext keeps returning the wrapper even after
   * the base context is gone.
   */
  public boolean contextInjected;

  /**
   * Volatile so the double-checked creation in generatedComponent publishes a fully built manager
   * to other threads.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the unlocked check skips the lock once a manager exists, and the
    // locked check stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
           componentManager = new FragmentComponentManager(this);
         }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void ensureContextWrapper() {
    if (this.contextWrapper == null) {
       this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
       this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
     }
  }

  @Override
  public final Context getContext() {
    // Before attach, or after detach with the flag false, this returns null instead of building a
    // wrapper over a null context.
    if (super.getContext() == null && !this.contextInjected) {
      return null;
     } else {
       ensureContextWrapper();
       return this.contextWrapper;
     }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
     super.onAttach(activity);
     final ContextWrapper contextWrapper = this.contextWrapper;
     // Rejects a reattach to a different activity: an existing wrapper must resolve to the same
     // activity as the new one.
     Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
     ensureContextWrapper();
     // The injected flag limits this block to the first attach, even when both overloads run.
     if (!injected) {
       injected = true;
       LanguageFragment fragment = (LanguageFragment) this;
       LanguageFragmentInjector component = (LanguageFragmentInjector) generatedComponent();
     }
  }

  @Override
  public final void onAttach(Context context) {
     super.onAttach(context);
     ensureContextWrapper();
     if (!injected) {
       injected = true;
       LanguageFragment fragment = (LanguageFragment) this;
       LanguageFragmentInjector component = (LanguageFragmentInjector) generatedComponent();
     }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
     final LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
     return defaultInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater, this));
  }
}
