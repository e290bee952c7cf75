package app.fragment

import android.view.View
import com.ct3.screen.preview.zoom.PreviewFullFragment

/** Click listener for the preview screen's actions, chosen by index. */
class PreviewClickListener(private val fragment: PreviewFullFragment, private val index: Int) :
    View.OnClickListener {
    /**
     * Index 0 goes back; any other index, not just 1, asks for the default dialer.
     */
    override fun onClick(view: View) = when (index) {
        0 -> fragment.onBackPressed()
        else -> fragment.ensureDefaultDialer()
    }
}
