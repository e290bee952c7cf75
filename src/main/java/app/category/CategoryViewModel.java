/*
 * Owns the category screen's state flow, which starts with three empty lists, isLoading false and
 * no error. CategoryClickHandler reads this flow and replaces its value when sorting.
 */
package app.category;

import app.data.remote.ContentDataSource;

import androidx.lifecycle.ViewModel;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CategoryViewModel extends ViewModel {

    public final MutableStateFlow<CategoryUiState> uiStateFlow;
    public final ContentDataSource repository;
    public final MutableStateFlow state;

    public CategoryViewModel(ContentDataSource contentDataSource) {
        Intrinsics.checkNotNullParameter(contentDataSource, "repository");
        EmptyList emptyList = EmptyList.INSTANCE;


        this.repository = contentDataSource;
        uiStateFlow = StateFlowKt.MutableStateFlow(new CategoryUiState(emptyList,emptyList , emptyList, false ,(String) null));
        // state refers to the same flow object, so both fields always see the same value.
        state = uiStateFlow;
    }


}
