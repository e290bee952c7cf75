/*
 * Shows the avatar picker in a three-column grid under a title, with a bottom inline ad and an
 * interstitial ad shown before leaving. The base class's buildAvatarItems builds the items. When
 * the screen is opened with IS_FROM_HOME, a KEY_AVATAR result triggers selectAvatar.
 */
package com.ct3.screen.seeall

import ads.AppContextHolder
import android.os.Bundle
import android.support.v4.media.session.E
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.android.haki.ads.base.AdType
import com.ct3.R
import com.ct3.databinding.FragmentSeeAllBinding
import result.listenForResult
import seeall.AvatarBaseFragment

class SeeAllAvatarFragment : AvatarBaseFragment() {

    override val _screenName: String
        get() = "scAvatar"

    override fun inflate(inflater: LayoutInflater): FragmentSeeAllBinding {
        return FragmentSeeAllBinding.inflate(inflater)
    }

    override fun onBackPressed(data: Bundle?) {
        // The base back handling runs only inside the callback, so leaving the screen waits until
        // showAd calls it.
        AppContextHolder.showAd(
            baseKey = "scAvatar_BACK",
            type = AdType.INTERSTITIAL,
            callback = { super.onBackPressed(data) }
        )
    }

    override fun onBindingCreated(binding: FragmentSeeAllBinding, savedInstanceState: Bundle?) {
        getBinding()?.ivBack?.E {
            onBackPressed()
        }
        getBinding()?.tvTitle?.text = getString(R.string.dialog_change_avatar)
        //Inline
        getBinding()?.adsContainerBottom?.apply {
            placementId = "scAvatar_INLINE_Bottom"
            loadAd()
        }
        getBinding()?.rvItem?.apply {
            setItemSpacingDp(12)
            layoutManager = GridLayoutManager(context, 3)
        }
        getBinding()?.rvItem?.i {
            buildAvatarItems(this)
        }
        if (arguments?.getBoolean("IS_FROM_HOME") == true) {
            // The String result itself is not used; any KEY_AVATAR result simply runs
            // selectAvatar.
            listenForResult<String>("KEY_AVATAR") {
                selectAvatar()
            }
        }
    }
}
