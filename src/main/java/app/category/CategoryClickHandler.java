/*
 * Handles two kinds of callback on the category screen, chosen by id. With id 0 it takes a
 * SortOrder and rewrites the themes list in the fragment's CategoryViewModel state. With any other
 * id it takes a clicked ThemeModel and shows an interstitial ad, passing a ThemeClickAction with
 * id 0 to run the theme selection. The sort path never alters rawThemes, so each sort starts from
 * the same source list.
 */
package app.category;

import com.android.haki.ads.base.AdType;
import com.ct3.data.model.ThemeModel;
import com.ct3.screen.category.CategoryFragment;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import ads.AppContextHolder;

import comparators.SortComparator;

import sorting.SortOrder;

/**
 * The id field picks the branch in invoke, and this$0 is the fragment whose view model and ad flow
 * the branches use.
 */
public final class CategoryClickHandler implements Function1 {
    public final int id;
    public final CategoryFragment this$0;

    public CategoryClickHandler(CategoryFragment fragment , int n) {
        this.id = n;
        this.this$0 = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        SortOrder sort;
        int i = this.id;
        CategoryFragment fragment = this.this$0;

        switch (i) {
            case 0:
                sort = (SortOrder) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                Intrinsics.checkNotNullParameter(sort, "it");
                MutableStateFlow stateFlow = ((CategoryViewModel) fragment.viewModelLazy.getValue()).uiStateFlow;
                // With no raw themes nothing is sorted and the state is left as it is, so no new
                // value reaches collectors.
                boolean z = !((CategoryUiState) stateFlow.getValue())
                        .rawThemes.isEmpty();
                if (z) {
                    // Ordinal 0 restores the raw order, 1 sorts with SortComparator(3) and 2
                    // shuffles; any other ordinal throws NoWhenBranchMatchedException.
                    switch (sort .ordinal()) {
                        case 1 :
                            List rawThemes = (( CategoryUiState ) stateFlow.getValue()).rawThemes;
                            List sortedWith = CollectionsKt.sortedWith(rawThemes, new SortComparator(3));
                            // Mask 30 is 2+4+8+16, so copy keeps rawThemes, suggestedCategories,
                            // isLoading and error from the current state and takes only themes
                            // from sortedWith.
                            CategoryUiState copy = CategoryUiState.copy(( CategoryUiState ) stateFlow.getValue(), sortedWith,null,null,false,null,30);

                            stateFlow.setValue(copy);

                            break;

                        case 2:
                            List rawThemes2 = (( CategoryUiState ) stateFlow.getValue()).rawThemes;
                            Intrinsics.checkNotNullParameter(rawThemes2, "<this>");
                            // Shuffles a fresh mutable copy, so rawThemes keeps its order for a
                            // later reset or sort.
                            List sortedWith2 = CollectionsKt.toMutableList(rawThemes2);
                            Collections.shuffle(sortedWith2);
                            CategoryUiState copy3 = CategoryUiState.copy(( CategoryUiState ) stateFlow.getValue(), sortedWith2,null,null,false,null,30);

                            stateFlow.setValue(copy3);

                            break;

                        case 0:
                            CategoryUiState copy2 = CategoryUiState.copy(( CategoryUiState ) stateFlow.getValue(), (( CategoryUiState ) stateFlow.getValue()).rawThemes,null,null,false,null,30);

                            stateFlow.setValue(copy2);

                            break;

                        default:

                            throw new NoWhenBranchMatchedException();
                    }
                }
                return Unit.INSTANCE;
            default:

                ThemeModel themeModel = (ThemeModel) obj;
                fragment . getClass ();
                // The new ThemeClickAction is handed to showAd as its follow-up callback together
                // with the interstitial type and the event key.
                AppContextHolder.showAd("scCategoryDetail_Theme_CLICK", AdType.INTERSTITIAL,new ThemeClickAction(fragment,themeModel,0));
                return Unit.INSTANCE;
        }
    }
}
