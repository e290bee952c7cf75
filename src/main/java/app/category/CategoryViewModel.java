package app.category;

import app.data.remote.ContentDataSource;

import androidx.lifecycle.ViewModel;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import s9.P;
import s9.U_2;

/**
 * Starts with empty lists, not loading and no error; state and uiStateFlow refer to the same flow.
 */
public final class CategoryViewModel extends ViewModel {

    public final U_2 uiStateFlow;
    public final ContentDataSource repository;
    public final U_2 state;

    public CategoryViewModel(ContentDataSource contentDataSource) {
        Intrinsics.checkNotNullParameter(contentDataSource, "repository");
        EmptyList emptyList = EmptyList.INSTANCE;


        this.repository = contentDataSource;
        uiStateFlow = P.a(new CategoryUiState(emptyList,emptyList , emptyList, false ,(String) null));
        state = uiStateFlow;
    }


}
