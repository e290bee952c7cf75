package ringtone;

/** Hilt's injector for RingtoneFragment, implemented by the fragment component app.di.FeatureComponent (it injects no fields). */
public interface RingtoneFragmentComponent {
}
