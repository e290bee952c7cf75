package app.ringtone.preview

import com.ct3.data.model.ButtonModel
import com.ct3.screen.preview.PreviewFragment
import com.ct3.screen.preview.onButtonPicked

/**
 * The preview's click actions, picked by [kind]: 0 = "see all" on the last page (after its ad):
 * back to the list the preview was opened from; 3 = a button of the carousel picked.
 */
class PreviewActionHandler(val fragment: PreviewFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> fragment.navController?.popBackStack()
            3 -> fragment.onButtonPicked(value as ButtonModel)
        }
    }
}
