/*
 * Runs a theme search: text typed in the field is pushed into a flow, each changed query goes to
 * the view model, and the view model's state is drawn as theme cards that open the preview. A tag
 * passed in the arguments is put into the state and searched with empty text. Back waits on an
 * interstitial, and the companion callback finishes it through backAfterAd.
 */
package com.ct3.screen.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import ads.AppContextHolder.showAd
import app.home.items.ThemeItem
import app.search.HiltBaseFragment
import app.search.SearchViewModel
import app.ui.SpaceItemDecoration
import com.android.haki.ads.base.AdType
import com.ct3.R
import com.ct3.data.model.TagModel
import com.ct3.databinding.FragmentSearchBinding
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SearchFragment : HiltBaseFragment<FragmentSearchBinding>() {

    private val viewModel: SearchViewModel by viewModels()
    val viewModelLazy = viewModels<SearchViewModel>()

    private val spaceItemDecoration = SpaceItemDecoration(4)

    override val _screenName: String
        get() = "scSearch"

    override fun inflate(inflater: LayoutInflater): FragmentSearchBinding =
        FragmentSearchBinding.inflate(inflater)

    override fun onBackPressed(bundle: Bundle?) {
        showAd("scSearch_BACK", AdType.INTERSTITIAL) { super.onBackPressed(bundle) }
    }

    override fun onBindingCreated(binding: FragmentSearchBinding, savedInstanceState: Bundle?) {
        getBinding()?.apply {
            android.support.v4.media.session.b_2.setDebouncedClick(ivBack) { onBackPressed() }
            android.support.v4.media.session.b_2.setDebouncedClick(ivClear) { etSearch.setText("") }
            rcvData.addItemDecoration(spaceItemDecoration)

            // Typed text goes into a flow; each new query is handed to the search
            val scope = this@SearchFragment.viewLifecycleOwner.lifecycleScope
            // Trimming means " rock " is searched as "rock", but the check below compares
            // untrimmed text, so "rock" then "rock " sends two searches.
            val onResult: (String) -> Unit = { viewModel.search(it.trim()) }
            // Null and empty text both hide the clear button.
            val onClearUi: (String?) -> Unit = {
                ivClear.isVisible = !it.isNullOrEmpty()
            }
            // Seeded with the current text, so the first collection searches at once, e.g. an
            // empty field sends search("").
            val queryFlow = MutableStateFlow(etSearch.text.toString())
            // Starts null, so the first emitted string always passes the comparison.
            var lastQuery: String? = null
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // A null Editable is stored as an empty string.
                    queryFlow.value = s?.toString().orEmpty()
                    onClearUi(s?.toString())
                }
            })
            scope.launch {
                queryFlow.collect { query ->
                    if (query != lastQuery) {
                        lastQuery = query
                        onResult(query)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collectLatest { state ->
                getBinding()?.apply {
                    // Shown only when the count is exactly zero.
                    tvNoResult.isVisible = state.totalResult == 0
                    // The found themes as cards; a tap opens the preview on that theme, as a category card does.
                    rcvData.withModels {
                        // withModels rebuilds the whole card list from state.themes on each new
                        // state.
                        state.themes.forEach { theme ->
                            add(ThemeItem(theme, null, false, { _: Any? ->
                                mainVM.selectTheme(theme)
                                navController?.navigate(R.id.action_category_to_themePreview, bundleOf("theme" to theme))
                            }, 0))
                        }
                    }
                }
            }
        }

        // An absent or null TAG gives null rather than throwing, because of the nullable cast.
        val model = arguments?.getSerializable("TAG") as TagModel?
        viewModel.run {
            // listOfNotNull turns a missing tag into an empty list, replacing any earlier tags in
            // the state; a tag gives a one-item list.
            uiState.value = uiState.value.copy(tags = listOfNotNull(model))
            if (model != null) {
                // With a tag, an empty-text search runs right away.
                search("")
            }
        }

        app.search.SearchResultsBinder(this).start()

        getBinding()?.apply { adsContainerBottom.loadAd() }
    }

    /** Back after the screen's interstitial (the ad gate's callback). */
    fun backAfterAd(bundle: Bundle?) = super.onBackPressed(bundle)

    companion object {
        @JvmStatic
        fun onBackPressedCallback(fragment: SearchFragment, bundle: Bundle?, ad: ads.inline.AdSession) = fragment.backAfterAd(bundle)
    }
}
