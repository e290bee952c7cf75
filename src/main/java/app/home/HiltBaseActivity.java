package app.home;

import T4.u0_2;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelStore;

import com.ct3.screen.MainActivity;

import di.ActivityComponentImpl;
import androidx.lifecycle.viewmodel.CreationExtras;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base activity whose component manager is created lazily and whose injection runs from the
 * context-available listener registered in the constructor.
 */
public abstract class HiltBaseActivity
    extends AppCompatActivity
    implements GeneratedComponentManager {

    public final Object componentLock = new Object();
    public volatile I6.b_2 componentManager;

    public boolean injected = false;
    public V0.k viewModelHandle;

    public HiltBaseActivity() {
        // This casts this to MainActivity, so every subclass must be a MainActivity or
        // construction fails.
        addOnContextAvailableListener(
            new ContextInjector((MainActivity) this, 0)
        );
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        androidx.lifecycle.ViewModelProvider.Factory base = super.getDefaultViewModelProviderFactory();

        H6.a_2 entryPoint =
            (H6.a_2) dagger.hilt.EntryPoints.get(
                this,
                H6.a_2.class
            );
        f1.b_2 components =
            ((ActivityComponentImpl) entryPoint).a();

        base.getClass();
        v1.b_2 factory =
            (v1.b_2) components.c;
        L6.b_2 map = (L6.b_2) components.b;

        return new H6.f_2(map, base, factory);
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first read see a fully built
     * manager, and the lock makes only one manager ever be created.
     */
    public final I6.b_2 componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new I6.b_2(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the application is not a K6.b_2, view model setup is skipped and viewModelHandle
        // stays null, which onDestroy allows for.
        if (!(getApplication() instanceof GeneratedComponentManager)) return;

        I6.b_2 manager =
            (I6.b_2) componentManager()
                .d;

        e.m_2 ownerActivity =
            (e.m_2) manager.d;

        H6.d_2 factory = new H6.d_2(ownerActivity, 1);

        ViewModelStore store = manager.c.getViewModelStore();
        CreationExtras extras = manager.c.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(extras, "defaultCreationExtras");

        H2.e_2 provider =
            new H2.e_2(store, factory, extras);

        d8.c_2 modelClass =
            u0_2.A(I6.d_2.class);

        String qualifiedName = modelClass.m();
        // A null name means a local or anonymous class, which cannot be a key for the view model
        // store.
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }

        String key =
            "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName);

        I6.d_2 viewModel =
            (I6.d_2) provider.q(modelClass, key);

        viewModelHandle = viewModel.c;

        // Extras are filled only when empty, so a handle kept in the view model store keeps extras
        // it already has.
        if (viewModelHandle.b == null) {
            viewModelHandle.b = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Clears the extras so the handle kept beyond this activity stops holding them after
        // destroy.
        if (viewModelHandle != null) {
            viewModelHandle.b = null;
        }
    }
}
