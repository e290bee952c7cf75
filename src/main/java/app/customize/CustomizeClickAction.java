/*
 * Click handler for the customize screen, selected by actionType: types 0, 1 and 2, and any other
 * value except 3, show an interstitial under a per-click placement key and then run a
 * CustomizeModelsBuilder navigation step, while type 3 opens the sticker screen directly with no
 * ad.
 */
package app.customize;

import kotlin.Unit;

import com.android.haki.ads.base.AdType;
import com.ct3.R;
import com.ct3.screen.customize.CustomizeFragment;

import ads.AppContextHolder;

import kotlin.jvm.functions.Function0;

import androidx.navigation.NavController;

public final class CustomizeClickAction implements Function0 {
    public final int actionType;
    public final CustomizeFragment fragment;

    public CustomizeClickAction(CustomizeFragment customizeFragment, int i) {
        this.actionType = i;
        this.fragment = customizeFragment;
    }

    @Override
    public final Object invoke() {
        // The mapping to builder types is not one-to-one: 0 goes to 0 (avatar files), 1 to 2
        // (browse), 2 to 3 (background files), and the default, e.g. 4, to 1 (widget).
        switch (this.actionType) {
            case 0:
                AppContextHolder.showAd("scCustom_AvatarCrop_CLICK", AdType.INTERSTITIAL, new CustomizeModelsBuilder(this.fragment, 0));

                break;
            case 1:
                AppContextHolder.showAd("scCustom_BackgroundSeeAll_CLICK", AdType.INTERSTITIAL, new CustomizeModelsBuilder(this.fragment, 2));

                break;
            case 2:
                AppContextHolder.showAd("scCustom_BackgroundCrop_CLICK", AdType.INTERSTITIAL, new CustomizeModelsBuilder(this.fragment, 3));

                break;
            case 3:
                NavController navController = this.fragment.getNavController();

                // Navigation is skipped without error when the fragment has no NavController.
                if (navController != null) {
                    navController.navigate(R.id.action_global_to_stickerFragment, null, null);
                }

                break;
            default:
                AppContextHolder.showAd("scCustom_AvatarSeeAll_CLICK", AdType.INTERSTITIAL, new CustomizeModelsBuilder(this.fragment, 1));

                break;
        }

        return Unit.INSTANCE;
    }
}
