package app.customize;

/** Hilt's injector for CustomizeFragment, implemented by the fragment component app.di.FeatureComponent (it injects no fields). */
public interface CustomizeFragmentInjector {
}
