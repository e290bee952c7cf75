/*
 * Shows a dialog the user cannot cancel, with a progress bar, a percent label and an ad container.
 * When the binding is created, an ad is loaded into the container and the progress is reset to 0.
 * Later calls to showProgress move the bar and the label together.
 */
package app.dialog

import android.support.v4.media.session.b_2
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.android.haki.ads.base.HakiAdView
import com.ct3.base.BaseDialogFragment
import com.ct3.databinding.DialogLoadingBinding

/**
 * Non-cancelable dialog with a progress bar, a percentage label and an ad container.
 */
class LoadingDialog : BaseDialogFragment {

    constructor() : super()

    fun showProgress(percent: Int) {
        // Returns without doing anything while no DialogLoadingBinding is present, so progress
        // sent at that time is lost.
        val b = binding as DialogLoadingBinding? ?: return
        b.progress.progress = percent
        // The label shows the same number as the bar, for example 45 becomes "45%".
        b.tvProgress.text = "$percent%"
    }

    override val layoutWidth: Int? get() = b_2.dpToPx(330.0F).toInt()

    override val layoutHeight: Int? get() = -2

    override fun isCancelable(): Boolean = false

    override fun inflate(inflater: LayoutInflater): ViewBinding {
        return DialogLoadingBinding.inflate(inflater)
    }

    override fun onBindingCreated(binding: ViewBinding) {
        val b = binding as DialogLoadingBinding
        HakiAdView.loadAd(b.adsContainer)
        showProgress(0)
    }
}
