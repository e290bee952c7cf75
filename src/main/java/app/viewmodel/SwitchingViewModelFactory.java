package app.viewmodel;

import activity.HostActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.SavedStateHandleSupport;

import builder.ViewModelBuilder;

import collect.AssistedRegistry;
import collect.MapBuilder;
import collect.SizeChecks;

import app.di.AppComponent;
import app.di.ProviderHolder;
import di.RetainedBuilder;
import app.di.SingletonFactory;

import extras.InitializerEntry;
import androidx.lifecycle.ViewModel;

import androidx.lifecycle.viewmodel.CreationExtras;

import initializer.DefaultInitializer;

import inject.ValueProvider;

import java.io.Closeable;
import java.util.Arrays;


import lifecycle.CloseableRegistry;

import reflect.ClassRef;

import retained.RetainedEntryPoint;
import retained.RetainedViewModel;

import state.ValueHolder;

import app.support.SupportHelper;

import util.Preconditions2;

// kind 0: Hilt view models, kind 1: retained component view model, kind 2: view models from initializers.
public final class SwitchingViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {
    /**
     * The kind decides both the branch in b and the type of argument. Kind 0 expects a
     * ViewModelBuilder and kind 1 a HostActivity. Any other kind takes the initializer branch and
     * expects an InitializerEntry array.
     */
    public final int kind;
    public final Object argument;

    public SwitchingViewModelFactory(Object argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    /**
     * This constructor always sets kind 2.
     */
    public SwitchingViewModelFactory(InitializerEntry[] initializers) {
        this.kind = 2;
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.argument = initializers;
    }

    @Override
    public final ViewModel create(Class cls, final CreationExtras extras) {
        ViewModel viewModel;
        int kind = this.kind;
        int index = 0;
        switch (kind) {
            case 0:
                SavedStateHandleSupport.createSavedStateHandle(extras);
                // This holder's clear method is registered with the new view model further down.
                ViewModelCloseables viewModelCloseables = new ViewModelCloseables();
                ViewModelBuilder builder = (ViewModelBuilder) this.argument;
                AppComponent appComponent = (AppComponent) builder.appComponent;
                ProviderHolder providerHolder = new ProviderHolder();
                // There are sixteen providers, indexed 0 to 15, and each is put into the map
                // below. Adding one means adding a holder field, a map entry and raising the size
                // of 16.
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
                ProviderHolder providerHolder2 = (ProviderHolder) ((FactoriesEntryPoint) dagger.hilt.EntryPoints.get(providerHolder, FactoriesEntryPoint.class));
                providerHolder2.getClass();
                SizeChecks.checkNonNegative(16, "expectedSize");
                // The capacity of 16 equals the number of entries put below.
                MapBuilder mapBuilder = new MapBuilder(16);
                mapBuilder.put("M2.h", providerHolder2.provider0);
                mapBuilder.put("N2.l", providerHolder2.provider1);
                mapBuilder.put("U2.i", providerHolder2.provider2);
                mapBuilder.put("P2.i", providerHolder2.provider3);
                mapBuilder.put("Q2.r", providerHolder2.provider4);
                mapBuilder.put("d3.w", providerHolder2.provider5);
                mapBuilder.put("V2.s", providerHolder2.provider6);
                mapBuilder.put("W2.h", providerHolder2.provider7);
                mapBuilder.put("O2.y", providerHolder2.provider8);
                mapBuilder.put("Y2.k", providerHolder2.provider9);
                mapBuilder.put("L2.x", providerHolder2.provider10);
                mapBuilder.put("Z2.g", providerHolder2.provider11);
                mapBuilder.put("c3.x", providerHolder2.provider12);
                mapBuilder.put("f3.o", providerHolder2.provider13);
                mapBuilder.put("g3.k", providerHolder2.provider14);
                mapBuilder.put("i3.h", providerHolder2.provider15);
                // The lookup uses the class's binary name. It gives null when cls is not one of
                // the sixteen keys.
                ValueProvider provider = (ValueProvider) mapBuilder.build().get(cls.getName());
                SupportHelper supportHelper = DelegatingViewModelFactory.keyType;
                final Function1 function1 = (Function1) extras.map.get(supportHelper);
                ((FactoriesEntryPoint) dagger.hilt.EntryPoints.get(providerHolder, FactoriesEntryPoint.class)).getClass();
                // A class may have a plain provider or an assisted factory, but not both. An
                // assisted factory needs a creation callback from extras, and a plain provider
                // must have none. Each mismatch throws.
                Object obj = AssistedRegistry.factories.get(cls);
                if (obj == null) {
                    if (function1 != null) {
                        throw new IllegalStateException("Found creation callback but class " + cls.getName() + " does not have an assisted factory specified in @HiltViewModel.");
                    }
                    if (provider == null) {
                        throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + cls.getName() + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                    }
                    viewModel = (ViewModel) provider.get();
                } else {
                    if (provider != null) {
                        throw new AssertionError("Found the @HiltViewModel-annotated class " + cls.getName() + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                    }
                    if (function1 == null) {
                        throw new IllegalStateException("Found @HiltViewModel-annotated class " + cls.getName() + " using @AssistedInject but no creation callback was provided in CreationExtras.");
                    }
                    viewModel = (ViewModel) function1.invoke(obj);
                }
                // If the view model has no registry, the closeable is never attached. If the
                // registry is already cleared, the closeable is closed at once. Otherwise it is
                // added under the registry's lock.
                Closeable closeable = viewModelCloseables::clear;
                viewModel.getClass();
                CloseableRegistry registry = viewModel.a;
                if (registry != null) {
                    if (registry.isCleared) {
                        CloseableRegistry.closeNow(closeable);
                    } else {
                        synchronized (registry.lock) {
                            registry.closeables.add(closeable);
                        }
                    }
                }
                return viewModel;
            case 1:
                // The extras are wrapped in a holder and handed to a RetainedViewModel built from
                // the activity's entry-point component.
                ValueHolder valueHolder = new ValueHolder(5, false);
                valueHolder.value = extras;
                RetainedEntryPoint entryPoint = (RetainedEntryPoint) Preconditions2.entryPoint((HostActivity) this.argument, RetainedEntryPoint.class);
                AppComponent appComponent2 = ((AppComponent) entryPoint).component;
                return new RetainedViewModel(new RetainedBuilder(appComponent2), valueHolder);
            default:
                ClassRef modelClass = Preconditions2.kotlinClass(cls);
                InitializerEntry[] initializers = (InitializerEntry[]) this.argument;
                // This searches a copy of the initializers for the first entry whose modelClass
                // equals cls's ClassRef.
                InitializerEntry[] copies = (InitializerEntry[]) Arrays.copyOf(initializers, initializers.length);
                Intrinsics.checkNotNullParameter(copies, "initializers");
                int length = copies.length;
                InitializerEntry match;
                while (true) {
                    viewModel = null;
                    if (index >= length) {
                        match = null;
                        break;
                    }
                    match = copies[index];
                    if (match.modelClass.equals(modelClass)) {
                        break;
                    }
                    index++;
                }
                if (match != null) {
                    // A match builds the view model from extras through DefaultInitializer.
                    viewModel = (ViewModel) DefaultInitializer.INSTANCE.invoke(extras);
                }
                // If no entry matched, an IllegalArgumentException naming the class is thrown.
                if (viewModel == null) {
                    throw new IllegalArgumentException(("No initializer set for given class " + modelClass.qualifiedName()).toString());
                }
                return viewModel;
        }
    }
}
