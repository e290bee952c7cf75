/*
 * Builds view models in one of three modes chosen by kind. In kind 0, each create call assembles a
 * fresh holder of sixteen providers from the app component and maps class names to them. It then
 * uses either a plain provider or an assisted factory invoked through the creation callback in the
 * extras, and attaches a main-thread cleanup hook. Kind 1 always throws. Every other kind hands
 * the class to an initializer-based factory built from the stored array.
 */
package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.SavedStateHandleSupport;

import builder.ViewModelBuilder;

import dagger.hilt.EntryPoints;
import dagger.internal.MapBuilder;

import app.di.AppComponent;
import app.di.ProviderHolder;
import app.di.SingletonFactory;

import androidx.lifecycle.viewmodel.InitializerViewModelFactory;
import androidx.lifecycle.viewmodel.ViewModelInitializer;
import androidx.lifecycle.ViewModel;

import androidx.lifecycle.viewmodel.CreationExtras;

import javax.inject.Provider;

import java.io.Closeable;

// kind 0: Hilt view models, kind 1: retained component view model, kind 2: view models from initializers.
public final class SwitchingViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {
    public final int kind;
    public final Object argument;

    public SwitchingViewModelFactory(Object argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    /**
     * Fixes kind to 2 and rejects a null array at construction rather than at the first create
     * call.
     */
    public SwitchingViewModelFactory(ViewModelInitializer[] initializers) {
        this.kind = 2;
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.argument = initializers;
    }

    @Override
    public final ViewModel create(Class cls, final CreationExtras extras) {
        ViewModel viewModel;
        int kind = this.kind;
        switch (kind) {
            case 0:
                // Reads the saved-state entries from the extras first, so extras that lack them
                // fail before any providers are built.
                SavedStateHandleSupport.createSavedStateHandle(extras);
                // One closeable set per created view model; its clear method is registered on the
                // view model below.
                ViewModelCloseables viewModelCloseables = new ViewModelCloseables();
                ViewModelBuilder builder = (ViewModelBuilder) this.argument;
                AppComponent appComponent = (AppComponent) builder.appComponent;
                // The holder is rebuilt on every call, so the provider objects are not shared
                // between create calls. Index i of each SingletonFactory matches the providerI
                // field it fills.
                ProviderHolder providerHolder = new ProviderHolder();
                providerHolder.provider0 = new SingletonFactory(appComponent, 0, 1);
                providerHolder.provider1 = new SingletonFactory(appComponent, 1, 1);
                providerHolder.provider2 = new SingletonFactory(appComponent, 2, 1);
                providerHolder.provider3 = new SingletonFactory(appComponent, 3, 1);
                providerHolder.provider4 = new SingletonFactory(appComponent, 4, 1);
                providerHolder.provider5 = new SingletonFactory(appComponent, 5, 1);
                providerHolder.provider6 = new SingletonFactory(appComponent, 6, 1);
                providerHolder.provider7 = new SingletonFactory(appComponent, 7, 1);
                providerHolder.provider8 = new SingletonFactory(appComponent, 8, 1);
                providerHolder.provider9 = new SingletonFactory(appComponent, 9, 1);
                providerHolder.provider10 = new SingletonFactory(appComponent, 10, 1);
                providerHolder.provider11 = new SingletonFactory(appComponent, 11, 1);
                providerHolder.provider12 = new SingletonFactory(appComponent, 12, 1);
                providerHolder.provider13 = new SingletonFactory(appComponent, 13, 1);
                providerHolder.provider14 = new SingletonFactory(appComponent, 14, 1);
                providerHolder.provider15 = new SingletonFactory(appComponent, 15, 1);
                // The holder itself serves as the entry point, so this cast returns the same
                // object's providers.
                ProviderHolder providerHolder2 = (ProviderHolder) EntryPoints.get(providerHolder, FactoriesEntryPoint.class);
                providerHolder2.getClass();
                // Sized for exactly the sixteen entries added below.
                MapBuilder mapBuilder = MapBuilder.newMapBuilder(16);
                mapBuilder.put("app.home.MainViewModel", providerHolder2.provider0);
                mapBuilder.put("app.addcontact.AddContactViewModel", providerHolder2.provider1);
                mapBuilder.put("app.background.BackgroundPageViewModel", providerHolder2.provider2);
                mapBuilder.put("app.incall.InCallViewModel", providerHolder2.provider3);
                mapBuilder.put("app.category.CategoryViewModel", providerHolder2.provider4);
                mapBuilder.put("app.contact.ContactViewModel", providerHolder2.provider5);
                mapBuilder.put("app.callfinish.ContactViewModel", providerHolder2.provider6);
                mapBuilder.put("app.home2.HomePageViewModel", providerHolder2.provider7);
                mapBuilder.put("app.imagepicker.ImagePickerViewModel", providerHolder2.provider8);
                mapBuilder.put("language.LanguageViewModel", providerHolder2.provider9);
                mapBuilder.put("app.mytheme.ui.MyThemeViewModel", providerHolder2.provider10);
                mapBuilder.put("app.ringtone.preview.PreviewViewModel", providerHolder2.provider11);
                mapBuilder.put("app.download.DownloadThemeViewModel", providerHolder2.provider12);
                mapBuilder.put("ringtone.RingtoneViewModel", providerHolder2.provider13);
                mapBuilder.put("app.search.SearchViewModel", providerHolder2.provider14);
                mapBuilder.put("app.setting.ui.SettingViewModel", providerHolder2.provider15);
                // Lookup is by the fully qualified class name string. For example,
                // app.search.SearchViewModel resolves to provider14, and a class outside this list
                // gives null.
                Provider provider = (Provider) mapBuilder.build().get(cls.getName());
                CreationExtras.Key supportHelper = DelegatingViewModelFactory.keyType;
                // May be null when the caller passed no creation callback in the extras.
                final Function1 function1 = (Function1) extras.get(supportHelper);
                ((FactoriesEntryPoint) EntryPoints.get(providerHolder, FactoriesEntryPoint.class)).getClass();
                // A non-null entry means the class is built through an assisted factory rather
                // than a plain provider.
                Object obj = providerHolder2.getHiltViewModelAssistedMap().get(cls);
                if (obj == null) {
                    // A callback without an assisted factory is an error, even if a plain provider
                    // exists.
                    if (function1 != null) {
                        throw new IllegalStateException("Found creation callback but class " + cls.getName() + " does not have an assisted factory specified in @HiltViewModel.");
                    }
                    // Neither map knows the class, so there is nothing to build it from.
                    if (provider == null) {
                        throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + cls.getName() + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                    }
                    viewModel = (ViewModel) provider.get();
                } else {
                    // A class must not appear in both maps; finding it in both is treated as an
                    // assertion failure rather than a state error.
                    if (provider != null) {
                        throw new AssertionError("Found the @HiltViewModel-annotated class " + cls.getName() + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                    }
                    // An assisted class needs the callback, because only the callback can pass the
                    // assisted factory its extra arguments.
                    if (function1 == null) {
                        throw new IllegalStateException("Found @HiltViewModel-annotated class " + cls.getName() + " using @AssistedInject but no creation callback was provided in CreationExtras.");
                    }
                    // The callback receives the assisted factory and returns the finished view
                    // model.
                    viewModel = (ViewModel) function1.invoke(obj);
                }
                // Registering clear as a closeable makes it run when the view model is cleared,
                // which must happen on the main thread.
                Closeable closeable = viewModelCloseables::clear;
                viewModel.getClass();
                viewModel.addCloseable(closeable);
                return viewModel;
            case 1:
                // Kind 1 was hilt-android's ActivityRetainedComponentManager factory, which the real
                // runtime runs (ActivityComponentManager in app.home.HiltBaseActivity).
                throw new UnsupportedOperationException("The activity-retained view model comes from hilt-android");
            // Covers every kind other than 0 and 1, which includes objects made with the array
            // constructor. A new initializer factory is built on each call.
            default:
                // Kind 2 is lifecycle's InitializerViewModelFactory.
                return new InitializerViewModelFactory((ViewModelInitializer[]) this.argument).create(cls, extras);
        }
    }
}
