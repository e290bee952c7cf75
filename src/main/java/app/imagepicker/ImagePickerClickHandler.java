/*
 * Turns a theme click into an interstitial ad and then a move to the crop screen. An instance in
 * mode 0 handles the item click. It passes the ad call a new instance of this class in mode 1 that
 * shares the same fragment and model. That second instance runs when the ad flow calls back and
 * opens the crop screen for the model's theme URL.
 */
package app.imagepicker;

import com.ct3.R;
import ads.inline.AdSession;

import androidx.core.os.BundleKt;

import ads.AppContextHolder;

import android.os.BaseBundle;

import com.android.haki.ads.base.AdType;
import com.ct3.data.model.ThemeModel;
import com.ct3.screen.imagepicker.ImagePickerFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

public final class ImagePickerClickHandler implements Function1 {
    public final int mode;
    public final ImagePickerFragment fragment;
    public final ThemeModel model;

    public ImagePickerClickHandler(ImagePickerFragment imagePickerFragment, ThemeModel themeModel, int i) {
        this.mode = i;
        this.fragment = imagePickerFragment;
        this.model = themeModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any mode other than 0 takes the navigation branch.
        switch (this.mode) {
            case 0: {
                ThemeModel themeModel = (ThemeModel) obj;
                AppContextHolder.showAd("scSelectImage_Item_CLICK", AdType.INTERSTITIAL, new ImagePickerClickHandler(this.fragment, this.model, 1));
                return Unit.INSTANCE;
            }
            default: {
                AdSession session = (AdSession) obj;
                ImagePickerFragment fragment = this.fragment;
                NavController navController = fragment.getNavController();
                // When the fragment yields no controller, nothing is navigated, but the callback
                // still returns Unit.
                if (navController != null) {
                    String themeUrl = this.model.getThemeUrl();
                    Pair cropArgument = new Pair("KEY_CROP", themeUrl);
                    BaseBundle arguments = fragment.getArguments();
                    // The result key is copied unchanged from the picker's own arguments, or is
                    // null when the picker has no arguments, so the crop screen receives the same
                    // key the picker was given.
                    String resultKey = arguments != null ? arguments.getString("KEY_RESULT") : null;
                    // The options launch single-top and pop the back stack up to and including the
                    // picker, so going back from crop skips the picker. The four -1 values mean no
                    // animation resources are used.
                    navController.navigate(R.id.cropImageFragment, BundleKt.bundleOf(cropArgument, new Pair("KEY_RESULT", resultKey)),
                            new NavOptions(true, false, R.id.imagePickerFragment, true, false, -1, -1, -1, -1));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
