package app.di;

import android.app.Service;

import dagger.hilt.internal.GeneratedComponent;

/**
 * The service component (Hilt's ServiceC): built by the runtime's ServiceComponentManager for the in-call
 * service (app.call.CallServiceBase), which injects its collaborators from {@link #appComponent}.
 */
public final class ScopeComponent implements GeneratedComponent, dagger.hilt.android.components.ServiceComponent,
        app.call.ServiceComponent {

    public final AppComponent appComponent;
    public final Service service;

    public ScopeComponent(AppComponent appComponent, Service service) {
        this.appComponent = appComponent;
        this.service = service;
    }
}
