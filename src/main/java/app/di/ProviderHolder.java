/*
 * Pairs each view-model class name in KEYS with the provider at the same index, and also gives
 * those names to the runtime's factories as a set. Only the AppComponent constructor fills the
 * sixteen provider fields; the no-argument constructor leaves them null. getHiltViewModelMap
 * matches KEYS[i] to the i-th field, so the order of KEYS, the field list, the constructor lines
 * and the providers array must stay in step. The assisted map is always empty.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import app.viewmodel.FactoriesEntryPoint;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

/**
 * The view-model component (what Hilt generates as ViewModelC): one provider per Hilt view model, built
 * for each view model request by builder.ViewModelBuilder (or inline by SwitchingViewModelFactory). The
 * hilt-android runtime (HiltViewModelFactory) reads the map through {@link FactoriesEntryPoint}.
 */
public final class ProviderHolder implements GeneratedComponent, ViewModelComponent, FactoriesEntryPoint {
    /** The Hilt view models by class name; the index is the provider (and SingletonFactory kind-1 id). */
    public static final String[] KEYS = {
            "app.home.MainViewModel",
            "app.addcontact.AddContactViewModel",
            "app.background.BackgroundPageViewModel",
            "app.incall.InCallViewModel",
            "app.category.CategoryViewModel",
            "app.contact.ContactViewModel",
            "app.callfinish.ContactViewModel",
            "app.home2.HomePageViewModel",
            "app.imagepicker.ImagePickerViewModel",
            "language.LanguageViewModel",
            "app.mytheme.ui.MyThemeViewModel",
            "app.ringtone.preview.PreviewViewModel",
            "app.download.DownloadThemeViewModel",
            "ringtone.RingtoneViewModel",
            "app.search.SearchViewModel",
            "app.setting.ui.SettingViewModel",
    };

    /**
     * When built from an AppComponent, each field is a SingletonFactory of kind 1 whose id equals
     * its index in KEYS.
     */
    public Provider provider0;
    public Provider provider1;
    public Provider provider2;
    public Provider provider3;
    public Provider provider4;
    public Provider provider5;
    public Provider provider6;
    public Provider provider7;
    public Provider provider8;
    public Provider provider9;
    public Provider provider10;
    public Provider provider11;
    public Provider provider12;
    public Provider provider13;
    public Provider provider14;
    public Provider provider15;

    public ProviderHolder() {
    }

    public ProviderHolder(AppComponent appComponent) {
        // The second argument is the position in KEYS, and the third is kind 1. Unlike
        // AppComponent's singleton providers, these are not wrapped in DoubleCheck.provider.
        provider0 = new SingletonFactory(appComponent, 0, 1);
        provider1 = new SingletonFactory(appComponent, 1, 1);
        provider2 = new SingletonFactory(appComponent, 2, 1);
        provider3 = new SingletonFactory(appComponent, 3, 1);
        provider4 = new SingletonFactory(appComponent, 4, 1);
        provider5 = new SingletonFactory(appComponent, 5, 1);
        provider6 = new SingletonFactory(appComponent, 6, 1);
        provider7 = new SingletonFactory(appComponent, 7, 1);
        provider8 = new SingletonFactory(appComponent, 8, 1);
        provider9 = new SingletonFactory(appComponent, 9, 1);
        provider10 = new SingletonFactory(appComponent, 10, 1);
        provider11 = new SingletonFactory(appComponent, 11, 1);
        provider12 = new SingletonFactory(appComponent, 12, 1);
        provider13 = new SingletonFactory(appComponent, 13, 1);
        provider14 = new SingletonFactory(appComponent, 14, 1);
        provider15 = new SingletonFactory(appComponent, 15, 1);
    }

    /** The set of Hilt view-model classes, as the runtime's factories take it. */
    public static Map<Class<?>, Boolean> viewModelKeys() {
        // The map is sized to KEYS.length, and every value is TRUE, so it works as a set of class
        // names.
        MapBuilder<String, Boolean> keys = MapBuilder.newMapBuilder(KEYS.length);
        for (String key : KEYS) {
            keys.put(key, Boolean.TRUE);
        }
        // LazyClassKeyMap turns the string keys into class keys, matched by class name.
        return LazyClassKeyMap.of(keys.build());
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // The array is listed in field order so that index i lines up with KEYS[i]. Adding a view
        // model means adding a KEYS entry, a field, a constructor line and a slot here, all at the
        // same position.
        Provider[] providers = {provider0, provider1, provider2, provider3, provider4, provider5, provider6, provider7,
                provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15};
        MapBuilder<String, Provider<ViewModel>> map = MapBuilder.newMapBuilder(KEYS.length);
        // Example: i = 3 maps "app.incall.InCallViewModel" to provider3, which the constructor
        // built as SingletonFactory(appComponent, 3, 1).
        for (int i = 0; i < KEYS.length; i++) {
            map.put(KEYS[i], providers[i]);
        }
        return LazyClassKeyMap.of(map.build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }
}
