package app.mytheme.ui;

import app.util.EmptyList;

import runtime.Intrinsics;

import androidx.lifecycle.ViewModel;

import flows.BackStackFlow;
import flows.FlowFactory;
import flows.ReadOnlyStateFlow;

import app.data.remote.ThemeRepository;

/**
 * MyThemeViewModel - ViewModel cho MyThemeFragment
 *
 * Dependencies: ThemeRepository
 */
public final class MyThemeViewModel extends ViewModel {
    public final ThemeRepository repository;
    public final String logTag = "MyThemeVM";
    public final BackStackFlow viewModelScope;
    public final ReadOnlyStateFlow themesFlow;

    /**
     * The theme list starts empty. themesFlow wraps the same flow, so both always expose the same
     * list.
     */
    public MyThemeViewModel(final ThemeRepository repository) {
        super();
        Intrinsics.checkNotNullParameter((Object) repository, "repository");
        this.repository = repository;
        this.viewModelScope = FlowFactory.mutableStateFlow(EmptyList.INSTANCE);
        this.themesFlow = new ReadOnlyStateFlow(this.viewModelScope);
    }
}
