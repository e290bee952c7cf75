/*
 * Shows one category's themes, using the CategoryModel passed under the "CATEGORY" argument. When
 * the binding is created, it sets the title and list spacing and wires back and filter. It then
 * starts collecting state on the view lifecycle, launches the category load on the view model's
 * scope with the IO dispatcher, and loads the bottom ad. Back waits for an interstitial.
 * openCategoryDetail shows progress, rebuilds the list's models and navigates with the chosen
 * category in a fresh bundle.
 */
package com.ct3.screen.category

import app.category.ModelsCallback
import android.os.Bundle
import android.support.v4.media.session.b_2
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import app.addcontact.ViewClickHandler
import app.category.CategoryLambda
import app.category.CategoryLoadCoroutine
import app.category.CategoryStateCollector2
import app.category.CategoryViewModel
import app.category.HiltBaseFragment
import ads.AppContextHolder
import app.ui.SpaceItemDecoration
import com.android.haki.ads.base.AdType
import com.ct3.R
import com.ct3.data.model.CategoryModel
import com.ct3.databinding.FragmentCategoryBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CategoryFragment : HiltBaseFragment<FragmentCategoryBinding>() {

    override val _screenName: String
        get() = "scCategory"

    override fun inflate(inflater: LayoutInflater): FragmentCategoryBinding {
        return FragmentCategoryBinding.inflate(inflater)
    }

    /**
     * Read lazily on first use and cached after that. A missing bundle or key throws
     * NullPointerException("category"), and a value of another type fails the cast.
     */
    val category: CategoryModel by lazy {
        val bundle = getArguments()
        val obj = if (bundle != null) bundle.getSerializable("CATEGORY") as CategoryModel? else null
        obj ?: throw NullPointerException("category")
    }
    /**
     * Both delegates use this fragment as owner and the same class, so they resolve to one
     * CategoryViewModel instance; viewModelLazy exposes it as a Lazy field.
     */
    private val viewModel: CategoryViewModel by viewModels()
    @JvmField val viewModelLazy = viewModels<CategoryViewModel>()

    override fun onBackPressed(bundle: Bundle?) {
        AppContextHolder.showAd("scCategoryDetail_BACK", AdType.INTERSTITIAL) {
            super.onBackPressed(bundle)
        }
    }

    override fun onBindingCreated(binding: FragmentCategoryBinding, bundle: Bundle?) {
        val binding1 = this.binding

        // Setup UI
        if (binding1 != null) {
            // This is the first read of category, so a missing argument throws here.
            binding1.tvTitle.setText(category.name)
            binding1.rvThemes.addItemDecoration(SpaceItemDecoration(4))
        }

        // Back & Filter
        val binding3 = this.binding
        if (binding3 != null) {
            val ivBack = binding3.ivBack
            // A debounced click handler is used for back, while filter gets a plain click
            // listener.
            b_2.setDebouncedClick(ivBack, CategoryLambda(this, 1))
            binding3.ivFilter.setOnClickListener(ViewClickHandler(this, 6))
        }

        // Collect category states
        val lifecycle = viewLifecycleOwner.lifecycle
        // Collection is tied to the view lifecycle and stops when the view is destroyed.
        lifecycle.coroutineScope.launch(block = CategoryStateCollector2(this, null))

        // Load the category on the view model's scope
        val viewModel = viewModel
        // The load runs on viewModelScope, so it outlives the view. Because it is launched on each
        // binding creation, it runs again whenever the view is rebuilt.
        viewModel.viewModelScope.launch(Dispatchers.IO, block = CategoryLoadCoroutine(viewModel, category, null))

        // Load ad
        this.binding?.adsContainerBottom?.loadAd()
    }

    /** Back after the screen's interstitial (the ad gate's callback, ViewActionHandler kind 10). */
    fun backAfterAd(bundle: Bundle?) = super.onBackPressed(bundle)

    /** A suggested category's header or "see more": opens that category. */
    fun onSeeMore(model: CategoryModel) = openCategoryDetail(this, model)

    companion object {
        // The ad session is ignored; this only forwards to backAfterAd.
        @JvmStatic
        fun handleBackResult(fragment: CategoryFragment, bundle: Bundle?, ad: ads.inline.AdSession) = fragment.backAfterAd(bundle)

        @JvmStatic
        fun openCategoryDetail(fragment: CategoryFragment, model: CategoryModel) {
            val binding = fragment.binding
            if (binding != null) {
                // Progress shows before navigation and is not hidden here.
                binding.progressBar?.setVisibility(View.VISIBLE)
            }
            val binding2 = fragment.binding
            if (binding2 != null) {
                binding2.rvThemes?.withModels(ModelsCallback(22))
            }
            // With no navController the progress still shows, but no navigation happens.
            val navController = fragment.navController
            if (navController != null) {
                val bundle = Bundle()
                // Uses the same key that this fragment's category property reads.
                bundle.putSerializable("CATEGORY", model)
                navController.navigate(R.id.aboutFragment, bundle, null)
            }
        }
    }
}
