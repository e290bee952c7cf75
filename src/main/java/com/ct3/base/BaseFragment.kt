package com.ct3.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.home.MainViewModel
import app.lifecycle.ModuleHost
import com.ct3.screen.MainActivity

abstract class BaseFragment<VB : ViewBinding>() : Fragment() {

    @get:JvmName("bindingOrNull")
    var binding: VB? = null
    val _this: BaseFragment<VB> = this
    @get:JvmName("mainViewModel")
    val mainVM by activityViewModels<MainViewModel>()


    /**
     * findNavController throws when this fragment is not inside a NavHostFragment. The fallback
     * then uses MainActivity's controller, or null if neither host is a MainActivity.
     */
    val navController: NavController?
        @JvmName("navControllerOrNull")
        get() =
            try {
                findNavController()
            } catch (e: Throwable) {
                (activity as? MainActivity
                    ?: ModuleHost.mainActivity as? MainActivity)?.navController
            }


    /**
     * Only valid while the view exists; viewLifecycleOwner throws outside that window. Jobs are
     * cancelled when the view is destroyed.
     */
    val _viewScope: LifecycleCoroutineScope
        get() = viewLifecycleOwner.lifecycleScope


    /**
     * Any exception from popBackStack is swallowed. The bundle is not read here.
     */
    open fun onBackPressed(bundle: Bundle? = null) {
        try {
            navController?.popBackStack()
        } catch (e: Exception) {
            // No-op
        }
    }

    abstract fun inflate(inflater: LayoutInflater): VB
    abstract fun onBindingCreated(binding: VB, savedInstanceState: Bundle?)

    /**
     * The binding is stored before onViewCreated, which reads it with !!.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflate(inflater).also { binding = it }.root

    /**
     * binding is null from here until the next onCreateView.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBindingCreated(
            binding = binding!!,
            savedInstanceState = savedInstanceState,
        )

    }

    /**
     * Tries this fragment's activity, then ModuleHost.mainActivity, then ModuleHost.activity.
     * Failures are caught and nothing is returned.
     */
    fun showDialog(dialog: DialogFragment) {
        try {
            val activity = this.activity
                ?: ModuleHost.mainActivity
                ?: ModuleHost.activity

            activity?.let {
                // The cast throws if the host is not a FragmentActivity. The dialog's class name
                // is the tag.
                dialog.show((it as FragmentActivity).supportFragmentManager,
                    dialog::class.java.simpleName)
            } ?: Result.failure<Unit>(Throwable("Activity is null"))

        } catch (e: Throwable) {
            Result.failure<Unit>(e)
        }
    }

    /**
     * Exceptions from the lookup, the cast or the block are returned as failures.
     */
    fun <R> withActivity(block: FragmentActivity.() -> R): Result<R> {
        return try {
            val activity =
                this.activity ?: ModuleHost.mainActivity ?: ModuleHost.activity

            if (activity != null) {
                Result.success((activity as FragmentActivity).block())
            } else {
                Result.failure(Throwable("Activity is null"))
            }
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }


    /** The same as [binding], under the getter name the screens' code calls. */
    fun getBinding(): VB? = binding

    /** The same as [navController], under the getter name the screens' code calls. */
    fun getNavController(): NavController? = navController

    /** The same as [mainVM], under the getter name the screens' code calls. */
    fun getMainVM(): MainViewModel = mainVM
}
