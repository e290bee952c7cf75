/*
 * Click callback for a theme tile, with two stages chained through the same class. Type 1, or any
 * value other than 0, shows an interstitial for scCustom_Theme_CLICK and passes a new type 0
 * instance to run after the ad. Type 0 selects the theme in the main view model and opens the
 * customize screen with the theme in the bundle under theme. Both stages ignore their argument.
 */
package app.customize;

import kotlin.Unit;

import com.android.haki.ads.base.AdType;
import com.ct3.R;
import com.ct3.data.model.ThemeModel;
import com.ct3.screen.customize.CustomizeFragment;

import ads.AppContextHolder;

import kotlin.jvm.functions.Function1;
import kotlin.Pair;

import androidx.core.os.BundleKt;

import androidx.navigation.NavController;

public final class ThemeClickAction implements Function1 {
    public final int actionType;
    public final CustomizeFragment fragment;
    public final ThemeModel theme;

    public ThemeClickAction(CustomizeFragment customizeFragment, ThemeModel themeModel, int i) {
        this.actionType = i;
        this.fragment = customizeFragment;
        this.theme = themeModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.actionType) {
            case 0:
                CustomizeFragment customizeFragment = this.fragment;
                // The theme is selected before navigation and whether or not it happens, so the
                // selection still holds when getNavController returns null.
                customizeFragment.getMainVM().selectTheme(this.theme);

                NavController navController = customizeFragment.getNavController();

                if (navController != null) {
                    navController.navigate(R.id.action_global_to_customizeFragment, BundleKt.bundleOf(
                            new Pair("theme", this.theme)), null);
                }

                break;
            default:
                AppContextHolder.showAd("scCustom_Theme_CLICK", AdType.INTERSTITIAL, new ThemeClickAction(this.fragment,
                        this.theme, 0));

                break;
        }

        return Unit.INSTANCE;
    }
}
