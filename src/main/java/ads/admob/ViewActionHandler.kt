/*
 * Bundles many small UI and ad callbacks into one Function1 implementation, choosing the behavior
 * by an integer case id fixed when the handler is built. Each instance carries a receiver and an
 * argument captured at construction, and receives one more value each time it is invoked.
 * Depending on the case, that value is an EpoxyController to fill with list models, an AdSession
 * that arrived after an ad step, a PostgREST filter builder to narrow, or a CallType chosen in a
 * dialog. The captured objects are cast to the types each case expects, so a handler built with a
 * mismatched case id and objects fails with ClassCastException on its first call. Every branch
 * that completes returns Unit.
 */
package ads.admob

import ads.GdprStatus
import ads.inline.AdLoadCallback
import ads.inline.AdSession
import ads.inline.DispatchFunction
import ads.interceptor.AdTrackingInterceptor
import android.os.Bundle
import android.support.v4.media.session.b_2
import android.widget.Toast
import app.ads.config.HakiDispatcher
import app.analytics.EventLogger
import app.background.BackgroundClickHandler
import app.background.BackgroundPageFragment
import app.call.CallState
import app.category.CategoryClickHandler
import app.category.CategoryUiState
import app.category.ThemeClickAction
import app.contact.ContactDividerModel
import app.contact.ContactItemModel
import app.contact.FirstLetterGroupModel
import app.contact.UIContactModel
import app.context.AppContextHolder
import app.core.HakiAdManager
import app.data.remote.ActionDispatcher
import app.data.remote.FilterJoiner
import app.dialog.CallType
import app.dialog.CallTypeBottomSheet
import app.download.ThemeActionCallback
import app.download.ThemeDialogFragment
import app.download.WrappedCallback
import app.home.items.ButtonItem
import app.home.items.CategoryHeaderItem
import app.home.items.FakeButtonItem
import app.home.items.HeaderTitleItem
import app.home.items.HomeCardItem
import app.home.items.SearchStateItem
import app.home.items.SeeMoreItem
import app.home.items.SelectBackgroundItem
import app.home.items.ThemeItem
import app.home2.HomePageFragment
import app.imagepicker.ImagePickerClickHandler
import app.incall.CallToggleAction
import app.incall.InCallButtonModel
import language.LanguageSelectAction
import app.mytheme.ui.ThemeClickHandler
import app.ringtone.preview.PreviewActionHandler
import app.ringtone.preview.PreviewState
import app.ui.AppPrefs
import androidx.core.os.bundleOf
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.EpoxyController
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.ct3.R
import com.ct3.data.model.ButtonModel
import com.ct3.data.model.CategoryModel
import com.ct3.data.model.StateData
import com.ct3.data.model.TagModel
import com.ct3.data.model.ThemeModel
import com.ct3.screen.background.BackgroundFragment
import com.ct3.screen.call.InCallFragment
import com.ct3.screen.category.CategoryFragment
import com.ct3.screen.contact.ContactFragment
import com.ct3.screen.crop.CropImageFragment
import com.ct3.screen.imagepicker.ImagePickerFragment
import com.ct3.screen.language.ItemLanguage
import com.ct3.screen.language.LanguageFragment
import com.ct3.screen.mytheme.MyThemeFragment
import com.ct3.screen.preview.PreviewFragment
import com.ct3.utils.LanguageUtils.LanguageModel
import com.google.android.gms.ads.nativead.NativeAd
import com.hjq.permissions.XXPermissions
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import layout.SpanSizeProvider
import androidx.navigation.NavBackStackEntry as BackStackEntry
import nativead.ItemSpec
import nativead.ItemStyle
import io.github.jan.supabase.postgrest.query.filter.PostgrestFilterBuilder as ThemeQueryBuilder
import androidx.core.content.ContextCompat as ContextCompatHelper
import timber.log.Timber
import results.FragmentResultHelper

/**
 * Works as a single callable that many call sites can build with different captured objects.
 * caseId picks the branch, boundReceiver and boundArgument are the values captured when the
 * handler is created, and the invoke parameter is whatever the caller passes at call time. Because
 * the types are only known per branch, every use is an unchecked cast.
 */
class ViewActionHandler(private val caseId: Int, private val boundReceiver: Any?, private val boundArgument: Any?) : Function1<Any?, Any?> {

    /**
     * The generic casts on lists, maps and function types cannot be checked at runtime, so a wrong
     * element type only fails later, when an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Any id not listed below, including negative ones, falls through to the final else branch
        // and is treated as a CallType selection.
        when(caseId) {
            0 -> {
                // The NativeAd to release comes from boundArgument. boundReceiver is only used as
                // text in the failure message.
                val ad = boundArgument as NativeAd
                try {
                    ad.destroy()
                } catch (e: Throwable) {
                    // The toast appears only in debug builds. The logging below runs in every
                    // build, and the exception is swallowed instead of rethrown.
                    if (HakiAdManager.isDebug()) {
                        Toast.makeText(AppContextHolder.getContext(), e.message, Toast.LENGTH_SHORT).show()
                    }
                    val message = "runFaulty $boundReceiver"
                    val bundle = Bundle()
                    // One formatted line is produced from an empty Bundle and the message, and is
                    // written both to the crash reporter log and to Timber before the exception
                    // itself is recorded.
                    val logLine = EventLogger.formatBundle(bundle, message)
                    CrashReporter.getInstance().log(logLine)
                    Timber.v(logLine)
                    Timber.e(e, message)
                    CrashReporter.getInstance().recordException(e)
                    // Each registered EventLogger listener is told about the failure with the same
                    // message and bundle.
                    for (listener in EventLogger.listeners) {
                        listener.onException(message, e, bundle)
                    }
                }
            }
            // Passes the captured session to the callback's click handling. The invoke value is
            // ignored.
            1 -> (boundReceiver as AdLoadCallback).handleClick(boundArgument as AdSession)
            2 -> (boundReceiver as MaxNativeAdLoader).destroy(boundArgument as MaxAd)
            3 -> {
                // A fresh GdprStatus is built from the captured one's two fields and handed to the
                // captured function, so the function never receives the original instance.
                val status = boundArgument as GdprStatus
                (boundReceiver as (GdprStatus) -> Any?).invoke(GdprStatus(status.canRequestAd, status.error))
            }
            4 -> {
                // Narrows a PostgREST query in place. Tag names are combined into an "or" group,
                // and free-text words into an "and" group; both use case-insensitive ilike with %
                // wildcards on the tags column. The result is written into the builder's params
                // map under the "and" key.
                val filters = value as ThemeQueryBuilder
                val searchTerms = boundReceiver as String
                val tagsList = boundArgument as List<TagModel>
                // The builder's params map is changed directly, so the caller's query sees the new
                // entry without any return value.
                val filterParams = filters.params as MutableMap<String, List<String>>
                // Holds at most two entries, "or" for tags and "and" for search words. It is a
                // LinkedHashMap, so "or" is serialized before "and" whenever both exist.
                val allCriteria = LinkedHashMap<String, List<String>>()

                // 1. Tags Filter
                val tagsOrFilter = LinkedHashMap<String, List<String>>()
                for (tag in tagsList) {
                    val wrapper = "%${tag.name}%"
                    val existingConditions = tagsOrFilter["tags"] ?: emptyList()
                    // Each new condition is put in front of the earlier ones, so tags A then B
                    // give the list ilike.%B% followed by ilike.%A%.
                    tagsOrFilter["tags"] = listOf("ilike.$wrapper") + existingConditions
                }
                val tagsFilterPart = "(" + tagsOrFilter.toList().joinToString(",", transform = FilterJoiner.JOIN_THIRD) + ")"
                // With an empty tag list the map stays empty and the joined text is just "()", so
                // no "or" group is added.
                if (tagsFilterPart != "()") {
                    val existingConditions = allCriteria["or"] ?: emptyList()
                    allCriteria["or"] = existingConditions + listOf(tagsFilterPart)
                }

                // 2. Search Terms Filter
                if (searchTerms.trim().length > 0) {
                    val searchOrFilter = LinkedHashMap<String, List<String>>()
                    // Splitting on single spaces gives empty pieces for runs of spaces, and the
                    // filter drops them. For example "  red  car " trims to "red  car", splits
                    // into red, "", car, and keeps red and car.
                    val terms = searchTerms.trim().split(" ").filter { it.isNotEmpty() }
                    for (term in terms) {
                        val wrapper = "%$term%"
                        val existingConditions = searchOrFilter["tags"] ?: emptyList()
                        // The same prepending as for tags applies, so red then car are stored as
                        // ilike.%car% followed by ilike.%red%.
                        searchOrFilter["tags"] = listOf("ilike.$wrapper") + existingConditions
                    }
                    val searchFilterPart = "(" + searchOrFilter.toList().joinToString(",", transform = FilterJoiner.JOIN_SECOND) + ")"
                    if (searchFilterPart != "()") {
                        val existingAndConditions = allCriteria["and"] ?: emptyList()
                        allCriteria["and"] = existingAndConditions + listOf(searchFilterPart)
                    }
                }

                // Wraps whichever of the "or" and "and" groups exist in one more pair of
                // parentheses. When neither tags nor search words were given, the text is "()".
                val finalValues = "(" + allCriteria.toList().joinToString(",", transform = FilterJoiner.JOIN_FIRST) + ")"
                // With no criteria at all, the params map is left untouched. Otherwise any earlier
                // "and" entry is replaced by a one-element list holding the combined expression.
                if (finalValues != "()") {
                    filterParams["and"] = emptyList<String>() + listOf(finalValues)
                }
            }
            5 -> {
                // Runs after an ad step finishes. The captured callback is called first with the
                // session, and the follow-up work happens only after it returns.
                val ad = value as AdSession
                (boundReceiver as (AdSession) -> Any?).invoke(ad)
                val controller = boundArgument as AdTrackingInterceptor
                // After a fullscreen ad, or while an overlay is showing, the interceptor's load
                // queue is postponed by 5000 ms.
                if (controller.adConfig.type().isFullscreen || controller.isOverlay()) {
                    controller.loadQueue.postpone(5000L)
                }
                // A session that carries an error is reported twice, once as an ad event and once
                // as a logged exception.
                if (ad.error != null) {
                    controller.logAdEvent("hk_ad_error", DispatchFunction(15))
                    EventLogger.logException(ad.error!!)
                }
            }
            6 -> {
                val ad = value as AdSession
                val fragment = boundReceiver as BackgroundFragment
                val bundle = boundArgument as Bundle
                // Hands the session and the captured bundle to BackgroundFragment's back-result
                // handling.
                BackgroundFragment.handleBackResult(fragment, bundle, ad)
            }
            7 -> {
                // Fills the background-theme grid. The select-background entry always comes first,
                // then the themes in list order, with inline ad cards inserted before some of
                // them.
                val models = value as EpoxyController
                val theme = boundReceiver as List<ThemeModel>
                val fragment = boundArgument as BackgroundPageFragment
                val r6 = ActionDispatcher(fragment, 2)
                models.add(SelectBackgroundItem(r6))
                theme.forEachIndexed { _index, _themeItem: ThemeModel ->
                    val index = _index
                    val themeItem = _themeItem
                    // A small inline card is placed just before the theme at index 3, and a large
                    // one just before each theme at index 33, 66, 99 and so on. Index 0 is
                    // excluded by the >= 33 test even though 0 % 33 is 0. For 70 themes the cards
                    // come before indices 3, 33 and 66.
                    if (index == 3) {
                        models.add(
                            HomeCardItem(
                                id = "scTabTheme_INLINE_List_Small", position = index,
                                graphicsSpec = ItemSpec(
                                    R.layout.item_theme_tab,
                                    ItemStyle.DEFAULT
                                )
                            ).spanSizeOverride(SpanSizeProvider(26))
                        )
                    } else if (index >= 33 && index % 33 == 0) {
                        models.add(
                            HomeCardItem(
                                id = "scTabTheme_INLINE_List_Big", position = index,
                                graphicsSpec = ItemSpec(
                                    R.layout.item_theme_tab_2,
                                    ItemStyle.DEFAULT
                                )
                            ).spanSizeOverride(SpanSizeProvider(26))
                        )
                    }
                    ThemeItem(
                        item = themeItem,
                        fullContext = null,
                        displayMode = false,
                        onClickAction = BackgroundClickHandler(fragment, 0)
                    ).id("theme_${themeItem.id}").addTo(models)
                }
            }
            8 -> {
                // Applies a picked background theme. If a preview screen is already somewhere on
                // the back stack, the theme is sent back to it; otherwise a new preview is opened.
                val ad = value as AdSession
                val fragment = boundReceiver as BackgroundPageFragment
                val item = boundArgument as ThemeModel
                // Is the preview screen already on the back stack?
                var isOnPreviewFragment = false
                // A missing nav controller or back stack leaves the flag false, which leads to the
                // navigate branch. In that branch the navController?.let also does nothing, so the
                // click has no effect.
                fragment.navController?.currentBackStack?.value?.let {
                    for (entry in (it as List<BackStackEntry>)) {
                        if (entry.destination.id == R.id.previewFragment) {
                            isOnPreviewFragment = true
                            break
                        }
                    }
                }
                if (isOnPreviewFragment) {
                    println("Navigate to PreviewFragment")
                    val parentBackgroundFragment = fragment.parentFragment as? BackgroundFragment
                    // When the parent is not a BackgroundFragment, nothing is sent and no
                    // navigation happens.
                    if (parentBackgroundFragment != null) {
                        println("BackgroundPageFragment.backToTheme $item")
                        // The theme goes to the parent fragment under the KEY_BACKGROUND key,
                        // using the same string as the request key, before the stack is popped.
                        FragmentResultHelper.sendResult(
                            bundleOf(Pair("KEY_BACKGROUND", item)),
                            parentBackgroundFragment,
                            "KEY_BACKGROUND"
                        )
                        // popTo targets the preview destination with false, in contrast to the
                        // crop screen, which passes true.
                        parentBackgroundFragment.navController?.popTo(R.id.previewFragment, false)
                    }
                } else {
                    fragment.navController?.let { navController ->
                        val bundle = Bundle().apply {
                            putSerializable(
                                "theme",
                                item.copy(category = (fragment.arguments?.getSerializable("category") as? CategoryModel) ?: item.category)
                            )
                        }
                        navController.navigate(R.id.previewFragment, bundle, null)
                    }
                }
            }
            9 -> {
                // Builds the three in-call toggle buttons in a fixed order: mute, dialpad,
                // speaker. Each has its own CallToggleAction index from 0 to 2.
                val models = value as EpoxyController
                val target = boundReceiver as InCallFragment
                val item = boundArgument as CallState
                // The mute button starts active when the microphone is off, so microphoneOn true
                // gives initialState false.
                val muteInitialState = !item.microphoneOn
                models.add(
                    InCallButtonModel(
                        buttonId = "InCallMute", initialState = muteInitialState,
                        drawable = ContextCompatHelper.getDrawable(target.requireContext(), R.drawable.ic_microphone)!!,
                        title = target.getString(R.string.mute), onClickAction = CallToggleAction(target, 0)
                    )
                )
                // The dialpad button always starts inactive, whatever the call state.
                val dtmfInitialState = false
                models.add(
                    InCallButtonModel(
                        buttonId = "InCallDTMF", initialState = dtmfInitialState,
                        drawable = ContextCompatHelper.getDrawable(target.requireContext(), R.drawable.ic_dialpad)!!,
                        title = target.getString(R.string.in_call_ui_dialpad_text),
                        onClickAction = CallToggleAction(target, 1)
                    )
                )
                // The speaker button's starting state comes from CallState.isMaxVolumeOnSpeaker.
                val getmaxSpeakerInitialState = item.isMaxVolumeOnSpeaker()
                models.add(
                    InCallButtonModel(
                        buttonId = "InCallSpeaker", initialState = getmaxSpeakerInitialState,
                        drawable = ContextCompatHelper.getDrawable(target.requireContext(), R.drawable.ic_speaker)!!,
                        title = target.getString(R.string.in_call_ui_speaker_text),
                        onClickAction = CallToggleAction(target, 2)
                    )
                )
            }
            10 -> {
                val ad = value as AdSession
                // Passes the category fragment, its captured bundle and the finished session to
                // CategoryFragment's back-result handling.
                CategoryFragment.handleBackResult(boundReceiver as CategoryFragment, boundArgument as Bundle, ad)
            }
            11 -> {
                val models = value as EpoxyController
                val state = boundReceiver as CategoryUiState
                val fragment = boundArgument as CategoryFragment
                // Lists the category's themes with inline cards, then, if any exist, a block of
                // suggested categories.
                state.themes.forEachIndexed { _index, _theme: ThemeModel ->
                    val index = _index
                    val theme = _theme
                    // Cards go before the themes at index 4, 30, 60, 90 and so on. Index 0 is
                    // excluded by the index > 4 test.
                    if (index == 4 || (index > 4 && index % 30 == 0)) {
                        HomeCardItem(
                            id = "scCategoryDetail_INLINE_ItemList", position = index,
                            graphicsSpec = ItemSpec(R.layout.item_theme_tab_section_title, null)
                        ).spanSizeOverride(SpanSizeProvider(26)).addTo(models)
                    }
                    ThemeItem(
                        item = theme, fullContext = null, displayMode = false,
                        onClickAction = ThemeClickAction(fragment, theme, 1)
                    ).spanSizeOverride(SpanSizeProvider(27)).addTo(models)
                }

                // Suggested Categories Section
                val suggestedCategories = state.suggestedCategories
                // With no suggestions the section, including its "Great fit" title row, is skipped
                // entirely.
                if (suggestedCategories.isNotEmpty()) {
                    models.add(
                        SearchStateItem("Great fit", R.layout.item_recommend_category, 1)
                            .spanSizeOverride(SpanSizeProvider(26))
                    )

                    // Each suggested category adds a header row followed by a horizontal carousel
                    // of its themes.
                    suggestedCategories.forEach { (category, themes) ->
                        models.add(
                            CategoryHeaderItem(
                                category = category,
                                onClickAction = fragment::onSeeMore
                            ).spanSizeOverride(SpanSizeProvider(26))
                        )
                        val carousel = CarouselModel_()
                        // The carousel id includes the category id so that carousels for different
                        // categories do not collide in Epoxy.
                        carousel.id("more_${category.id}")
                        carousel.spanSizeOverride(SpanSizeProvider(26))
                        // Shows three items per screen width; any further items scroll.
                        carousel.numViewsToShowOnScreen(3.0f)
                        carousel.paddingDp(0)
                        val themeItems = themes.map { theme ->
                            ThemeItem(theme, null, false, CategoryClickHandler(fragment, 1))
                        }
                        val seeMoreItem = SeeMoreItem(fragment.category, fragment::onSeeMore)
                        seeMoreItem.spanSizeOverride(SpanSizeProvider(26))
                        // The see-more entry is always the last item in the carousel, after all of
                        // the category's themes.
                        carousel.models(listOf(*themeItems.toTypedArray(), seeMoreItem))
                        models.add(carousel)
                    }
                }
            }
            // Kinds 12 and 17 were supabase-kt's own lambdas; they stand in ViewActionHandlerLibraryKinds.kt,
            // outside the build.
            13 -> {
                val ad = value as AdSession
                val fragment = boundReceiver as ContactFragment
                val bundle = boundArgument as Bundle
                // Passes the contact fragment, its captured bundle and the finished session to
                // ContactFragment's back handling.
                ContactFragment.handleBackPressed(fragment, bundle, ad)
            }
            14 -> {
                val models = value as EpoxyController
                // Walks the grouped contacts in the map's own iteration order. Each group adds one
                // header with its key, then its contacts.
                for ((_key, _value) in (boundReceiver as Map<String, List<UIContactModel>>)) {
                    val key = _key
                    val contacts = _value
                    models.add(FirstLetterGroupModel(key))
                    contacts.forEachIndexed { _index, _item: UIContactModel ->
                        val index = _index
                        val item = _item
                        val fragment = boundArgument as ContactFragment
                        models.add(
                            ContactItemModel(contact = item, position = index, onClickAction = fragment::onClick)
                        )
                        // Dividers go only between neighboring contacts of one group. A group of 3
                        // gets dividers after indices 0 and 1, and a group of 1 gets none.
                        if (index != (contacts.size - 1)) {
                            models.add(
                                ContactDividerModel(id = "${index}_${key.ifEmpty { "Other" }}}")
                            )
                        }
                    }
                }
            }
            15 -> {
                val ad = value as AdSession
                val fragment = boundReceiver as CropImageFragment
                val bundle = boundArgument as Bundle
                // Passes the crop fragment, its captured bundle and the finished session to
                // CropImageFragment's back handling.
                CropImageFragment.handleBackPressed(fragment, bundle, ad)
            }
            16 -> {
                val ad = value as AdSession
                val fragment = boundReceiver as CropImageFragment
                val path = boundArgument as String
                // The result key comes from the fragment's KEY_RESULT argument and falls back to
                // KEY_AVATAR. The same string is used as the bundle key and as the request key.
                val key = fragment.arguments?.getString("KEY_RESULT") ?: "KEY_AVATAR"
                println("key crop: $key")
                // The cropped image path is delivered before the pop, so it is already queued when
                // the earlier screen resumes.
                FragmentResultHelper.sendResult(bundleOf(Pair(key, path)), fragment, key)
                // Uses popTo on the crop destination itself with true, unlike the preview case,
                // which passes false.
                fragment.navController?.popTo(R.id.cropImageFragment, true)
            }
            18 -> {
                val ad = value as AdSession
                val sheet = boundReceiver as CallTypeBottomSheet
                val type = boundArgument as CallType
                // The state-loss variant dismisses without throwing IllegalStateException if the
                // host's state has already been saved. The selected call type is handed to onApply
                // only after the dismiss call.
                sheet.dismissAllowingStateLoss()
                sheet.onApply.invoke(type)
            }
            19 -> {
                val ad = value as AdSession
                val fragment = boundReceiver as HomePageFragment
                val tag = boundArgument as TagModel
                // Opens category detail for the tapped tag, passed in the bundle under TAG.
                // Without a nav controller nothing happens.
                fragment.navController?.let { navController ->
                    val bundle = Bundle().apply {
                        putSerializable("TAG", tag)
                    }
                    navController.navigate(R.id.action_homePageFragment_to_categoryDetailFragment, bundle, null)
                }
            }
            20 -> {
                val models = value as EpoxyController
                val stateData = boundReceiver as StateData
                // Lists the home categories, with inline cards placed before some of them.
                stateData.categories.forEachIndexed { _index, _model: CategoryModel ->
                    val index = _index
                    val model = _model
                    // Cards go before index 2 and before every index above 3 where index minus 3
                    // is a multiple of 8, that is 11, 19, 27 and so on. Index 3 itself is
                    // excluded.
                    if (index == 2 || (index > 3 && (index - 3) % 8 == 0)) {
                        HomeCardItem(
                            id = "sctabCategory_INLINE_ItemList", position = index,
                            graphicsSpec = ItemSpec(R.layout.item_theme_tab_category, null)
                        ).spanSizeOverride(HakiDispatcher(13)).addTo(models)
                    }
                    // Each category model is given its category id as the Epoxy id.
                    HomeCardItem(
                        item = model,
                        onClickAction = app.home2.CategoryClickHandler(boundArgument as HomePageFragment, model, 2)
                    ).spanSizeOverride(HakiDispatcher(13)).id(model.id).addTo(models)
                }
            }
            21 -> {
                val models = value as EpoxyController
                val themes = boundReceiver as List<ThemeModel>
                // Lists a home tab's themes. The inline card ids include the tab category's
                // nameId.
                themes.forEachIndexed { _index, _theme: ThemeModel ->
                    val index = _index
                    val theme = _theme
                    val fragment = boundArgument as HomePageFragment
                    // Cards go before index 2 and before indices 20, 38, 56 and so on, where index
                    // is above 4 and index minus 2 is a multiple of 18. Index 2 uses the
                    // section-title layout and the later cards use item_theme_tab_2.
                    if (index == 2 || (index > 4 && (index - 2) % 18 == 0)) {
                        HomeCardItem(
                            id = "sctab${fragment.category.nameId}_INLINE_ItemList",
                            position = index,
                            graphicsSpec = ItemSpec(if (index == 2) R.layout.item_theme_tab_section_title else R.layout.item_theme_tab_2, null)
                        ).spanSizeOverride(SpanSizeProvider(26)).addTo(models)
                    }
                    ThemeItem(
                        item = theme,
                        fullContext = null,
                        displayMode = false,
                        onClickAction = app.home2.ThemeClickAction(fragment, theme, 2)
                    ).spanSizeOverride(SpanSizeProvider(27)).id(theme.id).addTo(models)
                }
            }
            22 -> {
                val ad = value as AdSession
                val fragment = boundReceiver as ImagePickerFragment
                val bundle = boundArgument as Bundle
                ImagePickerFragment.handleBackPressed(fragment, bundle, ad)
            }
            23 -> {
                val models = value as EpoxyController
                (boundReceiver as List<ThemeModel>).forEachIndexed { _index, theme ->
                    if (_index == 6 || _index % 45 == 0 && _index > 0) {
                        models.add(
                            if (_index == 6) {
                                HomeCardItem(
                                    id = "scTabTheme_INLINE_List_Small",
                                    position = _index,
                                    graphicsSpec = ItemSpec(
                                        R.layout.item_theme_tab,
                                        ItemStyle.DEFAULT
                                    )
                                ).spanSizeOverride(HakiDispatcher(13))
                            } else {
                                HomeCardItem(
                                    id = "scTabTheme_INLINE_List_Big",
                                    position = _index,
                                    graphicsSpec = ItemSpec(
                                        R.layout.item_theme_tab_2,
                                        ItemStyle.DEFAULT
                                    )
                                ).spanSizeOverride(HakiDispatcher(13))
                            }
                        )
                    }
                    // These theme items set fullContext to true, while the other theme lists in
                    // this handler pass null.
                    models.add(
                        ThemeItem(
                            item = theme,
                            fullContext = true,
                            displayMode = false,
                            onClickAction = ImagePickerClickHandler(boundArgument as ImagePickerFragment, theme, 0)
                        )
                    )
                }
            }
            24 -> {
                val models = value as EpoxyController
                (boundReceiver as List<LanguageModel>).map {
                    val language = ItemLanguage(
                        it,
                        LanguageSelectAction(boundArgument as LanguageFragment, 2)
                    )
                    models.add(language)
                    language
                }
            }
            25 -> {
                // Builds the my-theme screen: a popular header and carousel first, then the user's
                // own themes or an empty-state view.
                val models = value as EpoxyController
                val fragment = boundReceiver as MyThemeFragment
                HeaderTitleItem(
                    title = fragment.getString(R.string.popular_theme),
                    moreIcon = R.drawable.ic_exit, onAction = ActionDispatcher(fragment, 24)
                ).id("background").addTo(models)

                val carousel = CarouselModel_()
                carousel.id("popular")
                carousel.numViewsToShowOnScreen(2.5f)
                // The carousel reads the trending list from the view model at build time. It is
                // added even when that list is empty.
                carousel.models(fragment.mainVM.dataState.value.trending.map {
                    ThemeItem(
                        it,
                        fullContext = null,
                        displayMode = true,
                        onClickAction = ThemeClickHandler(fragment, it, 0)
                    )
                })
                models.add(carousel)

                val themes = boundArgument as List<ThemeModel>
                // Besides filling models, this case changes the fragment's empty-state view
                // directly, and only while the binding is not null.
                if (themes.isEmpty()) {
                    fragment.binding?.tvNoTheme?.let { b_2.visible(it) }
                } else {
                    fragment.binding?.tvNoTheme?.let { b_2.gone(it) }
                    HeaderTitleItem(
                        title = fragment.getString(R.string.contact_tab_all),
                        moreIcon = R.drawable.ic_grid,
                        onAction = null
                    ).id("all").addTo(models)
                    // As in the language list, the mapped list is discarded and only addTo has an
                    // effect.
                    themes.map { _item ->
                        val themeItem = ThemeItem(
                            item = _item,
                            fullContext = null,
                            displayMode = true,
                            onClickAction = ThemeClickHandler(fragment, _item, 1)
                        )
                        themeItem.addTo(models)
                        themeItem
                    }
                }
            }
            26 -> {
                val models = value as EpoxyController
                val fragment = boundReceiver as PreviewFragment
                val data = boundArgument as List<ButtonModel>
                // The button in the preview's UI state is used first, then the current theme's
                // button. With neither, no item is marked selected.
                val selectedId = (fragment.viewModel.uiState.value as PreviewState).button
                    ?: fragment.getCurrentTheme()?.button
                if (data.isNotEmpty()) {
                    data.forEachIndexed { position, button ->
                        val isSelected = selectedId != null && button.id == selectedId.id
                        models.add(
                            ButtonItem(
                                item = button,
                                isSelected = isSelected,
                                showContent = true,
                                onClickAction = PreviewActionHandler(fragment, 3)
                            )
                        )
                        // An inline card follows the button at positions 10, 20, 30 and so on.
                        // Position 0 is excluded, so a list of 25 buttons gets cards after the
                        // 11th and 21st items.
                        if (position % 10 == 0 && position != 0) models.add(
                            HomeCardItem(
                                id = "scPreviewApply_INLINE_List",
                                position = position,
                                graphicsSpec = ItemSpec(R.layout.item_theme_page_body, null)
                            )
                        )
                    }
                } else {
                    // With no buttons, six placeholder items numbered 0 to 5 are shown.
                    for (i in 0..5) {
                        models.add(FakeButtonItem(i))
                    }
                }
            }
            27 -> {
                val ad = value as AdSession
                // Passes the preview fragment, its captured bundle and the finished session to
                // PreviewFragment's back handling.
                PreviewFragment.dispatchBackPressed(boundReceiver as PreviewFragment, boundArgument as Bundle, ad)
            }
            28 -> {
                val ad = value as AdSession
                val item = boundArgument as ThemeModel
                (boundReceiver as ThemeActionCallback).invoke()
                val ids = listOf(item.id)
                // Stores the unlocked ids as one comma-separated string, with this theme's id
                // appended after the existing ones.
                AppPrefs.INSTANCE.setUnlockedTheme((AppPrefs.INSTANCE.unlockedThemeIds + ids).joinToString(","))
            }
            else -> {
                // Handles the theme dialog's action choice by the CallType's ordinal, not by
                // constant name, so reordering the enum changes which branch runs.
                val type = value as CallType
                val dialog = boundReceiver as ThemeDialogFragment<*>
                val item = boundArgument as ThemeModel
                when (type.ordinal) {
                    0 -> {
                        if (item.ringtone != null) {
                            // A theme with a ringtone first asks for the WRITE_SETTINGS
                            // permission, and WrappedCallback handles what follows. A theme
                            // without one starts its download at once.
                            XXPermissions.with(dialog.requireContext())
                                .permission(arrayOf("android.permission.WRITE_SETTINGS"))
                                .request(WrappedCallback(0, dialog, item))
                        } else {
                            dialog.downloadViewModel.startDownload(item)
                        }
                    }
                    1 -> {
                        // Ordinal 1 opens ringtone search with no arguments. Without a nav
                        // controller nothing happens.
                        dialog.navController?.navigate(R.id.action_themeDetailFragment_to_searchRingtoneFragment, null, null)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
        // Each case that does not throw ends here with Unit, so callers get no result data from
        // any branch.
        return Unit
    }
}
