/*
 * Callback invoked with an ad session from the success screen that navigates according to the case
 * index fixed at construction. Cases 0 and 2 both go to the set-theme screen, case 1 opens the
 * call preview for the fragment's current theme, and any other index opens category detail. Each
 * branch returns Unit and skips navigating when the fragment has no NavController.
 */
package app.success;

import ads.inline.AdSession;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import com.ct3.R;
import com.ct3.base.BaseFragment;
import com.ct3.data.model.CategoryModel;
import com.ct3.data.model.ThemeModel;
import com.ct3.screen.success.SuccessFragment;

public final class NavigationAction implements Function1 {
    public final int caseIndex;
    public final SuccessFragment fragment;

    public NavigationAction(SuccessFragment SuccessFragment, int fragment) {
        this.caseIndex = fragment;
        this.fragment = SuccessFragment;
    }

    @Override
    public final Object invoke(Object session) {
        int index = this.caseIndex;
        // The cast happens before the switch, so an argument that is not an AdSession fails in
        // every case.
        AdSession AdSession = (AdSession) session;
        switch (index) {
            case 0: {
                BaseFragment BaseFragment = this.fragment;
                // The fragment and the session must both be non-null; each check throws otherwise.
                Intrinsics.checkNotNullParameter(BaseFragment, "this$0");
                Intrinsics.checkNotNullParameter(AdSession, "it");
                NavController NavController = BaseFragment.getNavController();
                if (NavController != null) {
                    // Single-top navigation that pops up to and including the set-theme
                    // destination before adding it again, so the back stack keeps one copy; the
                    // four -1 values mean no custom animations.
                    NavController.navigate(R.id.setThemeFragment, null, new NavOptions(true, false, R.id.setThemeFragment, true, false, -1, -1, -1, -1));
                }

                return Unit.INSTANCE;
            }

            case 1: {
                SuccessFragment recyclerViewFragment = this.fragment;
                Intrinsics.checkNotNullParameter(recyclerViewFragment, "this$0");
                Intrinsics.checkNotNullParameter(AdSession, "it");
                ThemeModel ThemeModel = recyclerViewFragment.getCallTheme();
                // Without a current theme nothing happens, since the preview bundle needs one
                // under KEY_THEME.
                if (ThemeModel != null) {
                    ThemeModel themeModel = ThemeModel;
                    Bundle Bundle = new Bundle();
                    Bundle.putSerializable("KEY_THEME", themeModel);
                    Bundle.putBoolean("KEY_PREVIEW", false);
                    NavController NavController = recyclerViewFragment.getNavController();
                    if (NavController != null) {
                        NavController.navigate(R.id.callPreviewFragment, Bundle, null);
                    }
                }

                return Unit.INSTANCE;
            }

            case 2: {
                BaseFragment BaseFragment = this.fragment;
                Intrinsics.checkNotNullParameter(BaseFragment, "this$0");
                Intrinsics.checkNotNullParameter(AdSession, "it");
                NavController NavController = BaseFragment.getNavController();
                if (NavController != null) {
                    NavController.navigate(R.id.setThemeFragment, null, new NavOptions(true, false, R.id.setThemeFragment, true, false, -1, -1, -1, -1));
                }

                return Unit.INSTANCE;
            }

            default: {
                SuccessFragment recyclerViewFragment = this.fragment;
                Intrinsics.checkNotNullParameter(recyclerViewFragment, "this$0");
                Intrinsics.checkNotNullParameter(AdSession, "it");
                NavController NavController = recyclerViewFragment.getNavController();
                // Unlike case 1, the bundle is built only once a NavController is known to exist.
                if (NavController != null) {
                    Bundle Bundle = new Bundle();
                    ThemeModel ThemeModel = recyclerViewFragment.getCallTheme();
                    CategoryModel CategoryModel;
                    // Falls back to the hot category when there is no theme or the theme has no
                    // category, so both gaps open the same default screen.
                    if ((CategoryModel = ThemeModel == null ? null : ThemeModel.getCategory()) == null) {
                        CategoryModel = CategoryModel.Companion.getHotCategory();
                    }

                    Bundle.putSerializable("CATEGORY", CategoryModel);
                    NavController.navigate(R.id.categoryDetailFragment, Bundle, null);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
