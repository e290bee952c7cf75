package app.home2;

/** Hilt's injector for HomeFragment, implemented by the fragment component app.di.FeatureComponent (it injects no fields). */
public interface InjectableNamedFragment_GeneratedInjector {
}
