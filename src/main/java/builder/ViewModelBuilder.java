/*
 * Hilt's runtime calls savedStateHandle and viewModelLifecycle on this builder and then build. The
 * two fields exist only so build can confirm that both setters ran. The component that build
 * returns is given the app component alone.
 */
package builder;

import androidx.lifecycle.SavedStateHandle;

import app.di.AppComponent;
import app.di.ProviderHolder;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.internal.Preconditions;

/**
 * Builds the view-model component (ProviderHolder) for one view-model request (Hilt's ViewModelCBuilder).
 * The view models take no SavedStateHandle, so the handle and lifecycle are only checked.
 */
public final class ViewModelBuilder implements ViewModelComponentBuilder {
    /**
     * Passed unchanged into every component that build creates.
     */
    public final AppComponent appComponent;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelBuilder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // A null handle fails here, at the setter, rather than later.
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // Both setters must run before build. If either was skipped, the check throws here before
        // any component is made.
        Preconditions.checkNotNull(savedStateHandle);
        Preconditions.checkNotNull(viewModelLifecycle);
        // Each call makes a new ProviderHolder. The handle and lifecycle do not go into it.
        return new ProviderHolder(appComponent);
    }
}
