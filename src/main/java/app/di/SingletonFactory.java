package app.di;

import androidx.room.Room;

import app.addcontact.AddContactViewModel;
import app.background.BackgroundPageViewModel;
import app.call.TorchController;
import app.category.CategoryViewModel;
import app.contact.ContactViewModel;
import app.data.remote.ContentClientFactory;
import app.data.remote.ContentDataSource;
import app.data.remote.ContentRepository;
import app.data.remote.QueryClient;
import app.data.remote.ThemeRepository;
import app.download.DownloadThemeViewModel;
import app.download.FileDownloader2;
import app.home.MainViewModel;
import app.incall.InCallViewModel;
import app.home2.HomePageViewModel;
import app.imagepicker.ImagePickerViewModel;
import app.mytheme.ui.MyThemeViewModel;
import app.ringtone.preview.PreviewViewModel;
import app.search.SearchViewModel;
import app.setting.ui.SettingViewModel;

import com.ct3.MyApplication;
import com.ct3.data.AppDatabase;

import language.LanguageViewModel;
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
    /** The Room database's file. */
    public static final String DATABASE_NAME = "ct3.db";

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
                case 1:
                    return Room.databaseBuilder(application, AppDatabase.class, DATABASE_NAME).build();
                case 2:
                    return new ContentRepository(ContentClientFactory.create(application));
                case 3:
                    return new ThemeRepository(application, ((AppDatabase) component.databaseProvider.get()).getDao());
                case 4:
                    return new QueryClient(application, ((AppDatabase) component.databaseProvider.get()).getDao());
                // 6: app.download.FileDownloader2()
                case 5:
                    return new TorchController(application);
                case 6:
                    return new FileDownloader2();
                default:
                    throw new AssertionError("singleton " + id + " is not in the build yet");
            }
        }
        switch (id) {
            case 0:
                return new MainViewModel(application, (InternetMonitor) component.internetMonitorProvider.get(),
                        (ContentDataSource) component.contentDataSourceProvider.get());
            case 1:
                return new AddContactViewModel((QueryClient) component.queryClientProvider.get());
            case 2:
                return new BackgroundPageViewModel((ContentDataSource) component.contentDataSourceProvider.get());
            case 4:
                return new CategoryViewModel((ContentDataSource) component.contentDataSourceProvider.get());
            case 3:
                return new InCallViewModel((QueryClient) component.queryClientProvider.get(),
                        (ThemeRepository) component.themeRepositoryProvider.get());
            case 6:
                return new app.callfinish.ContactViewModel(application, (QueryClient) component.queryClientProvider.get());
            case 5:
                return new ContactViewModel((QueryClient) component.queryClientProvider.get());
            case 7:
                return new HomePageViewModel((ContentDataSource) component.contentDataSourceProvider.get());
            case 8:
                return new ImagePickerViewModel(application);
            case 9:
                return new LanguageViewModel();
            case 10:
                return new MyThemeViewModel((ThemeRepository) component.themeRepositoryProvider.get());
            case 11:
                return new PreviewViewModel((ContentDataSource) component.contentDataSourceProvider.get(),
                        ((AppDatabase) component.databaseProvider.get()).getDao(), application);
            case 12:
                return new DownloadThemeViewModel((ThemeRepository) component.themeRepositoryProvider.get(),
                        (FileDownloader2) component.fileDownloaderProvider.get());
            case 13:
                return new ringtone.RingtoneViewModel(application);
            case 14:
                return new SearchViewModel((ContentDataSource) component.contentDataSourceProvider.get());
            case 15:
                return new SettingViewModel();
            default:
                throw new AssertionError("view model " + ProviderHolder.KEYS[id] + " is not in the build yet");
        }
    }
}
