/*
 * Shows an onboarding screen whose layout holds an ad slot, and hands that slot's view to
 * HakiAdView.loadAd once a binding is available.
 */
package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.android.haki.ads.base.HakiAdView
import com.ct3.base.BaseFragment
import com.ct3.databinding.FragmentOnboardingAdsBinding

class OnboardingAdsFragment : BaseFragment<ViewBinding>() {

    override fun inflate(inflater: LayoutInflater): ViewBinding {
        return FragmentOnboardingAdsBinding.inflate(layoutInflater)
    }

    override fun onBindingCreated(binding: ViewBinding, savedInstanceState: Bundle?) {
        // The cast holds only while inflate returns a FragmentOnboardingAdsBinding; if inflate
        // builds another binding type, this line throws ClassCastException.
        val binding = binding as FragmentOnboardingAdsBinding
        HakiAdView.loadAd(
            binding.ads
        )
    }

}
