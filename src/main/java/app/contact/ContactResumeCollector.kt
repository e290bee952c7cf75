/*
 * Collects the view model's grouped contacts into a ContactsCollector while the fragment is
 * resumed. repeatOnLifecycle cancels this collection when the fragment drops below RESUMED. On
 * each return it restarts the collection with a new collector.
 */
package app.contact

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ct3.databinding.FragmentContactBinding
import com.ct3.screen.contact.ContactFragment

class ContactResumeCollector(
    private val binding: FragmentContactBinding,
    private val fragment: ContactFragment
) {
    suspend operator fun invoke() {
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            val collector = ContactsCollector(null, binding, fragment)
            fragment.viewModel.value.groupedContacts.collect { (collector as suspend (Any?) -> Any?)(it) }
        }
    }
}
