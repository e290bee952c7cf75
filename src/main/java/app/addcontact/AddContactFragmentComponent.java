package app.addcontact;

/** Hilt's injector for AddContactFragment, implemented by the fragment component app.di.FeatureComponent (it injects no fields). */
public interface AddContactFragmentComponent {
}
