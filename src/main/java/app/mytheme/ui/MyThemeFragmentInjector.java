package app.mytheme.ui;

/** Hilt's injector for MyThemeFragment, implemented by the fragment component app.di.FeatureComponent (it injects no fields). */
public interface MyThemeFragmentInjector {
}
