/*
 * Last page inside a PreviewFragment: binds its layout, loads the bottom ad container and, through
 * E on the see-all view, hooks up the parent's back() action.
 */
package app.ringtone.preview

import android.os.Bundle
import android.support.v4.media.session.E
import android.view.LayoutInflater
import com.ct3.base.BaseFragmentNamed
import com.ct3.databinding.FragmentPreviewItemLastPageBinding
import com.ct3.screen.preview.PreviewFragment

class PreviewLastPageFragment : BaseFragmentNamed<FragmentPreviewItemLastPageBinding>() {
    override fun inflate(inflater: LayoutInflater) = FragmentPreviewItemLastPageBinding.inflate(inflater)
    override val _screenName = ""
    override fun onBindingCreated(binding: FragmentPreviewItemLastPageBinding, savedInstanceState: Bundle?) {
        binding.llSeeAll.E { parentDispatcher<PreviewFragmentActions>().back() }
        binding.adsContainerBottom.loadAd()
    }

    /**
     * Controls stay visible only while this page is resumed, and a parent that is not a
     * PreviewFragment is left untouched.
     */
    override fun onResume() {
        super.onResume()
        (parentFragment as? PreviewFragment)?.setControlsVisible(true)
    }

    override fun onPause() {
        super.onPause()
        (parentFragment as? PreviewFragment)?.setControlsVisible(false)
    }
}
