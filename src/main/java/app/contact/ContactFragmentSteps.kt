package app.contact

import com.ct3.databinding.FragmentContactBinding
import com.ct3.screen.contact.ContactFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Loads the picker's contacts (the ids preselected under KEY_CONTACT) in the view model: [LoadContactsSuspend]. */
suspend fun ContactFragment.loadContacts() = coroutineScope {
    (LoadContactsSuspend(this@loadContacts, null) as suspend CoroutineScope.() -> Unit)(this)
}

/** Shows the grouped contacts while the picker is resumed: [ContactResumeCollector]. */
suspend fun ContactFragment.collectContactResume(binding: FragmentContactBinding) =
    ContactResumeCollector(binding, this)()
