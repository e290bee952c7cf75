/*
 * Base for the in-call service. It lazily creates a Hilt component manager and, on the first
 * onCreate, fills the service's torch and vibration fields from the application component.
 * onCreate casts this to CallService, so only that subclass can be created without a
 * ClassCastException.
 */
package app.call;

import android.telecom.InCallService;

import com.ct3.MyApplication;
import com.ct3.service.CallService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di.AppComponent;
import app.di.ScopeComponent;
import storage.ApplicationDataStore;
import dagger.internal.Preconditions;

public abstract class CallServiceBase extends InCallService implements GeneratedComponentManager {
    public volatile ServiceComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field and the lock make concurrent first calls
        // build exactly one manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Inject the service's dependencies once, before the framework callback runs
        if (!this.injected) {
            // The flag is set before injecting, so a repeated onCreate on the same instance does
            // not inject twice.
            this.injected = true;
            ServiceComponent serviceComponent = (ServiceComponent) generatedComponent();
            CallService callService = (CallService) this;
            AppComponent appComponent = ((ScopeComponent) serviceComponent).appComponent;
            AppComponent.checkInitialized(appComponent);
            callService.cameraUtils = (TorchController) appComponent.torchControllerProvider.get();
            MyApplication application = appComponent.application;
            Preconditions.checkNotNullFromProvides(application);
            // A new ApplicationDataStore is built for each service instance from the provided
            // application.
            callService.vibrationUtils = new ApplicationDataStore(application);
        }
        super.onCreate();
    }
}
