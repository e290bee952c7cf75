/*
 * Activity-scoped component holding the app component, the retained component it was built from,
 * and the activity. Hilt's view-model factory asks it for the view-model keys and a
 * ViewModelBuilder. fragmentComponentBuilder gives each fragment a builder that closes over this
 * instance. Each call to viewModelBuilder creates a new builder that shares only the app
 * component.
 */
package di;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.di.AppComponent;
import app.di.FeatureComponent;
import app.di.ProviderHolder;
import app.home.MainActivityInjector;

import builder.ViewModelBuilder;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.Preconditions;

/**
 * The activity component (Hilt's ActivityC): built by the runtime's ActivityComponentManager for each
 * Hilt activity (MainActivity through app.home.HiltBaseActivity); it hands out the view-model factory
 * parts and builds the fragment components.
 */
public final class ActivityComponentImpl implements GeneratedComponent, ActivityComponent, MainActivityInjector,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint {

    public final AppComponent appComponent;
    public final RetainedBuilder retainedComponent;
    public final Activity activity;

    public ActivityComponentImpl(AppComponent appComponent, RetainedBuilder retainedComponent, Activity activity) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent;
        this.activity = activity;
    }

    /** A builder of the view-model component for one view-model request. */
    public ViewModelBuilder viewModelBuilder() {
        // A new builder on every call; nothing from this activity is passed to it, only
        // appComponent.
        return new ViewModelBuilder(appComponent);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Pairs ProviderHolder's view-model key set with a fresh builder, which the returned
        // factory uses when a view model is requested.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                ProviderHolder.viewModelKeys(), viewModelBuilder());
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Captured because `this` inside the anonymous builder refers to the builder, not to this
        // component.
        final ActivityComponentImpl activityComponent = this;
        return new FragmentComponentBuilder() {
            private Fragment fragment;

            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                // A null fragment is rejected here; build checks again, so fragment() must be
                // called before build().
                this.fragment = Preconditions.checkNotNull(fragment);
                return this;
            }

            @Override
            public FeatureComponent build() {
                // Each build creates a new FeatureComponent from the app component, this activity
                // component and the fragment.
                return new FeatureComponent(activityComponent.appComponent, activityComponent,
                        Preconditions.checkNotNull(fragment));
            }
        };
    }
}
