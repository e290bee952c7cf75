package app.background;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.ct3.base.BaseFragmentNamed;

/**
 * An injection base for BackgroundPageFragment. It follows the same lazy component and
 * wrapped-context rules as the BackgroundFragment base.
 */
public abstract class HiltBackgroundFragmentBase<VB extends ViewBinding> extends BaseFragmentNamed<VB>
        implements K6.b_2 {

    public volatile I6.f_2 component;
    public final Object lock = new Object();
    public boolean injected;
    public I6.j_2 componentManager;
    public boolean injectedFlag = false;

    @Override
    public final Object a() {
        // Double-checked locking. volatile makes the first unlocked read reliable, and the lock
        // prevents creating two components.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new I6.f_2(this);
                }
            }
        }
        return this.component.a();
    }

    public final void inject() {
        // Only the first call builds the wrapper. It is then kept for the fragment's lifetime.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new I6.j_2(context, this);
            this.injected = com.bumptech.glide.c_2.N(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and the injected flag false, the fragment reports no context.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        inject();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return aa.d_2.m(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        I6.j_2 context = this.componentManager;
        // Passes on first attach, when no wrapper exists yet, or when reattached to the same
        // activity.
        T4.u0_2.j(context == null || I6.f_2.c(context) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");

        inject();

        // Guards against running the step twice, since both onAttach overloads lead here.
        if (!injectedFlag) {
            injectedFlag = true;
            BackgroundPageInjector injector = (BackgroundPageInjector) this.a();
            BackgroundPageFragment fragment = (BackgroundPageFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!injectedFlag) {
            injectedFlag = true;
            BackgroundPageInjector injector = (BackgroundPageInjector) this.a();
            BackgroundPageFragment fragment = (BackgroundPageFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning around the wrapper makes inflated views resolve their context through it.
        return inflater.cloneInContext(new I6.j_2(inflater, this));
    }
}
