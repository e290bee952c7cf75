package com.ct3.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the app's bottom sheets: the sheet gives its binding ([provideViewBinding]) and binds it in
 * [bind] once the view exists.
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {
    var binding: ViewBinding? = null

    abstract fun provideViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewBinding

    abstract fun bind(binding: ViewBinding)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        provideViewBinding(inflater, container, savedInstanceState).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind(binding!!)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** Shows the sheet unless it is already added or the manager has saved its state. */
    fun showSafely(manager: FragmentManager) {
        if (isAdded || manager.isStateSaved) return
        show(manager, javaClass.simpleName)
    }
}
