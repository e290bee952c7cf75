package app.call;

/** Hilt's injector for CallService, implemented by the service component app.di.ScopeComponent (it injects no fields). */
public interface ServiceComponent {
}
