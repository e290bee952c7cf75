/*
 * Holds the theme repository and exposes the theme list as a read-only StateFlow. That flow is
 * backed by a mutable flow that starts as an empty list; nothing in this class writes to it.
 */
package app.mytheme.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;

import app.data.remote.ThemeRepository;
import kotlinx.coroutines.flow.StateFlow;

import com.ct3.data.model.ThemeModel;

import java.util.List;

/**
 * MyThemeViewModel - ViewModel cho MyThemeFragment
 *
 * Dependencies: ThemeRepository
 */
public final class MyThemeViewModel extends ViewModel {
    public final ThemeRepository repository;
    public final String tag = "MyThemeVM";
    public final MutableStateFlow<List<ThemeModel>> mutableThemesFlow;
    /**
     * Read-only view of mutableThemesFlow for collectors; any update has to go through the mutable
     * flow.
     */
    public final StateFlow themesFlow;

    public MyThemeViewModel(final ThemeRepository repository) {
        super();
        Intrinsics.checkNotNullParameter((Object) repository, "repository");
        this.repository = repository;
        this.mutableThemesFlow = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.themesFlow = FlowKt.asStateFlow(this.mutableThemesFlow);
    }
}
