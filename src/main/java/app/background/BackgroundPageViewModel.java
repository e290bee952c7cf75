/*
 * Holds the data source for the background theme page and two observable states: a theme list that
 * starts as an empty list, and a loading flag that starts false.
 */
package app.background;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import app.data.remote.ContentDataSource;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BackgroundPageViewModel extends ViewModel {
    public final ContentDataSource repository;
    public final String tag;
    public final MutableStateFlow<java.util.List<com.ct3.data.model.ThemeModel>> themesFlow;
    public final MutableStateFlow loadingFlow;

    public BackgroundPageViewModel(ContentDataSource repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
        this.tag = "BackgroundPageVM";
        // Starting empty rather than null lets a collector render an empty list before any load
        // has run.
        this.themesFlow = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.loadingFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }
}
