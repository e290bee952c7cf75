package seeall

import android.os.Bundle
import androidx.fragment.app.setFragmentResultListener
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.ct3.base.BaseFragmentNamed
import com.ct3.databinding.FragmentSeeAllBinding
import com.ct3.screen.seeall.SeeAllAvatarFragment
import com.ct3.screen.seeall.SeeAllButtonFragment
import app.ui.callbacks.ViewActionHandler

/** The see-all screens' base: the list built in the compiled form's call shape (`rvItem.i { }`). */
abstract class SeeAllBaseFragment : BaseFragmentNamed<FragmentSeeAllBinding>() {
    fun EpoxyRecyclerView.i(build: EpoxyController.() -> Unit) = withModels(build)

    /** Back after the screen's interstitial (the ad gate's callback). */
    fun backAfterAd(bundle: Bundle?) = super.onBackPressed(bundle)
}

/** All avatars: a header tile, then the home state's avatars with inline ads (app.ui ViewActionHandler kind 11). */
abstract class AvatarBaseFragment : SeeAllBaseFragment() {
    fun buildAvatarItems(controller: EpoxyController) {
        ViewActionHandler(this, 11).invoke(controller)
    }

    /** Listens for [key]'s result, the value being the receiver of [onResult]. */
    fun <T> listenForResult(key: String, onResult: T.() -> Unit) {
        setFragmentResultListener(key) { _, bundle ->
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            (bundle.get(key) as? T)?.onResult()
        }
    }

    /** A photo cropped from the header (its path): opens the preview with it as the avatar (ResultCallback kind 4). */
    fun String.selectAvatar() {
        ads.ResultCallback(this@AvatarBaseFragment, 4).invoke(null, androidx.core.os.bundleOf("KEY_AVATAR" to this))
    }

    companion object {
        @JvmStatic
        fun onBackResult(fragment: SeeAllAvatarFragment, bundle: Bundle?, ad: ads.inline.AdSession) = fragment.backAfterAd(bundle)
    }
}

/** All call buttons: the home state's accept/reject pairs with inline ads (app.ui ViewActionHandler kind 12). */
abstract class ButtonBaseFragment : SeeAllBaseFragment() {
    fun buildButtonItems(controller: EpoxyController) {
        ViewActionHandler(this, 12).invoke(controller)
    }

    companion object {
        @JvmStatic
        fun onBackPressedCallback(fragment: SeeAllButtonFragment, bundle: Bundle?, ad: ads.inline.AdSession) = fragment.backAfterAd(bundle)
    }
}
