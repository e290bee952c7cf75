package app.dialog2

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.di.SettingsSupplier
import app.result.ResultContract
import app.util.dpToPx
import com.ct3.base.BaseDialogFragment
import com.ct3.databinding.DialogSetDefaultBinding

class SetDefaultDialogFragment(
    val onSetDefault: () -> Unit = SettingsSupplier(3)
) : BaseDialogFragment() {
    /**
     * Registered in a property initializer because AndroidX requires registration before the
     * fragment is started.
     */
    val resultLauncher = registerForActivityResult(
        ResultContract(4)
    ) {
        // Runs for any returned result. Skip only dismisses and never calls onSetDefault.
        onSetDefault()
        dismiss()
    }
    override val layoutWidth: Int?
        get() = dpToPx(330f).toInt()

    override fun inflate(inflater: LayoutInflater): ViewBinding =
        DialogSetDefaultBinding.inflate(inflater)

    override fun onBindingCreated(binding: ViewBinding) {
        (binding as DialogSetDefaultBinding).apply {
            tvAllow.setOnClickListener { this@SetDefaultDialogFragment.resultLauncher.launch(null) }
            tvSkip.setOnClickListener { this@SetDefaultDialogFragment.dismiss() }
        }
    }
}
