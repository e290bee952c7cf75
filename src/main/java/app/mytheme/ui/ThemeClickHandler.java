/*
 * One Function1 covering four behaviours, chosen by caseId. Cases 0 and 1 handle a theme click:
 * they show an interstitial ad under a placement name and pass a new handler with case 3 or 2 as
 * the ad callback. Case 2 and the default case receive an AdSession and navigate to the detail
 * destination, with the captured theme in the bundle. For cases 0 and 1 the clicked item is only
 * null-checked; it is the captured theme that is forwarded.
 */
package app.mytheme.ui;

import ads.inline.AdSession;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Pair;

import androidx.core.os.BundleKt;

import ads.AppContextHolder;

import com.android.haki.ads.base.AdType;
import com.ct3.R;
import com.ct3.data.model.ThemeModel;
import com.ct3.screen.mytheme.MyThemeFragment;

import androidx.navigation.NavController;

/**
 * ThemeClickHandler - Xử lý sự kiện click vào theme
 */
public final class ThemeClickHandler implements Function1 {
    public final MyThemeFragment fragment;
    public final ThemeModel theme;
    public final int caseId;

    public ThemeClickHandler(final MyThemeFragment fragment, final ThemeModel theme, final int caseId) {
        this.fragment = fragment;
        this.theme = theme;
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(final Object obj) {
        // 0 means a suggested-theme click, 1 an installed-theme click, and 2 or any other value
        // means navigating after the ad.
        switch (this.caseId) {
            case 0: {
                final ThemeModel themeModel = (ThemeModel) obj;
                final MyThemeFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter((Object) fragment, "this$0");
                final ThemeModel themeModel2 = this.theme;
                Intrinsics.checkNotNullParameter((Object) themeModel2, "$theme");
                Intrinsics.checkNotNullParameter((Object) themeModel, "it");
                // Chaining: case 0 creates a handler with case 3, which falls into default; case 1
                // creates case 2. Both chains end in the same navigation.
                AppContextHolder.showAd("scMyTheme_ThemeSuggest_CLICK", AdType.INTERSTITIAL, new ThemeClickHandler(fragment, themeModel2, 3));
                return Unit.INSTANCE;
            }
            case 1: {
                final ThemeModel themeModel3 = (ThemeModel) obj;
                final MyThemeFragment fragment2 = this.fragment;
                Intrinsics.checkNotNullParameter((Object) fragment2, "this$0");
                final ThemeModel themeModel4 = this.theme;
                Intrinsics.checkNotNullParameter((Object) themeModel4, "$theme");
                Intrinsics.checkNotNullParameter((Object) themeModel3, "it");
                AppContextHolder.showAd("scMyTheme_ThemeInstalled_CLICK", AdType.INTERSTITIAL, new ThemeClickHandler(fragment2, themeModel4, 2));
                return Unit.INSTANCE;
            }
            case 2: {
                final AdSession adSession = (AdSession) obj;
                final MyThemeFragment fragment3 = this.fragment;
                Intrinsics.checkNotNullParameter((Object) fragment3, "this$0");
                final ThemeModel theme = this.theme;
                Intrinsics.checkNotNullParameter((Object) theme, "$theme");
                Intrinsics.checkNotNullParameter((Object) adSession, "it");
                NavController navController = fragment3.getNavController();
                // No navigation happens when the fragment has no NavController; Unit is returned
                // either way.
                if (navController != null) {
                    Pair[] array = new Pair[1];
                    array[0] = new Pair("theme", theme);
                    // The theme travels under the bundle key "theme"; null navigation options
                    // leave the defaults in place.
                    navController.navigate(R.id.directDetailFragment, BundleKt.bundleOf(array), null);
                }
                return Unit.INSTANCE;
            }
            default: {
                final AdSession adSession2 = (AdSession) obj;
                final MyThemeFragment fragment4 = this.fragment;
                Intrinsics.checkNotNullParameter((Object) fragment4, "this$0");
                final ThemeModel theme2 = this.theme;
                Intrinsics.checkNotNullParameter((Object) theme2, "$theme");
                Intrinsics.checkNotNullParameter((Object) adSession2, "it");
                NavController navController2 = fragment4.getNavController();
                if (navController2 != null) {
                    Pair[] array2 = new Pair[1];
                    array2[0] = new Pair("theme", theme2);
                    navController2.navigate(R.id.directDetailFragment, BundleKt.bundleOf(array2), null);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
