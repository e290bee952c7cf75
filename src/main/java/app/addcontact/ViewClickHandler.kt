package app.addcontact

import com.canhub.cropper.CropImageView.RequestSizeOptions as J
import ads.admob.ViewActionHandler
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import ads.AppContextHolder
import app.ads.config.HakiConfig
import app.analytics.EventLogger
import app.category.CategoryClickHandler
import app.category.sort.CategorySortPopup
import app.category.sort.CategorySortType
import app.clipboard.ButtonItem
import app.clipboard.TextFieldItem
import app.contact.ContactItemModel
import app.dialog.CallTypeBottomSheet
import app.incall.DtmfButtonModel
import app.incall.InCallButtonModel
import ringtone.RingtoneViewItem
import com.android.haki.ads.base.AdType
import com.android.haki.update.HakiAppUpdateMainFragment
import com.ct3.databinding.FragmentCropImageBinding
import com.ct3.screen.addcontact.AddContactFragment
import com.ct3.screen.background.BackgroundFragment
import com.ct3.screen.category.CategoryFragment
import com.ct3.screen.crop.CropImageFragment
import com.ct3.screen.imagepicker.ImagePickerFragment
import com.ct3.screen.language.ItemLanguage

/**
 * The branch is chosen by kind, and target must be the type that branch casts to, or the click
 * throws ClassCastException. Kinds that the app does not build throw IllegalStateException.
 */
class ViewClickHandler(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val fragment = target as AddContactFragment
                val listeners = EventLogger.listeners
                // Builds the event name "scContactCreate_Back_CLICK".
                EventLogger.logEvent(("scContactCreate") + "_" + ("Back") + "_" + ("CLICK"), null, Bundle())
                val navController = fragment.navController
                // Pop the nav stack if possible, otherwise fall back to the activity's back handling
                if (navController?.j() != null) {
                    navController.o()
                } else {
                    fragment.activity?.onBackPressedDispatcher?.d()
                }
            }
            1 -> (target as ButtonItem).action()
            // The text to copy is passed when set, else the current value.
            2 -> { val item = target as TextFieldItem; item.onValueChange(item.copyText ?: item.value) }
            3 -> (target as BackgroundFragment).onBackPressed()
            4 -> { val model = target as DtmfButtonModel; model.onKeyClick(model.digit) }
            5 -> (target as InCallButtonModel).let { it.onClick() }
            6 -> {
                val fragment = target as CategoryFragment
                val sortType = CategorySortType.POPULAR
                val popup = CategorySortPopup(fragment.requireContext(), fragment.viewLifecycleOwner, CategoryClickHandler(fragment, 0))
                // v must be non-null here, because the popup is anchored below the clicked view.
                popup.popupWindow.showAsDropDown(v!!)
            }
            7 -> { val item = target as ContactItemModel; item.onClick(item.contact) }
            8 -> (target as CropImageFragment).onBackPressed()
            9 -> (target as FragmentCropImageBinding).cropImageView.c(Bitmap.CompressFormat.PNG, 100, 0, 0, J.RESIZE_INSIDE, null)
            10 -> {
                val sheet = target as CallTypeBottomSheet
                // The ad is shown only when selectedType.h() is non-null. Otherwise the click does
                // nothing.
                sheet.selectedType.h()?.let { callType ->
                    AppContextHolder.showAd("scPreviewApply_Apply_CLICK", AdType.INTERSTITIAL, ViewActionHandler(18, sheet, callType)::invoke)
                }
            }
            11 -> {
                // The update type is stored before the activity finishes.
                HakiConfig.setAppUpdateType("none")
                val fragment = target as HakiAppUpdateMainFragment
                fragment.activity?.let { com.bumptech.glide.d_2.openStorePage(it) }
                fragment.activity?.finish()
            }
            12 -> (target as ImagePickerFragment).onBackPressed()
            13 -> ItemLanguage.handleClick(target as ItemLanguage, v)
            17 -> { val item = target as RingtoneViewItem; item.onClick(item.ringtone) }
            // Kinds 15, 16 and 18 to 20 and the old else branch were library lambdas (AppLovin, Material,
            // coroutines), and kind 14 (a camera permission on the preview) continues in a class that exists
            // nowhere; they stand in ViewClickHandlerLibraryKinds.kt, outside the build.
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
