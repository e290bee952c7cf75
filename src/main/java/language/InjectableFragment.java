package language;

import T4.u0_2;

import I6.f_2;
import I6.j_2;

import K6.b_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.ct3.base.BaseFragmentNamed;
import com.ct3.screen.language.LanguageFragment;

import shared.AppContextHolder;

/**
 * Base for the language screen. It wraps the fragment's context and creates its component, and
 * keeps that wrapper bound to a single host for the fragment's lifetime.
 */
public abstract class InjectableFragment<VB extends ViewBinding> extends BaseFragmentNamed<VB> implements b_2 {
  public j_2 contextWrapper;
  public boolean contextInjected;

  /**
   * volatile is needed for the double-checked lock in a(). Without it, another thread could see a
   * partly built manager.
   */
  public volatile f_2 componentManager;
  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object a() {
    // Checked again inside the lock so that two threads racing here still create only one manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
           componentManager = new f_2(this);
         }
      }
    }
    return componentManager.a();
  }

  public final void ensureContextWrapper() {
    if (this.contextWrapper == null) {
       this.contextWrapper = new j_2(super.getContext(), this);
       this.contextInjected = com.bumptech.glide.c_2.N(super.getContext());
     }
  }

  @Override
  public final Context getContext() {
    // Returns null only while detached and the flag from ensureContextWrapper is false. Otherwise
    // the wrapper is built on demand.
    if (super.getContext() == null && !this.contextInjected) {
      return null;
     } else {
       ensureContextWrapper();
       return this.contextWrapper;
     }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return AppContextHolder.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
     super.onAttach(activity);
     final j_2 contextWrapper = this.contextWrapper;
     // The wrapper is kept across attaches, so reattaching to a different activity would leave it
     // pointing at the old one. This check rejects that case.
     u0_2.j(contextWrapper == null || f_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
     ensureContextWrapper();
     // Both onAttach overloads may run for one attach. The flag makes the body below run once.
     if (!injected) {
       injected = true;
       LanguageFragment fragment = (LanguageFragment) this;
       LanguageFragmentInjector component = (LanguageFragmentInjector) a();
     }
  }

  @Override
  public final void onAttach(Context context) {
     super.onAttach(context);
     ensureContextWrapper();
     if (!injected) {
       injected = true;
       LanguageFragment fragment = (LanguageFragment) this;
       LanguageFragmentInjector component = (LanguageFragmentInjector) a();
     }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
     final LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
     // Views inflated through this inflater see the wrapped context, not the bare one.
     return defaultInflater.cloneInContext(new j_2(defaultInflater, this));
  }
}
