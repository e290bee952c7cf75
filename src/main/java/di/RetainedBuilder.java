/*
 * A single object acting as both the retained component's builder and the component itself.
 * savedStateHandleHolder stores the holder, and build checks that it is set, then returns this.
 * The object owns one RetainedLifecycleImpl for its whole life. Its activity component builders
 * pass it to each ActivityComponentImpl they create. Calls must go in this order:
 * savedStateHandleHolder before build, and activity(...) before each activity builder's build.
 */
package di;

import android.app.Activity;

import app.di.AppComponent;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.Preconditions;

/**
 * The activity-retained component (Hilt's ActivityRetainedC) and its builder: the hilt-android runtime
 * (ActivityRetainedComponentManager) builds one per activity across configuration changes through
 * {@link AppComponent#retainedComponentBuilder()}, and builds each activity's component from it.
 */
public final class RetainedBuilder implements GeneratedComponent, ActivityRetainedComponent,
        ActivityRetainedComponentBuilder,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

    public final AppComponent appComponent;
    /**
     * Created once per instance, so every activity component built from it shares this lifecycle.
     */
    public final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();
    /**
     * Null until savedStateHandleHolder is called; build throws while it is still null.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public RetainedBuilder(AppComponent appComponent) {
        // appComponent is checked before anything is stored, so a RetainedBuilder can only exist
        // over a component that passes checkInitialized.
        AppComponent.checkInitialized(appComponent);
        this.appComponent = appComponent;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
        return this;
    }

    @Override
    public ActivityRetainedComponent build() {
        Preconditions.checkNotNull(savedStateHandleHolder);
        // Returns this rather than a new object, so a later savedStateHandleHolder call replaces
        // the holder of the already built component.
        return this;
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycle;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Captured because `this` inside the anonymous builder refers to the builder.
        final RetainedBuilder retained = this;
        return new ActivityComponentBuilder() {
            private Activity activity;

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                this.activity = Preconditions.checkNotNull(activity);
                return this;
            }

            @Override
            public ActivityComponentImpl build() {
                // Each build creates a new ActivityComponentImpl that shares this retained
                // component; build throws NullPointerException if activity(...) was not called.
                return new ActivityComponentImpl(retained.appComponent, retained, Preconditions.checkNotNull(activity));
            }
        };
    }
}
