/*
 * Maps an integer [kind] to one zero-argument action on an untyped [target], so a single function
 * type can carry many different callbacks. Each branch casts [target] to the type it expects and
 * then does one of these: builds a contacts API object, looks up a navigation controller, reads a
 * fragment argument, forwards a list item's stored value to its click lambda, or shows an
 * interstitial ad with a handler object. Branches that produce a value return it, and every other
 * branch falls through to return Unit. If kind and target don't match, the cast throws
 * ClassCastException, and any kind without its own branch, such as 7 or 8, reaches the else
 * branch.
 */
package app.data.remote

import app.context.AppContextHolder
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.app.role.RoleManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Build
import android.telecom.TelecomManager
import androidx.media3.exoplayer.y_2
import androidx.navigation.fragment.NavHostFragment
import com.android.haki.ads.base.AdType
import com.android.haki.update.HakiAppUpdateActivity
import com.ct3.R
import com.ct3.data.model.CategoryModel
import com.ct3.data.model.TagModel
import com.ct3.data.model.ThemeModel
import com.ct3.databinding.FragmentOnboardingBinding
import com.ct3.screen.MainActivity
import com.ct3.screen.finish.CallFinishFragment
import com.ct3.screen.home.HomeFragment
import com.ct3.screen.item.ItemHashtag
import com.ct3.screen.item.ItemSetting
import com.ct3.screen.mytheme.MyThemeFragment
import com.ct3.screen.preview.PreviewFragment
import app.background.BackgroundClickHandler
import app.background.BackgroundPageFragment
import app.dialog2.SetDefaultDialogFragment
import app.download.ThemeActionCallback
import app.home.items.ButtonFullItem
import app.home.items.CategoryActionItem
import app.home.items.CategoryClickItem
import app.home.items.HeaderTitleItem
import app.home.items.HomeCardItem
import app.home.items.SelectBackgroundItem
import app.home.items.SeeAllItem
import app.home.items.ThemeItem
import app.home.items.UnitClickItem
import app.home.items.ValueActionItem
import app.home.items.ValueClickItem
import app.home2.CategoryClickHandler
import app.home2.HomeActionHandler
import app.home2.HomePageFragment
import app.ringtone.preview.PreviewActionHandler
import app.ringtone.preview.PreviewLastPageFragment
import app.ringtone.preview.PreviewPageFragment
import app.ui.ToastUtils
import app.ui.callbacks.ViewActionHandler
import contacts.core.ContactsImpl
import contacts.core.accounts.AccountsPermissions
import contacts.core.CrudApiListener
import contacts.core.entities.custom.CustomDataRegistry
import contacts.core.CrudApiListenerRegistry
import contacts.core.log.EmptyLogger
import contacts.core.log.LoggerRegistry
import contacts.core.ContactsPermissions
import androidx.navigation.NavOptions

// Runs one of several actions bound to [target]; [kind] selects which one.
class ActionDispatcher(val target: Any?, val kind: Int) : () -> Any? {
    /**
     * Evaluates only the branch chosen by [kind]; [target] is cast inside each branch, never up
     * front, because each kind expects a different type.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Kind 0 builds a ContactsImpl from the client's application, so [target] must be
                // a QueryClient whose application is already set.
                val client = target as QueryClient
                val cache = CustomDataRegistry()
                val logger = EmptyLogger()
                val context = client.application
                val listenerSet = CrudApiListenerRegistry()
                val registry = LoggerRegistry(logger)
                val applicationContext = context.applicationContext
                // Both permission helpers are given the application context, not the client's own
                // context.
                val databasePool = ContactsPermissions(context.applicationContext.applicationContext)
                val byteMaskSetup = AccountsPermissions(context.applicationContext.applicationContext)
                // The logger registry's listener is added to the listener set before that set is
                // passed to ContactsImpl, so the new object starts with the logger listener
                // registered.
                val listener: CrudApiListener = registry.listener
                listenerSet.listeners.add(listener)
                return ContactsImpl(
                    applicationContext,
                    databasePool,
                    byteMaskSetup,
                    registry,
                    cache,
                    listenerSet,
                    false,
                )
            }
            // The safe cast makes this return null when the host fragment is missing or is not a
            // NavHostFragment; kind 3 below uses a hard cast and throws in that case instead.
            1 -> return ((target as MainActivity).supportFragmentManager
                .findFragmentById(R.id.nav_host_fragment) as? NavHostFragment)?.navController
            2 -> {
                val fragment = target as BackgroundPageFragment
                // The ad call is given a BackgroundClickHandler for the same fragment along with
                // the interstitial type and event name.
                ads.AppContextHolder.showAd(
                    "scBackground_Custom_CLICK",
                    AdType.INTERSTITIAL,
                    BackgroundClickHandler(fragment, 1),
                )
            }
            3 -> return ((target as HakiAppUpdateActivity).supportFragmentManager
                .findFragmentById(R.id.nav_host_fragment_app_update) as NavHostFragment).navController
            // Navigation is single-top and pops the back stack up to and including
            // callFinishFragment, which takes the finish screen off the stack. A null
            // navController skips the call.
            4 -> (target as CallFinishFragment).navController?.navigate(
                R.id.ct3,
                null,
                NavOptions.Builder().setLaunchSingleTop(true).setPopUpTo(R.id.callFinishFragment, true).build(),
            )
            5 -> (target as HomeFragment).navController?.navigate(R.id.action_home_to_my_theme, null, null)
            // requireArguments throws if the fragment has no arguments, and a missing "CATEGORY"
            // entry makes the non-null cast throw.
            6 -> return (target as HomePageFragment).requireArguments().getSerializable("CATEGORY") as CategoryModel
            // Kinds 7 and 8 were WorkManager's own lambdas; they stand in ActionDispatcherLibraryKinds.kt, outside the build.
            9 -> {
                val item = target as ValueClickItem
                item.onClick.invoke(item.value)
            }
            10 -> (target as UnitClickItem).onClick.invoke()
            11 -> {
                val item = target as ValueActionItem
                item.onAction.invoke(item.value)
            }
            12 -> {
                val item = target as CategoryClickItem
                // When category is null the click lambda is not called at all.
                item.category?.let { item.onClick.invoke(it) }
            }
            13 -> {
                val item = target as CategoryActionItem
                item.category?.let { item.onAction.invoke(it) }
            }
            14 -> (target as HeaderTitleItem).onSeeAll.invoke()
            15 -> {
                val item = target as ButtonFullItem
                item.onClick.invoke(item.button)
            }
            16 -> {
                // Kinds 16, 17 and 19 all read a HomeCardItem but cast its listener and model
                // differently: 16 and 19 both expect a HomeActionHandler but with a CategoryModel
                // and a TagModel, and 17 expects a CategoryClickHandler.
                val item = target as HomeCardItem
                (item.listener as HomeActionHandler).invoke(item.model as CategoryModel)
            }
            17 -> {
                val item = target as HomeCardItem
                (item.listener as CategoryClickHandler).invoke(item.model as CategoryModel)
            }
            18 -> return ItemHashtag.invokeOnClick(target as ItemHashtag)
            19 -> {
                val item = target as HomeCardItem
                (item.listener as HomeActionHandler).invoke(item.model as TagModel)
            }
            20 -> return ItemSetting.invokeOnClick(target as ItemSetting)
            21 -> {
                val item = target as ThemeItem
                item.onClick.invoke(item.theme)
            }
            22 -> {
                val item = target as SeeAllItem
                item.onClick.invoke()
            }
            23 -> (target as SelectBackgroundItem).onClick.invoke()
            24 -> {
                val fragment = target as MyThemeFragment
                // Same ad pattern as kind 2, with a ViewActionHandler for the fragment in place of
                // the background handler.
                ads.AppContextHolder.showAd(
                    "scMyTheme_SeeAll_CLICK",
                    AdType.INTERSTITIAL,
                    ViewActionHandler(fragment, 8),
                )
            }
            25 -> {
                val binding = target as FragmentOnboardingBinding
                // Called with the event name before the page changes.
                y_2.s("scOnboarding_Next_CLICK", null)
                // Moves to the next page. On the last page ViewPager2 clamps the index, so the
                // pager stays where it is.
                binding.vpOnboarding.currentItem = binding.vpOnboarding.currentItem + 1
            }
            26 -> {
                val fragment = target as SetDefaultDialogFragment
                // Opens the default-dialer request only when this app is not already the default;
                // otherwise it runs onSetDefault and closes the dialog.
                fun requestDefaultDialer() {
                    val telecomManager =
                        app.context.AppContextHolder.getContext().getSystemService(Context.TELECOM_SERVICE) as TelecomManager?
                    if (telecomManager?.defaultDialerPackage != app.context.AppContextHolder.getContext().packageName) {
                        try {
                            val telecomManager =
                                app.context.AppContextHolder.getContext().getSystemService(Context.TELECOM_SERVICE) as TelecomManager?

                            if (telecomManager == null) {
                                ToastUtils.show(app.context.AppContextHolder.getContext(), R.string.toast_no_other_dialer_exists)
                                fragment.dismissAllowingStateLoss()
                                return
                            }

                            // On API 29 and up the request goes through RoleManager. This branch
                            // returns without a fallback and without dismissing, even when the
                            // role is unavailable or already held.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                val roleManager =
                                    app.context.AppContextHolder.getContext().getSystemService(RoleManager::class.java) as RoleManager
                                if (roleManager.isRoleAvailable(RoleManager.ROLE_DIALER) &&
                                    !roleManager.isRoleHeld(RoleManager.ROLE_DIALER)) {
                                    fragment.resultLauncher.launch(roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER))
                                }
                                return
                            }
                            // Below API 29 the legacy change-default-dialer intent is launched
                            // with this app's package as the extra.
                            try {
                                val intent =
                                    Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER).apply {
                                        putExtra(
                                            TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME,
                                            app.context.AppContextHolder.getContext().packageName,
                                        )
                                    }
                                fragment.resultLauncher.launch(intent)
                            } catch (e: ActivityNotFoundException) {
                                // A missing handler activity shows the no-dialer toast but leaves
                                // the dialog open.
                                e.printStackTrace()
                                ToastUtils.show(app.context.AppContextHolder.getContext(), R.string.toast_no_other_dialer_exists)
                            }
                        } catch (e: Exception) {
                            // Any other failure shows the separate failed toast.
                            e.printStackTrace()
                            ToastUtils.show(app.context.AppContextHolder.getContext(), R.string.toast_default_dialer_failed)
                        }
                    } else {
                        fragment.onSetDefault.invoke()
                        fragment.dismissAllowingStateLoss()
                    }
                }

                requestDefaultDialer()
            }
            27 -> {
                val fragment = target as PreviewLastPageFragment
                // If the parent is not a PreviewFragment, nothing happens and no ad is requested.
                val previewFragment = fragment.parentFragment as? PreviewFragment
                previewFragment?.let {
                    ads.AppContextHolder.showAd(
                        "scPreview_SeeAll_CLICK",
                        AdType.INTERSTITIAL,
                        PreviewActionHandler(it, 0),
                    )
                }
            }
            // Same rules as kind 6, but the argument read is "theme", cast to ThemeModel.
            28 -> return (target as PreviewPageFragment).requireArguments().getSerializable("theme") as ThemeModel
            else -> (target as ThemeActionCallback).invoke()
        }
        // Every branch that has no return of its own ends here, so callers receive Unit.
        return Unit
    }
}
