package app.background;

/** Hilt's injector for BackgroundFragment, implemented by the fragment component app.di.FeatureComponent (it injects no fields). */
public interface BackgroundFragmentInjector {
}
