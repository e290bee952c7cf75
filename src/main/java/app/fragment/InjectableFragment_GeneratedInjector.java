package app.fragment;

/** Hilt's injector for PreviewFullFragment, implemented by the fragment component app.di.FeatureComponent (it injects no fields). */
public interface InjectableFragment_GeneratedInjector {
}
