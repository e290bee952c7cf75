package app.di;

import androidx.fragment.app.Fragment;

import builder.ViewModelBuilder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.internal.GeneratedComponent;
import di.ActivityComponentImpl;

/**
 * The fragment component (Hilt's FragmentC): built by the runtime's FragmentComponentManager for each
 * Hilt fragment; the fragment bases cast it to their injector, and the runtime's
 * DefaultViewModelFactories takes the fragments' view-model factory from it. A new Hilt fragment base
 * adds its injector interface to the list below.
 */
public final class FeatureComponent implements GeneratedComponent,
        dagger.hilt.android.components.FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        app.category.CategoryFragmentComponent,
        app.background.BackgroundFragmentInjector,
        app.background.BackgroundPageInjector,
        app.customize.CustomizeFragmentInjector,
        app.home2.InjectableNamedFragment_GeneratedInjector,
        app.home2.InjectableFragment_GeneratedInjector,
        app.imagepicker.FragmentInjector,
        app.setting.ui.HiltBaseFragment_GeneratedInjector,
        ringtone.RingtoneFragmentComponent,
        app.mytheme.ui.MyThemeFragmentInjector,
        app.addcontact.AddContactFragmentComponent,
        app.incall.InCallFragmentEntryPoint,
        language.LanguageFragmentInjector,
        app.success.GeneratedInjector,
        app.callfinish.FragmentComponent,
        app.fragment.InjectableFragment_GeneratedInjector {

    public final AppComponent singleton;
    public final ActivityComponentImpl activityComponent;
    public final Fragment fragment;

    public FeatureComponent(AppComponent singleton, ActivityComponentImpl activityComponent, Fragment fragment) {
        this.singleton = singleton;
        this.activityComponent = activityComponent;
        this.fragment = fragment;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                ProviderHolder.viewModelKeys(), new ViewModelBuilder(singleton));
    }
}
