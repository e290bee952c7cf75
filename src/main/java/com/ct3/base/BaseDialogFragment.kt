package com.ct3.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

/**
 * Base of the app's centred dialogs: inflates the binding, hands it to [onBindingCreated] and sizes the
 * window to [layoutWidth] x [layoutHeight] (null = match parent / wrap content) on a transparent background.
 */
abstract class BaseDialogFragment : DialogFragment() {
    var binding: ViewBinding? = null

    open val layoutWidth: Int? get() = null

    open val layoutHeight: Int? get() = null

    abstract fun inflate(inflater: LayoutInflater): ViewBinding

    abstract fun onBindingCreated(binding: ViewBinding)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflate(inflater).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBindingCreated(binding!!)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(layoutWidth ?: ViewGroup.LayoutParams.MATCH_PARENT, layoutHeight ?: ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** Shows the dialog unless it is already added or the manager has saved its state. */
    fun showSafely(manager: FragmentManager) {
        if (isAdded || manager.isStateSaved) return
        show(manager, javaClass.simpleName)
    }
}
