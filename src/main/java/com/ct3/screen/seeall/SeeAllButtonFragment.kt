/*
 * Shows the button-style picker in a two-column grid under a title, with a bottom inline ad and an
 * interstitial ad shown before leaving. The base class's buildButtonItems builds the items. Unlike
 * the avatar screen, this screen listens for no result.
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
import seeall.ButtonBaseFragment

class SeeAllButtonFragment : ButtonBaseFragment() {

    override val _screenName: String
        get() = "scButton"

    override fun inflate(inflater: LayoutInflater): FragmentSeeAllBinding {
        return FragmentSeeAllBinding.inflate(inflater)
    }

    override fun onBackPressed(data: Bundle?) {
        // Back navigation continues only from the showAd callback, the same as on the avatar
        // screen.
        AppContextHolder.showAd(
            baseKey = "scButton_BACK",
            type = AdType.INTERSTITIAL,
            callback = { super.onBackPressed(data) }
        )
    }

    override fun onBindingCreated(binding: FragmentSeeAllBinding, savedInstanceState: Bundle?) {
        getBinding()?.ivBack?.E {
            onBackPressed()
        }
        getBinding()?.tvTitle?.text = getString(R.string.dialog_select_action_allon)
        //Inline
        getBinding()?.adsContainerBottom?.apply {
            placementId = "scButton_INLINE_Bottom"
            loadAd()
        }
        getBinding()?.rvItem?.apply {
            setItemSpacingDp(12)
            // This grid has two columns, against three on the avatar screen; both use the same
            // item spacing of 12.
            layoutManager = GridLayoutManager(context, 2)
        }

        getBinding()?.rvItem?.i {
            buildButtonItems(this)
        }
    }
}
