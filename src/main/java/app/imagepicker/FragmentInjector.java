package app.imagepicker;

/** Hilt's injector for ImagePickerFragment, implemented by the fragment component app.di.FeatureComponent (it injects no fields). */
public interface FragmentInjector {
}
