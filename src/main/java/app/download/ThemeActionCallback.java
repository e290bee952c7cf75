/*
 * Runs a theme action as a no-argument callback. Action 0 builds an action 1 callback for the same
 * fragment and theme. When the theme requires a reward, it passes that callback with the theme to
 * a rewarded ad request; otherwise it runs the callback directly. Action 1 opens the call type
 * sheet. invoke always returns Unit.
 */
package app.download;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.android.haki.ads.base.AdType;
import com.ct3.base.BaseBottomSheetDialogFragment;
import com.ct3.data.model.ThemeModel;
import com.ct3.databinding.DialogBottomSheetCallTypeBinding;

import ads.AppContextHolder;
import app.dialog.CallTypeBottomSheet;
import ads.admob.ViewActionHandler;
import kotlin.jvm.functions.Function1;

public final class ThemeActionCallback implements Function0 {
   // 0: show a rewarded ad first when the theme needs one, otherwise open the sheet; 1: open the call type sheet
   public final int actionId;
   public final ThemeDialogFragment fragment;
   public final ThemeModel theme;

   public ThemeActionCallback(ThemeDialogFragment fragment, ThemeModel theme, int actionId) {
      this.actionId = actionId;
      this.fragment = fragment;
      this.theme = theme;
   }

   @Override
   public final Object invoke() {
      switch (this.actionId) {
         case 0: {
            ThemeDialogFragment fragment = this.fragment;
            ThemeModel model = this.theme;
            String placementId = fragment.getRewardedAdPlacementId();
            // Any id other than 0 would reach the same branch, so 1 simply selects the sheet path.
            ThemeActionCallback callback = new ThemeActionCallback(fragment, model, 1);
            if (ThemeDialogFragment.isRewardRequired(model)) {
               // The ad placement id comes from the fragment, and the ad type is fixed to
               // rewarded.
               AppContextHolder.showAd(placementId, AdType.REWARDED, (Function1) new ViewActionHandler(28, callback, model));
            } else {
               callback.invoke();
            }

            return Unit.INSTANCE;
         }
         // Handles every non-zero id.
         default: {
            Fragment fragment = this.fragment;
            ThemeModel model = this.theme;
            BaseBottomSheetDialogFragment sheet = new CallTypeBottomSheet((Function1) new ViewActionHandler(29, fragment, model));
            // The sheet is shown through the fragment's parent manager rather than its child
            // manager.
            FragmentManager manager = fragment.getParentFragmentManager();
            sheet.showSafely(manager);
            return Unit.INSTANCE;
         }
      }
   }
}
