package app.callfinish;

/** Hilt's injector for CallFinishFragment, implemented by the fragment component app.di.FeatureComponent (it injects no fields). */
public interface FragmentComponent {
}
