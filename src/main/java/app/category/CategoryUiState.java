/*
 * Holds one immutable snapshot of the category screen: the themes shown, the unsorted rawThemes
 * they come from, the suggested categories, a loading flag and an optional error message. The
 * three lists must be non-null, while error may be null. New states are made through copy, whose
 * bit mask picks which fields carry over. equals compares every field, which matters because a
 * MutableStateFlow drops a new value that equals the current one.
 */
package app.category;

import androidx.media3.exoplayer.y_2;

import text.HashUtils;

import app.util.KotlinHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CategoryUiState {
    public final List<com.ct3.data.model.ThemeModel> themes;

    public final boolean isLoading;
    public final List<com.ct3.data.model.ThemeModel> rawThemes;
    public final String error;
    public final List<com.ct3.data.model.CategoryWithThemes> suggestedCategories;

    /**
     * Throws if any list is null; z becomes isLoading and str becomes error.
     */
    public CategoryUiState(List themes , List rawThemes , List suggestedCategories, boolean z, String str) {
        Intrinsics.checkNotNullParameter(themes , "themes");
        Intrinsics.checkNotNullParameter(rawThemes, "rawThemes");
        Intrinsics.checkNotNullParameter(suggestedCategories, "suggestedCategories");
        this.themes = themes;
        this.rawThemes = rawThemes;
        this.suggestedCategories = suggestedCategories;
        this.isLoading = z;
        this.error = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof CategoryUiState)) {
            return false;
        }

        CategoryUiState categoryUiState = (CategoryUiState) obj;

        List themes = categoryUiState.themes;


        if (! Intrinsics.areEqual(this.themes, themes)) {

            return false;
        }

        if (! Intrinsics.areEqual(this.rawThemes, categoryUiState.rawThemes)) {
            return false;
        }

        if ( ! Intrinsics.areEqual(this.suggestedCategories, categoryUiState.suggestedCategories)) {
            return false;
        }

        if (this.isLoading != categoryUiState.isLoading) {
            return false;
        }

        if ( ! Intrinsics.areEqual(this.error, categoryUiState.error)) {
            return false;
        }

        return true;
    }

    /**
     * Each set bit in i keeps that field from state and ignores the matching argument: 1 themes, 2
     * rawThemes, 4 suggestedCategories, 8 isLoading, 16 error. For example, i = 30 sets bits 2, 4,
     * 8 and 16, so only themes comes from list and everything else is copied.
     */
    public static CategoryUiState copy(CategoryUiState state, List list , List newRawThemes, List list3, boolean z, String str, int i) {

        boolean error;
        List categories;
        List themes;
        if ((i & 1) != 0) {
            themes = state.themes;
        } else {
            themes = list ;
        }
        if ((i & 2) != 0) {
            categories = state.rawThemes;
        } else {
            categories = newRawThemes;
        }
        List categories3;
        if ( ( i & 4 ) != 0 ) {
            categories3 = state.suggestedCategories;
        } else {
            categories3 = list3;
        }
        // z is taken first and replaced only when bit 8 is set.
        error = z;
        if ((i & 8) != 0) {
            error = state.isLoading;
        }
        String errorString;
        if ( (i & 16) != 0) {
            errorString = state.error;
        } else {
            errorString = str;
        }

        state.getClass();
        Intrinsics.checkNotNullParameter ( themes , "themes");
        Intrinsics.checkNotNullParameter( categories , "rawThemes");
        Intrinsics.checkNotNullParameter( categories3 , "suggestedCategories");
        return new CategoryUiState(themes, categories, categories3, error, errorString);
    }

    /**
     * Combines the same five fields that equals compares.
     */
    public final int hashCode() {
        int hashCode = this.themes.hashCode() * 31;
        int i1 = KotlinHelper.combineHash ( this.rawThemes  , hashCode , 31 );
        int hashCode2 = KotlinHelper.combineHash( this.suggestedCategories ,  i1 , 31 );
        boolean z = this.isLoading;

        int i2 = y_2.b(hashCode2, 31, z);
        String str = this.error;
        // A null error adds 0 to the hash.
        int hashCode3 = str == null ? 0 : str.hashCode();
        return i2 + hashCode3;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CategoryUiState(themes=");

        sb.append(this.themes);
        sb.append(", rawThemes=");
        sb.append(this.rawThemes);
        sb.append(", suggestedCategories=");
        sb.append(this.suggestedCategories);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", error=");

        return HashUtils.appendTail(sb , this.error, ')');
    }


}
