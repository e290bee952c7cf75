package language;

/** Hilt's injector for LanguageFragment, implemented by the fragment component app.di.FeatureComponent (it injects no fields). */
public interface LanguageFragmentInjector {
}
