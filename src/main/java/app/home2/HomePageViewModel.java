/*
 * Holds the home page's theme list as a state flow that starts as an empty list. uiState is the
 * same MutableStateFlow object as stateFlow, so a value set through either is seen by readers of
 * the other. Nothing in this class emits, and repository and tag are only stored.
 */
package app.home2;

import androidx.lifecycle.ViewModel;

import app.data.remote.ContentDataSource;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class HomePageViewModel extends ViewModel {
    public final ContentDataSource repository;
    public final String tag;
    public final MutableStateFlow<java.util.List<com.ct3.data.model.ThemeModel>> stateFlow;
    public final MutableStateFlow uiState;

    public HomePageViewModel(ContentDataSource contentDataSource) {
        super();
        // A null repository throws at construction, before any field is set.
        Intrinsics.checkNotNullParameter(contentDataSource, "repository");
        this.repository = contentDataSource;
        this.tag = "HomePageVM";
        this.stateFlow = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        this.uiState = this.stateFlow;
    }
}
