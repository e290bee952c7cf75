/*
 * Shows a dialog built from DialogSetDefaultBinding, with allow and skip buttons. Allow hands the
 * fragment to ActionDispatcher, and skip only dismisses. Any result delivered to resultLauncher
 * runs onSetDefault and then closes the dialog.
 */
package app.dialog2

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import android.support.v4.media.session.b_2
import androidx.activity.result.contract.ActivityResultContracts
import app.data.remote.ActionDispatcher
import app.di.SettingsSupplier
import com.ct3.base.BaseDialogFragment
import com.ct3.databinding.DialogSetDefaultBinding

class SetDefaultDialogFragment(
    val onSetDefault: () -> Unit = { SettingsSupplier(3).invoke() }
) : BaseDialogFragment() {
    // Registered in a field initializer, so registration happens while the fragment is being
    // constructed, as the Activity Result API requires. The callback ignores the result code.
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onSetDefault()
        dismiss()
    }
    override val layoutWidth: Int?
        get() = b_2.dpToPx(330f).toInt()

    override fun inflate(inflater: LayoutInflater): ViewBinding =
        DialogSetDefaultBinding.inflate(inflater)

    override fun onBindingCreated(binding: ViewBinding) {
        (binding as DialogSetDefaultBinding).apply {
            tvAllow.setOnClickListener { ActionDispatcher(this@SetDefaultDialogFragment, 26).invoke() }
            tvSkip.setOnClickListener { this@SetDefaultDialogFragment.dismiss() }
        }
    }
}
