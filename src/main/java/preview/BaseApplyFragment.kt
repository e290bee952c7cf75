package preview

import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import app.call.AudioRoute
import app.ui.AppPrefs
import app.download.ThemeDialogFragment
import com.ct3.data.model.ButtonModel
import com.ct3.data.model.Ringtone
import com.ct3.data.model.ThemeModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.Serializable

/**
 * The base of the screens that preview a theme and apply it (Hilt_PreviewFragment over the apply
 * base, ThemeDialogFragment): the edit sheets of the preview tools (ringtone, background, button,
 * flash, audio route) and the apply entry points.
 */
abstract class BaseApplyFragment<VB : ViewBinding> : ThemeDialogFragment<VB>(), GeneratedComponentManager<Any> {

    @Volatile
    private var componentManager: FragmentComponentManager? = null

    /** The Hilt fragment component (built once, from the host activity's). */
    override fun generatedComponent(): Any =
        (componentManager ?: synchronized(this) {
            componentManager ?: FragmentComponentManager(this).also { componentManager = it }
        }).generatedComponent()

    /** The view models come from the app's Hilt graph (ProviderHolder). */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    val TAG: String get() = _screenName

    /** The analytics event of the rewarded apply. */
    abstract fun getAnalyticsEventName(): String

    /** The rewarded ad of a locked theme's apply is the one of that event. */
    override val rewardedAdPlacementId: String get() = getAnalyticsEventName()

    /** The theme the apply path applies: the one on screen. */
    override val themeModel: ThemeModel? get() = getCurrentTheme()

    /** The theme on screen, with the edits made here. */
    open fun getCurrentTheme(): ThemeModel? = null

    /** The sheet shown last (tests and the back press read it). */
    var shownSheet: BottomSheetDialog? = null

    /** A bottom sheet with [title] and one row a choice; a tap picks the choice and closes the sheet. */
    fun showChoiceSheet(title: String, labels: List<String>, onPick: (Int) -> Unit): BottomSheetDialog {
        val context = requireContext()
        val dialog = BottomSheetDialog(context)
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val padding = (16 * resources.displayMetrics.density).toInt()
        list.addView(TextView(context).apply {
            text = title
            textSize = 18f
            setPadding(padding, padding, padding, padding)
        })
        labels.forEachIndexed { index, label ->
            list.addView(TextView(context).apply {
                text = label
                textSize = 16f
                gravity = Gravity.CENTER_VERTICAL
                setPadding(padding, padding, padding, padding)
                setOnClickListener {
                    dialog.dismiss()
                    onPick(index)
                }
            })
        }
        dialog.setContentView(ScrollView(context).apply { addView(list) })
        dialog.show()
        shownSheet = dialog
        return dialog
    }

    /** The server's ringtones; the theme's own is marked. */
    fun showBottomSheetRingTones(theme: ThemeModel?, callback: (Ringtone) -> Unit) {
        val ringtones = getMainVM().dataState.value.ringtones
        val labels = ringtones.map { if (it.id == theme?.ringtone?.id) "✓ ${it.name}" else it.name }
        showChoiceSheet("Ringtone", labels) { callback(ringtones[it]) }
    }

    /** The trending themes' backgrounds; the theme's own is marked. */
    fun showBottomSheetBackgrounds(theme: ThemeModel?, callback: (Serializable) -> Unit) {
        val themes = getMainVM().dataState.value.trending
        val labels = themes.map {
            val kind = if (it.isLive) "Video" else "Image"
            if (it.themeUrl == theme?.themeUrl) "✓ $kind ${it.id}" else "$kind ${it.id}"
        }
        showChoiceSheet("Background", labels) { callback(themes[it]) }
    }

    /** The server's call buttons; the theme's own is marked. */
    fun showBottomSheetButton(theme: ThemeModel?, callback: (ButtonModel) -> Unit) {
        val buttons = getMainVM().dataState.value.buttons
        val labels = buttons.map { if (it.id == theme?.button?.id) "✓ Button ${it.id}" else "Button ${it.id}" }
        showChoiceSheet("Call button", labels) { callback(buttons[it]) }
    }

    /** Torch blinking on incoming calls: on or off (saved in AppPrefs). */
    fun showBottomSheetFlash() {
        val on = AppPrefs.INSTANCE.isFlashOn()
        showChoiceSheet("Flash", listOf(if (on) "✓ On" else "On", if (on) "Off" else "✓ Off")) {
            AppPrefs.INSTANCE.setFlashOn(it == 0)
            onFlashChanged(it == 0)
        }
    }

    open fun onFlashChanged(enabled: Boolean) {}

    /** Where the ringtone sounds: the speaker or the earpiece. */
    fun showBottomSheetAudioRouting(callback: (AudioRoute) -> Unit) {
        showChoiceSheet("Audio", listOf("Speaker", "Earpiece")) { callback(if (it == 0) AudioRoute.SPEAKER else AudioRoute.EARPIECE) }
    }

    /** Apply: the theme on screen (default dialer, rewarded ad when locked, call type, download). */
    open fun applyCurrentTheme() = applyTheme()
}
