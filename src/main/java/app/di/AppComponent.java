package app.di;

import android.app.Service;

import com.ct3.MyApplication;

import java.util.Collections;
import java.util.Set;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.Preconditions;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import di.RetainedBuilder;

/**
 * The application's singleton component, written by hand the way Hilt generates it (SingletonC) on the
 * hilt-android runtime. MyApplication creates it once; the runtime's component managers reach it through
 * the entry points below and build the activity-retained and service components from it.
 * <p>
 * Each singleton is a double-checked provider over a {@link SingletonFactory} of kind 0. To add one: give
 * it the next id in SingletonFactory (kind 0), add a provider field here, and read it from the provider.
 */
public final class AppComponent implements GeneratedComponent, SingletonComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    public final MyApplication application;
    /** The component itself, as the generated code keeps it for its sub-components. */
    public final AppComponent component = this;

    public final Provider<Object> internetMonitorProvider = DoubleCheck.provider(new SingletonFactory(this, 0, 0));
    public final Provider<Object> databaseProvider = DoubleCheck.provider(new SingletonFactory(this, 1, 0));
    public final Provider<Object> contentDataSourceProvider = DoubleCheck.provider(new SingletonFactory(this, 2, 0));
    public final Provider<Object> themeRepositoryProvider = DoubleCheck.provider(new SingletonFactory(this, 3, 0));
    public final Provider<Object> queryClientProvider = DoubleCheck.provider(new SingletonFactory(this, 4, 0));
    public final Provider<Object> torchControllerProvider = DoubleCheck.provider(new SingletonFactory(this, 5, 0));
    public final Provider<Object> fileDownloaderProvider = DoubleCheck.provider(new SingletonFactory(this, 6, 0));

    public AppComponent(MyApplication application) {
        this.application = Preconditions.checkNotNull(application);
    }

    /** Fails fast when a sub-component was built without its parent. */
    public static void checkInitialized(AppComponent component) {
        Preconditions.checkNotNull(component);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new RetainedBuilder(this);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilder() {
            private Service service;

            @Override
            public ServiceComponentBuilder service(Service service) {
                this.service = Preconditions.checkNotNull(service);
                return this;
            }

            @Override
            public ScopeComponent build() {
                return new ScopeComponent(component, Preconditions.checkNotNull(service));
            }
        };
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }
}
