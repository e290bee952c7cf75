package app.incall;

/** Hilt's injector for InCallFragment, implemented by the fragment component app.di.FeatureComponent (it injects no fields). */
public interface InCallFragmentEntryPoint {
}
