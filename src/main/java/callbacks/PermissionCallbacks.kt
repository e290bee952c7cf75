package callbacks

import androidx.lifecycle.viewModelScope
import app.addcontact.AddContactAction
import app.ui.LogUtils
import app.ui.callbacks.ViewActionHandler
import com.ct3.databinding.FragmentAddContactBinding
import com.ct3.screen.addcontact.AddContactFragment
import com.hjq.permissions.OnPermissionCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The add-contact screen's contacts permission (kind 8, asked by the Done click): once every permission is
 * granted, the contact is added from the fields as they read then, in the view model's scope; the screen's
 * result handler (ViewActionHandler kind 3) closes the screen or says the add failed.
 */
class PermissionCallbacks(
    private val kind: Int,
    private val fragment: AddContactFragment,
    private val binding: FragmentAddContactBinding,
) : OnPermissionCallback {
    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        if (!allGranted) return
        val viewModel = fragment.viewModel
        val firstName = binding.etFirstName.text.toString()
        val lastName = binding.etLastName.text.toString()
        val phone = binding.etPhone.text.toString()
        LogUtils.logInfo(viewModel.logTag, "addContact: firstName: $firstName, lastName: $lastName, phoneNumber: $phone")
        @Suppress("UNCHECKED_CAST")
        val onResult = ViewActionHandler(fragment, 3) as (Boolean) -> Unit
        viewModel.viewModelScope.launch(
            Dispatchers.IO,
            block = AddContactAction(viewModel, firstName, lastName, phone, onResult, null)
        )
    }
}
