package app.home2;

/** Hilt's injector for HomePageFragment, implemented by the fragment component app.di.FeatureComponent (it injects no fields). */
public interface InjectableFragment_GeneratedInjector {
}
