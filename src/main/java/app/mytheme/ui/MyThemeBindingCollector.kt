/*
 * Rebinds the theme list each time the view model's theme flow emits, and collectLatest cancels an
 * unfinished bind when a newer list arrives.
 */
package app.mytheme.ui

import com.ct3.databinding.FragmentMyThemeBinding
import com.ct3.screen.mytheme.MyThemeFragment
import kotlinx.coroutines.flow.collectLatest

internal class MyThemeBindingCollector(
    private val fragment: MyThemeFragment,
    private val binding: FragmentMyThemeBinding
) {

    suspend fun collect() {
        this.fragment.viewModel.themesFlow.collectLatest { themes ->
            (ThemeListCollector(null, this.binding, this.fragment) as suspend (Any?) -> Unit)(themes)
        }
    }
}
