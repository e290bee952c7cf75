/*
 * Base fragment that connects the ringtone screen to Hilt's fragment component. It wraps the host
 * context in a component-aware ContextWrapper and hands that wrapper out from getContext and from
 * the layout inflater. It also routes default ViewModel creation through Hilt's factory. inject
 * creates the wrapper lazily and is called by both onAttach overloads and by getContext. The
 * component manager is built on the first generatedComponent call and reused after that, and the
 * injected flag limits the component lookup in onAttach to one run per instance.
 */
package ringtone;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.ct3.base.BaseFragmentNamed;
import com.ct3.screen.ringtone.RingtoneFragment;

import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltInjectableFragment<VB extends ViewBinding> extends BaseFragmentNamed<VB> implements GeneratedComponentManager {

    /**
     * Holds the wrapped context that inject builds. It stays null until the first inject after
     * attach, and once set it is kept, so getContext returns the same wrapper every time.
     */
    public        ContextWrapper componentManager;
    /**
     * Set from the Hilt flag that inject reads. When true, getContext still returns the wrapper
     * even after the fragment's own context has become null.
     */
    public        boolean                 contextAttached;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully constructed
     * manager when another thread built it.
     */
    public volatile FragmentComponentManager      componentHolder;
    public final  Object                  componentLock   = new Object();
    /**
     * Guards the one-time component lookup shared by both onAttach overloads, so a repeated attach
     * does not run it again.
     */
    public        boolean                 injected        = false;

    // Lazily creates the component manager under double-checked locking.
    @Override
    public final Object generatedComponent() {
        // Checking first without the lock keeps the usual path cheap. The second check under
        // componentLock stops two threads that both saw null from creating two managers.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {

                    componentHolder = new FragmentComponentManager(this);

                }
            }
        }
        return componentHolder.generatedComponent();
    }


    /**
     * Builds the wrapper once from the fragment's current context, and later calls do nothing
     * because componentManager is no longer null. It must run after attach, because before that
     * super.getContext() returns null and there is nothing to wrap.
     */
    public final void inject() {
        if (componentManager == null) {
            Context base     = super.getContext();
            ContextWrapper wrapper = FragmentComponentManager.createContextWrapper(base, this);
            componentManager  = wrapper;
            contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach the host context is null. Unless the flag is set, the method returns null
        // here rather than building a wrapper around nothing.
        if (super.getContext() == null && !contextAttached) {
            return null;
        }
        inject();
        return componentManager;
    }


    /**
     * Wraps the fragment's usual factory so that ViewModels requested without an explicit factory
     * are built through Hilt.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory aClass = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, aClass);
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentManager;
        // An existing wrapper must belong to the same activity. Attaching to a different activity
        // fails this check with the given message.
        Preconditions.checkArgument(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,

                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        inject();

        if (!injected) {

            injected = true;

            // Fetches the component and casts both it and this fragment. Either cast fails if the
            // types do not match.
            RingtoneFragmentComponent component = (RingtoneFragmentComponent) generatedComponent();
            RingtoneFragment                   helloFragment = (RingtoneFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();

        if (!injected) {

            injected = true;

            RingtoneFragmentComponent component = (RingtoneFragmentComponent) generatedComponent();
            RingtoneFragment                   helloFragment = (RingtoneFragment) this;
            component.getClass();
        }


    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {


        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);

        // Clones the inflater onto a Hilt-wrapped context so that views inflated for this fragment
        // can reach the component, while the base inflater is left unchanged.
        LayoutInflater cloneInContext2 = cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
        return cloneInContext2;
    }

}
