/*
 * Handles clicks on the contact screen. Kind 0 only navigates back. Other kinds pass an event name
 * to y_2.s, return the ids of the selected contacts as a fragment result under KEY_CONTACT, and
 * then navigate back.
 */
package app.contact

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.media3.exoplayer.y_2
import com.ct3.screen.contact.ContactFragment

class ContactApplyClickListener(private val fragment: ContactFragment,private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind){
            0->{
                fragment.onBackPressed()
            }
            else->{
                y_2.s("scContact_Apply_CLICK", null)
                // Only entries flagged selected contribute their model ids, so an empty selection
                // sends an empty list.
                val currentList = (fragment.viewModel.value.readOnlyContacts.value as List<ContactAction>).filter{ it.selected }.map { it.model.id }
                // The result is set before navigating back, so it is in place when the screen is
                // left.
                fragment.setFragmentResult("KEY_CONTACT", bundleOf(Pair("KEY_CONTACT",currentList)))
                fragment.onBackPressed()
            }
        }


    }
}
