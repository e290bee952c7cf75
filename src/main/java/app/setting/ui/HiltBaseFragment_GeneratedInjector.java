package app.setting.ui;

/** Hilt's injector for SettingFragment, implemented by the fragment component app.di.FeatureComponent (it injects no fields). */
public interface HiltBaseFragment_GeneratedInjector {
}
