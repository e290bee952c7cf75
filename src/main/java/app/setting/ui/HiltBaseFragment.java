package app.setting.ui;

import I6.f_2;
import I6.j_2;

import T4.u0_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.ct3.base.BaseFragmentNamed;
import com.ct3.screen.setting.SettingFragment;

/**
 * Hilt-style fragment base: it holds the component lazily and injects once on attach. getContext
 * and the layout inflater are routed through a j_2 built around this fragment.
 */
public abstract class HiltBaseFragment<VB extends ViewBinding> extends BaseFragmentNamed<VB> implements K6.b_2 {
    public j_2 componentManager;
    public boolean contextReady;
    public boolean injected = false;
    public final Object lock = new Object();
    /**
     * Volatile so the double-checked creation in a() publishes a fully built f_2 to other threads.
     */
    public volatile f_2 componentHolder;

    /**
     * Creates the holder at most once. The inner null check stops two threads that both passed the
     * outer check from each building one.
     */
    @Override
    public final Object a() {
        if (this.componentHolder == null) {
            synchronized (this.lock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new f_2(this);
                }
            }
        }
        return this.componentHolder.a();
    }

    /**
     * Runs once per instance. Later calls keep the first j_2 and the contextReady value read then.
     */
    public final void initComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new j_2(context, this);
            this.contextReady = com.bumptech.glide.c_2.N(super.getContext());
        }
    }

    /**
     * Returns null before attach unless contextReady was set. Otherwise it returns the j_2, not
     * the host context.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return aa.d_2.m(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        j_2 contextWrapper = this.componentManager;
        // Fails if this instance already holds a j_2 from a different Activity, such as a fragment
        // re-attached to a new host.
        u0_2.j(contextWrapper == null || f_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // The flag keeps injection to one run. Both onAttach overloads reach this step, and the
        // framework's onAttach(Context) may also call onAttach(Activity).
        if (!this.injected) {
            this.injected = true;
            HiltBaseFragment_GeneratedInjector injector = (HiltBaseFragment_GeneratedInjector) a();
            SettingFragment fragment = (SettingFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            HiltBaseFragment_GeneratedInjector injector = (HiltBaseFragment_GeneratedInjector) a();
            SettingFragment fragment = (SettingFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the j_2 wrapper as their context.
        return onGetLayoutInflater.cloneInContext(new j_2(onGetLayoutInflater, this));
    }
}
