/*
 * Sets up the background page: it spaces the theme list, watches the view model's loading and
 * theme flows for the life of the view, and starts loading that category's themes when a category
 * argument is present.
 */
package app.background

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.ui.LogUtils as AppLogger
import com.ct3.data.model.CategoryModel
import com.ct3.databinding.FragmentBackgroundPageBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BackgroundPageFragment : HiltBackgroundFragmentBase<FragmentBackgroundPageBinding>() {

    val viewModel: BackgroundPageViewModel by viewModels()

    override val _screenName get() = "scCustomBackground"
    override fun inflate(inflater: LayoutInflater): FragmentBackgroundPageBinding =
        FragmentBackgroundPageBinding.inflate(inflater)

    override fun onBindingCreated(
        binding: FragmentBackgroundPageBinding,
        savedInstanceState: Bundle?
    ) {

        getBinding()?.rvThemes?.setItemSpacingDp(8)

        // Each collection suspends while it collects, so each gets its own launch, and the view
        // lifecycle scope cancels both when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            ThemeStateCollector(this@BackgroundPageFragment).collect()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            ThemeListCollector2(
                this@BackgroundPageFragment
            ).collect()
        }

        (arguments?.getSerializable("category") as? CategoryModel)?.let { category ->
            AppLogger.log(viewModel.tag, "getThemes: category: " + category.name)
            // The load runs in the view model's scope on the IO dispatcher, so it is not cancelled
            // with the view.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                ThemeLoader(viewModel, category).load()
            }
        }
    }
}
