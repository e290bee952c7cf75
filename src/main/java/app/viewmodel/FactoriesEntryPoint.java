package app.viewmodel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/** The view-model component's entry point to its view-model providers (Hilt's ViewModelFactoriesEntryPoint). */
public interface FactoriesEntryPoint extends HiltViewModelFactory.ViewModelFactoriesEntryPoint {
}
