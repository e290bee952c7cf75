package app.di;

import app.home.MainViewModel;

import com.ct3.MyApplication;

import player.InternetMonitor;

/**
 * The switching provider of the hand-written component graph (what Dagger generates as SwitchingProvider).
 * Kind 0 builds the singletons of {@link AppComponent} (one provider field there per id); kind 1 builds the
 * view models of {@link ProviderHolder}, id = the view model's index in {@link ProviderHolder#KEYS} (the same
 * order as the key list of SwitchingViewModelFactory).
 * <p>
 * To add a singleton: a new kind-0 id here and a provider field in AppComponent. To add a view model: its
 * case under kind 1 at its index in ProviderHolder.KEYS; it then comes from {@code by viewModels()} in every
 * Hilt activity and fragment. An id without a case is a class not in the build yet.
 */
public final class SingletonFactory implements dagger.internal.Provider<Object> {
    public final AppComponent appComponent;
    public final int id;
    public final int kind;

    public SingletonFactory(AppComponent appComponent, int id, int kind) {
        this.appComponent = appComponent;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object get() {
        AppComponent component = appComponent;
        MyApplication application = component.application;
        if (kind == 0) {
            switch (id) {
                case 0:
                    return new InternetMonitor(application);
                default:
                    throw new AssertionError("singleton " + id + " is not in the build yet");
            }
        }
        switch (id) {
            case 0:
                return new MainViewModel(application, (InternetMonitor) component.internetMonitorProvider.get(),
                        (app.data.remote.ContentDataSource) component.contentDataSourceProvider.get());
            default:
                throw new AssertionError("view model " + ProviderHolder.KEYS[id] + " is not in the build yet");
        }
    }
}
