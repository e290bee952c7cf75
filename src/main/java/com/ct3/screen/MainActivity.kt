/*
 * Hosts the app's navigation and bottom bar, and publishes itself through AppState.refs before
 * anything else runs. A launch carrying the START_FROM_CALL_SERVICE extra shows over the lock
 * screen and rebuilds the nav graph to start at the call screen. Any other launch asks for
 * notification permission on Android 13+, loads home state on the view model's scope, attaches the
 * destination listener and runs the start task. Both paths then set up edge-to-edge layout, the
 * bottom-bar listener and a one-time bottom ad load. Back presses depend on the view model's
 * current screen state: double press to exit on ROOT, or return to the ct3 tab from the other
 * tabs.
 */
package com.ct3.screen

import android.Manifest
import android.app.KeyguardManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.android.haki.ads.base.HakiAdView
import com.bumptech.glide.d_2
import com.ct3.R
import com.ct3.databinding.ActivityMainBinding
import core.AppState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.home.ActivityStartTask
import app.home.HiltBaseActivity
import main.HomeScreen
import app.home.MainViewModel
import app.home.loadHomeState
import app.home.NavVisibilityListener
import app.home.NotificationPermissionCallback
import player.SharedInstances
import timber.log.Timber

@AndroidEntryPoint
class MainActivity : HiltBaseActivity() {

    lateinit var binding: ActivityMainBinding

    val viewModel: MainViewModel by viewModels()

    /**
     * Null when the fragment at nav_host_fragment is not a NavHostFragment; lazy caches its first
     * result, so reading it before setContentView would pin it to null for this activity's life.
     */
    val navController: NavController? by lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment)?.navController
    }

    /**
     * Zero means no earlier press, so the first back press on ROOT always falls outside the exit
     * window and only shows the toast.
     */
    var lastBackPressTime: Long = 0L

    /**
     * Set only after loadAd returns without throwing, so a failed attempt can be retried, while a
     * success makes collapseBottomAd a no-op.
     */
    var adCollapsed = false

    @JvmField var settings: SharedInstances? = null

    /**
     * Registered in a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        NotificationPermissionCallback(this)
    )

    /**
     * A second press 1500 ms after the first exits; one 2500 ms after shows the toast again and
     * restarts the window.
     */
    val exitDelayMs = 2000L

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        AppState.refs.mainActivity = this
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (intent.getBooleanExtra("START_FROM_CALL_SERVICE", false)) {
            setShowOverLockscreen()
            // A hard cast, unlike the lazy navController, so a wrong fragment type throws here.
            val navHost = supportFragmentManager
                .findFragmentById(R.id.nav_host_fragment) as NavHostFragment

            val navCtrl = navHost.navController
            val navGraph = navCtrl.navInflater.inflate(R.navigation.nav_graph)
            // Overrides the graph's declared start destination before setGraph, so this launch
            // opens directly on callScreen.
            navGraph.setStartDestination(R.id.callScreen)
            navCtrl.setGraph(navGraph, null)
        } else {
            // POST_NOTIFICATIONS is a runtime permission only from Android 13, so older versions
            // skip the request entirely.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                when {
                    ContextCompat.checkSelfPermission(
                        this, Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED -> {
                        Timber.d("Notification permission already granted")
                    }

                    // True after an earlier denial that was not permanent; the toast explains the
                    // request, and the permission is still requested right after.
                    shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) -> {
                        d_2.toast(
                            this,
                            "Notifications help you stay updated with new wallpapers and features"
                        )
                        permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }
                    else -> {
                        permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }
                }
            }

            // Runs on the view model's scope, so loading survives activity recreation and is
            // cancelled only when the view model is cleared.
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.loadHomeState()
            }

            // Only the normal launch gets the destination listener and the start task; a
            // call-service launch gets neither.
            navController?.addOnDestinationChangedListener(
                NavVisibilityListener(this)
            )
            // Reloads the home state when the connection comes back.
            lifecycleScope.launch {
                ActivityStartTask(this@MainActivity)()
            }
        }

        // Applies on both launch paths, so content draws behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding.bottomNavigationBar.setOnItemSelectedListener(NotificationPermissionCallback(this))
        lifecycleScope.launch {
            collapseBottomAd()
        }
    }

    /**
     * Falls back to the default when there is no NavController or it has nowhere to go up to.
     */
    override fun onSupportNavigateUp(): Boolean =
        navController?.navigateUp() == true || super.onSupportNavigateUp()

    /**
     * States other than ROOT and the three tabs fall through and do nothing.
     */
    fun handleBackPress() {
        when (viewModel.currentScreenState.value) {
            HomeScreen.ROOT -> {
                val now = System.currentTimeMillis()
                if (now - lastBackPressTime < exitDelayMs) {
                    finish()
                } else {
                    lastBackPressTime = now
                    Toast.makeText(this, getString(R.string.exit_message), Toast.LENGTH_SHORT)
                        .show()
                }
            }
            HomeScreen.TAB_1, HomeScreen.TAB_2, HomeScreen.TAB_3 -> {
                // Setting selectedItemId fires the item-selected listener as if the user tapped
                // the ct3 item.
                binding.bottomNavigationBar.selectedItemId = R.id.ct3
            }
        }
    }

    /** The search screen, from the home tab's search bar. */
    fun navToSearch() {
        navController?.navigate(R.id.searchFragment)
    }

    /**
     * False when there is no NavController or current destination, since a null id is never in the
     * list.
     */
    fun isTopLevelDestination(): Boolean {
        val topLevelIds = listOf(
            R.id.ct3,
            R.id.info,
            R.id.recentCalls,
            R.id.call
        )
        return navController?.currentDestination?.id in topLevelIds
    }


    /**
     * API 27+ uses the activity methods, and older versions use window flags. Keyguard dismissal
     * is decided by a separate check, so on API 26 both the flags and requestDismissKeyguard
     * apply.
     */
    fun setShowOverLockscreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            @Suppress("DEPRECATION")
            window.addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                        or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                        or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
            )
        }
        // requestDismissKeyguard is given no callback, so its outcome is not observed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager)
                ?.requestDismissKeyguard(this, null)
        } else {
            @Suppress("DEPRECATION")
            window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
        }
    }


    /**
     * Not a suspend function; its coroutine only defers nothing beyond the launch itself.
     */
    fun collapseBottomAd() {
        if (adCollapsed) return
        try {
            // Each inset pass forces the bar's bottom padding to 0 and returns the insets
            // unchanged, so other views still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(
                binding.bottomNavigationBar
            ) { view, insets ->
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, 0)
                insets
            }
            HakiAdView.loadAd(binding.adsContainerBottom)
            adCollapsed = true
        } catch (e: Exception) {
            // adCollapsed stays false, so a later call tries again.
            Timber.e("Error showing ad collapse: ${e.message}")
        }
    }
}
