/*
 * Gives the preview fragment Hilt dependency injection by hand. It creates the fragment component
 * lazily, wraps the fragment's context and layout inflater in Hilt's context wrapper, and routes
 * default ViewModel creation through Hilt's factory. Both onAttach overloads build the wrapper
 * first and then inject, and injection runs at most once per instance.
 */
package app.fragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import app.di.FeatureComponent;
import app.download.ThemeDialogFragment;

import dagger.hilt.internal.Preconditions;


import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.ct3.MyApplication;
import com.ct3.screen.preview.zoom.PreviewFullFragment;

import storage.ApplicationDataStore;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableFragment<VB extends ViewBinding> extends ThemeDialogFragment<VB> implements GeneratedComponentManager {
   /**
    * volatile, so the double-checked creation in generatedComponent publishes a fully built
    * manager to other threads.
    */
   public volatile FragmentComponentManager componentManager;
   public ContextWrapper componentContext;

   public final Object lock2 = new Object();
   /**
    * Set from FragmentGetContextFix when the wrapper is built; getContext reads it to decide
    * whether to return null while the base context is null.
    */
   public boolean injected;

   /**
    * Stops inject from running again when onAttach is called more than once.
    */
   public boolean alreadyInject = false;

   @Override
   public final Object generatedComponent() {
      if (this.componentManager == null) {
         Object lock = this.lock2;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // Before attach the base context is null, and in that state this returns null unless
      // injected is true. In every other case it builds or reuses the wrapper.
      if(super.getContext() == null && !injected){
         return null;
      }
      this.ensureContext();
      return this.componentContext;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void ensureContext(){
      if (this.componentContext == null) {
         Context context = super.getContext();
         // The wrapper is created once and cached, and later calls reuse it even after the base
         // context changes; onAttach compares its activity for that reason.
         this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
         this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContext;

      // Reattaching to an activity other than the one behind the cached wrapper fails this check
      // with an IllegalStateException.
      Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
         );

      this.ensureContext();
      this.inject();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContext();
      this.inject();
   }

   // Injects the application data store into the preview fragment once.
   private void inject() {

      if (!alreadyInject) {
         alreadyInject = true;
         InjectableFragment_GeneratedInjector injector = (InjectableFragment_GeneratedInjector) this.generatedComponent();
         // The cast assumes the concrete instance is a PreviewFullFragment. The component is read
         // as a FeatureComponent to reach the application singleton.
         PreviewFullFragment fragment = (PreviewFullFragment) this;
         MyApplication application = ((FeatureComponent) injector).singleton.application;
         Preconditions.checkNotNull(application);
         // vibrationUtils is set to an ApplicationDataStore built from the application during
         // attach, before the fragment's views are created.
         fragment.vibrationUtils = new ApplicationDataStore(application);
      }
   }


   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Cloning the inflater with the Hilt wrapper makes views inflated by this fragment get the
      // component context instead of the plain activity context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
