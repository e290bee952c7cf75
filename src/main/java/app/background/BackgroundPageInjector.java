package app.background;

/** Hilt's injector for BackgroundPageFragment, implemented by the fragment component app.di.FeatureComponent (it injects no fields). */
public interface BackgroundPageInjector {
}
