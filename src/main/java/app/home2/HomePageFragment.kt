/*
 * Builds one category page, choosing its work by the id of the CATEGORY argument. Id -1 collects
 * the main state only while the view is resumed. Id -5 collects it for the whole view lifecycle
 * through another binder. Any other id loads that category's themes on the IO dispatcher into the
 * view model's stateFlow, and at the same time collects the view model's uiState.
 */
package app.home2

import app.data.remote.ContentRepository
import app.ui.LogUtils
import app.ui.SpaceItemDecoration
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import com.ct3.data.model.CategoryModel
import com.ct3.databinding.FragmentHomePageBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomePageFragment() : InjectableFragment<ViewBinding>(){

    val viewModel by viewModels<HomePageViewModel>()

        /**
         * Read lazily on first use, and throws if the argument is missing or is not a
         * CategoryModel.
         */
        val category by lazy { arguments?.getSerializable("CATEGORY") as CategoryModel }
        @JvmField val fetchTracker = SpaceItemDecoration(2)


    override fun onBindingCreated(binding: ViewBinding, savedInstanceState: Bundle?) {
        // Smart-casts the binding for the rest of the method, so a binding from any other layout
        // throws here.
        binding as FragmentHomePageBinding
        when (category.id) {

            -1L -> {
                    viewLifecycleOwner.lifecycleScope.launch {
                        launchWhenResumed()
                    }
            }

            -5L -> {
                // Tied to the view lifecycle, as for -1, but binds whether or not it is resumed.
                viewLifecycleOwner.lifecycleScope.launch {
                    collectSpecialCategory()
                }
            }

            else -> {
                // These are read once on the main thread, so the IO coroutine uses these values
                // and never touches the fragment's lazy properties.
                val viewModel = viewModel
                val category = category
                LogUtils.logInfo(
                    viewModel.tag,
                    "fetchWallpapersByCategory: category=${category.name}"
                )
                // This runs in viewModelScope, so the load outlives this view, and each call here
                // starts another load.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    (viewModel.repository as ContentRepository).run {
                        val wallpapers = getCategoryThemes(category)
                        // Replaces the whole list, and the log below reads the value back after
                        // this write.
                        viewModel.stateFlow.value = wallpapers
                        LogUtils.logInfo(
                            viewModel.tag,
                            "fetchWallpapersByCategory: category=${category.name}, wallpapers count=${viewModel.stateFlow.value.size}"
                        )
                    }
                }
                // Starts without waiting for the load, so the first values collected may come from
                // before it finishes.
                viewLifecycleOwner.lifecycleScope.launch {
                    collectCategoryState()

                }
            }
        }






    }

    override fun inflate(inflater: LayoutInflater): ViewBinding {
        return FragmentHomePageBinding.inflate(inflater)
    }

}
