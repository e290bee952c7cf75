package app.category;

/** Hilt's injector for CategoryFragment, implemented by the fragment component app.di.FeatureComponent (it injects no fields). */
public interface CategoryFragmentComponent {
}
