/*
 * Picks one result handler by kind and casts the untyped receiver and the two arguments to the
 * types that handler needs. Kind 0 logs an ad mediation adapter's state, kinds 1 and 4 turn a
 * fragment result bundle into navigation to the detail screen, kind 3 toggles a search tag and
 * reruns the search, and the default branch saves a chosen ringtone path in the background. invoke
 * returns Unit on every path, which lets it serve as the (Any?, Any?) -> Any callback.
 */
package ads

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.search.SearchViewModel
import app.setting.ui.SaveSettingCoroutine
import com.ct3.R
import com.ct3.data.model.AvatarModel
import com.ct3.data.model.CategoryModel
import com.ct3.data.model.Ringtone
import com.ct3.data.model.TagModel
import com.ct3.data.model.ThemeModel
import com.ct3.screen.background.BackgroundFragment
import com.ct3.screen.search.SearchFragment
import com.ct3.screen.seeall.SeeAllAvatarFragment
import com.ct3.screen.setting.SettingFragment
import com.google.android.gms.ads.initialization.AdapterStatus
import com.hjq.permissions.XXPermissions
import fragments.ResultHelpers
import kotlinx.coroutines.launch
import androidx.core.os.bundleOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope

/**
 * Two-argument callback; [kind] selects which of the bundled result handlers runs for [receiver].
 */
class ResultCallback(
    @JvmField val receiver: Any,
    @JvmField val kind: Int
) : (Any?, Any?) -> Any {

    override fun invoke(first: Any?, second: Any?): Any {
        when (kind) {
            0 -> {
                // first must be a String and receiver an AdsInitializer, or the casts throw
                // ClassCastException.
                val name = first as String
                val status = second as AdapterStatus?
                val tree = (receiver as AdsInitializer).logger()
                tree.d(
                    "Admob mediation adapter: " + name + ", State: " + status!!.initializationState +
                        ", Description: " + status.description + ", Latency: " + status.latency
                )
            }
            1 -> {
                val bundle = second as Bundle
                val fragment = receiver as BackgroundFragment
                val background = bundle.getString("KEY_BACKGROUND")
                // Without a KEY_BACKGROUND string nothing navigates, but the result is still
                // cleared at the end of this branch.
                if (background != null) {
                    val theme = ThemeModel.createFakeTheme(background)
                    // Pops back to and including destination R.id.backgroundFragment before opening the detail
                    // screen.
                    fragment.navController?.popBackStack(R.id.backgroundFragment, true)
                    val navController = fragment.navController
                    if (navController != null) {
                        val args = Bundle()
                        // The detail screen gets a copy of the theme whose category is replaced by
                        // hotCategory.
                        args.putSerializable("theme", theme.copy(category = CategoryModel.hotCategory))
                        navController.navigate(R.id.detailFragment, args, null)
                    }
                }
                // Runs whether or not a background was present.
                ResultHelpers.clearResult(fragment, "KEY_BACKGROUND")
            }
            // Kind 2 (the contact result of a theme screen) stands in ResultCallbackUnbuiltKinds.kt, outside the build.
            3 -> {
                val tag = first as TagModel
                val viewModel: SearchViewModel = (receiver as SearchFragment).viewModelLazy.value
                val state = viewModel.uiState
                val current = state.value
                // The toggle works on a mutable copy of the selected tags, so the list held by the
                // current state is not changed in place. For example, with [A, B] selected, tag B
                // gives [A] and tag C gives [A, B, C].
                val tags = state.value.selectedTags.toMutableList()
                if (tags.contains(tag)) {
                    tags.remove(tag)
                } else {
                    tags.add(tag)
                }
                state.value = current.copy(selectedTags = tags)
                // state.value is read after the assignment, so the search uses the query of the
                // state just written, which the copy left unchanged.
                viewModel.search(state.value.query)
            }
            4 -> {
                val bundle = second as Bundle
                val fragment = receiver as SeeAllAvatarFragment
                // A missing KEY_AVATAR makes this cast to String throw.
                val avatar = bundle.getString("KEY_AVATAR") as String
                val navController = fragment.navController
                if (navController != null) {
                    val theme = ThemeModel.createFakeTheme()
                    // The avatar gets id 0 and travels under KEY_AVATAR beside a fake theme built
                    // with no argument, unlike kind 1, which builds it from the background value.
                    val avatarModel = AvatarModel(0L, avatar)
                    navController.navigate(
                        R.id.detailFragment,
                        bundleOf("theme" to theme, "KEY_AVATAR" to avatarModel),
                        null
                    )
                }
            }
            else -> {
                val requestKey = first as String
                val bundle = second as Bundle
                val fragment = receiver as SettingFragment
                // Other request keys are ignored, and so is a KEY_RINGTONE value that is not a
                // Ringtone, because of the safe cast.
                if (requestKey == "KEY_RINGTONE") {
                    val ringtone = bundle.getSerializable("KEY_RINGTONE") as? Ringtone
                    if (ringtone != null) {
                        val viewModel = fragment.viewModel
                        val path = ringtone.file.path
                        // The save runs on Dispatchers.IO inside viewModelScope, so it is
                        // cancelled when the view model is cleared, not when the fragment goes
                        // away.
                        viewModel.viewModelScope.launch(Dispatchers.IO, block = SaveSettingCoroutine(path, null) as suspend CoroutineScope.() -> Unit)
                    }
                }
            }
        }
        return Unit
    }
}
