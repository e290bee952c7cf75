/*
 * Fills a contact-creation form from optional fragment arguments: a Contact supplies the avatar,
 * phone and names, and a bare phone number fills the phone field only if the contact left it
 * empty. The Done button's enabled state follows the phone field. Text, click and focus handlers
 * are attached after prefilling, and the integer passed to each one tells it which view it serves.
 */
package com.ct3.screen.addcontact

import android.content.ContentResolver
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.support.v4.media.session.b_2
import android.text.Editable
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.ct3.databinding.FragmentAddContactBinding
import app.addcontact.AddContactFocusListener
import app.addcontact.AddContactViewModel
import app.addcontact.ContactTextWatcher
import app.addcontact.HiltFragmentBase
import app.addcontact.ViewClickHandler
import dagger.hilt.android.AndroidEntryPoint
import contacts.core.entities.Contact
import ads.interceptor.ActionClickListener

@AndroidEntryPoint
class AddContactFragment : HiltFragmentBase<ViewBinding>() {
    companion object {
        /**
         * Enabled only when the phone field has text; when disabled, the button is dimmed to 0.45
         * alpha.
         */
        fun updateDoneButton(binding: FragmentAddContactBinding) {
            val enabled = binding.etPhone.text?.isNotEmpty() == true
            b_2.setSelectedBold(binding.tvDone, enabled)
            binding.tvDone.isEnabled = enabled
            binding.tvDone.alpha = if (enabled) 1f else 0.45f
        }
    }

    var contact: Contact? = null
    var phoneNumber: String? = null

    override val _screenName: String
        get() = "scContactCreate"
    val viewModel: AddContactViewModel by viewModels()

    override fun inflate(inflater: LayoutInflater): ViewBinding = FragmentAddContactBinding.inflate(inflater)

    override fun onBackPressed(bundle: Bundle?) {
        navController?.navigateUp()
    }

    override fun onBindingCreated(binding: ViewBinding, savedInstanceState: Bundle?) {
        // Relies on inflate always returning a FragmentAddContactBinding.
        val b = (binding as FragmentAddContactBinding)

        arguments?.let { args ->
            contact = args.getParcelable("KEY_CONTACT")
            phoneNumber = args.getString("KEY_PHONE_NUMBER")
        }

        contact?.let { c ->
            c.photoUri?.let { uri ->
                val builder = Glide
                    .with(requireContext())
                    .`as`(Drawable::class.java)
                val request = builder
                    .load(uri)
                request.into(b.ivAvatar)
            }
            // Lowest-sorted phone number across the contact's entries
            val phone = c.phoneList()
                .firstOrNull()
            // A contact without phone entries gets an empty field, which leaves room for the
            // phoneNumber argument below.
            b.etPhone.text = Editable.Factory.getInstance()
                .newEditable(phone?.number ?: "")
            // Only the first of the contact's names is used.
            val name = c.nameList()
                .firstOrNull()
            // Null name parts become empty strings, and a contact with no name entry leaves both
            // name fields untouched.
            name?.let { n ->
                b.etLastName.text = Editable.Factory.getInstance()
                    .newEditable(n.familyName ?: "")
                b.etFirstName.text = Editable.Factory.getInstance()
                    .newEditable(n.givenName ?: "")
            }
        }

        // Example: a contact with no phone and KEY_PHONE_NUMBER "123" yields "123"; a contact that
        // has a number keeps it and the argument is ignored.
        phoneNumber?.let { num ->
            if (b.etPhone.text.isNullOrEmpty()) {
                b.etPhone.text = Editable.Factory.getInstance().newEditable(num)
            }
        }

        // Evaluated after prefilling, so a prefilled phone number enables Done immediately.
        updateDoneButton(b)

        // Attached after the setText calls above, so prefilling does not trigger these watchers.
        listOf(b.etLastName, b.etFirstName, b.etPhone).forEach { et ->
            et.addTextChangedListener(ContactTextWatcher(0, this, b))
        }

        b.tvDone.setOnClickListener(
            ActionClickListener(1, this, b)
        )

        // The integer marks the field: 0 for phone, 1 for first name, 2 for last name.
        b.etPhone.onFocusChangeListener = AddContactFocusListener(this, 0)
        b.etFirstName.onFocusChangeListener = AddContactFocusListener(this, 1)
        b.etLastName.onFocusChangeListener = AddContactFocusListener(this, 2)

        b.ivBack.setOnClickListener(
            ViewClickHandler(this, 0)
        )

    }
}
