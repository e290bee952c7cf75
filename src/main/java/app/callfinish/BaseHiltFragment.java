package app.callfinish;

import T4.u0_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.g0_2;
import androidx.viewbinding.ViewBinding;

import com.ct3.base.BaseFragmentNamed;
import com.ct3.screen.finish.CallFinishFragment;

/**
 * Base fragment that hands out a wrapped context and injects at most once per instance.
 */
public abstract class BaseHiltFragment<VB extends ViewBinding> extends BaseFragmentNamed<VB> implements K6.b_2 {
    public I6.j_2 componentManager;
    public boolean contextReady;
    public volatile I6.f_2 generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object a() {
        // Double-checked locking on the volatile field and `componentLock` creates the component
        // manager once, even when calls race.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new I6.f_2(this);
                }
            }
        }
        return this.generatedComponentManager.a();
    }

    /**
     * The wrapper is built once and reused. `contextReady` keeps the check result taken from the
     * base context at that moment.
     */
    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new I6.j_2(context, this);
            this.contextReady = com.bumptech.glide.c_2.N(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the wrapper was never marked ready.
        // Otherwise callers always get the wrapper, never the raw context.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final g0_2 getDefaultViewModelProviderFactory() {
        return aa.d_2.m(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        I6.j_2 componentContextWrapper = this.componentManager;
        // The first attach passes because the wrapper is still null. A later attach to a different
        // activity fails, which covers a retained fragment.
        u0_2.j(componentContextWrapper == null || I6.f_2.c(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Resolve the injector component only once per instance.
        if (!this.injected) {
            this.injected = true;
            FragmentComponent component = (FragmentComponent) a();
            CallFinishFragment fragment = (CallFinishFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // The same one-time guard as the Activity overload, so calling both overloads injects only
        // once.
        if (!this.injected) {
            this.injected = true;
            FragmentComponent component = (FragmentComponent) a();
            CallFinishFragment fragment = (CallFinishFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive a context wrapped around this fragment, matching what
        // `getContext` returns.
        return onGetLayoutInflater.cloneInContext(new I6.j_2(onGetLayoutInflater, this));
    }
}
