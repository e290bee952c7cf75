package app.success;

/** Hilt's injector for SuccessFragment, implemented by the fragment component app.di.FeatureComponent (it injects no fields). */
public interface GeneratedInjector {
}
