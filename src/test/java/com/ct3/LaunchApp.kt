package com.ct3

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ct3.data.model.CategoryModel
import com.ct3.screen.MainActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream

/**
 * "Start the app" without a device: the host ([HostRunner], [AppHost]) starts the manifest's launcher
 * activity under Robolectric as a new user would, walks splash -> language -> onboarding -> home by
 * clicks, shows home's first page and its HOT page, visits each tab, then starts the app a second time
 * (straight to home). Each step prints the visible view tree (and any dialog's) and writes a screenshot to target/screenshots/. Run: mvn -q test -Dtest=LaunchApp
 */
@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class LaunchApp {
    @Test
    fun launch() = AppHost().use { host ->
        val first = host.launch()
        val activity = first.get() as MainActivity
        show(activity, "1_splash")
        waitFor(activity, R.id.languageFragment)
        show(activity, "2_language")
        AppHost.pickLanguage(activity, "English")
        AppHost.waitUntil { AppHost.closeAdIfShown(); destination(activity) == R.id.onboardingFragment }
        var page = 0
        while (true) {
            show(activity, "3_onboarding_${++page}")
            val next = AppHost.viewWithText(activity.window.decorView, activity.getString(R.string.btn_continue))
            if (next == null || next.id != R.id.tv_continue) break
            next.performClick()
            AppHost.idle(500)
        }
        activity.findViewById<View>(R.id.tv_get_start).performClick()
        waitFor(activity, R.id.ct3)
        // the theme cards' images come from the content server
        AppHost.waitUntil { images(activity.window.decorView).let { it.isNotEmpty() && it.all { image -> image.drawable != null } } }
        show(activity, "4_home")
        // the HOT page: banner, tags, categories and trending themes
        val tabs = activity.findViewById<TabLayout>(R.id.tabHome)
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == CategoryModel.hotCategory.name }.select()
        AppHost.waitUntil { AppHost.viewWithText(activity.window.decorView, "Categories") != null }
        show(activity, "4_home_hot")
        val menu = activity.binding.bottomNavigationBar.menu
        for (i in listOf(1, 2, 3, 0)) {
            val item = menu.getItem(i)
            // the bar labels only the selected tab: the user taps the item
            activity.binding.bottomNavigationBar.findViewById<View>(item.itemId).performClick()
            waitFor(activity, item.itemId)
            show(activity, "5_tab_${item.title}")
        }
        first.pause().stop().destroy()
        val second = host.launch().get() as MainActivity
        waitFor(second, R.id.ct3)
        show(second, "6_second_start")
    }

    private fun destination(activity: MainActivity) = activity.navController?.currentDestination?.id

    private fun waitFor(activity: MainActivity, destination: Int) = AppHost.waitUntil {
        destination(activity) == destination && AppHost.screen(activity)?.view != null
    }

    private fun show(activity: MainActivity, name: String) {
        AppHost.idle(300)
        val root = activity.window.decorView
        println("== $name (${activity.navController?.currentDestination?.label ?: destination(activity)?.let { root.resources.getResourceEntryName(it) }})")
        dump(root, 0)
        // a dialog is a window of its own: what it says, as the user sees it over the screen
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { println("dialog:"); dump(it.window!!.decorView, 1) }
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        val out = File("target/screenshots", "$name.png").apply { parentFile!!.mkdirs() }
        FileOutputStream(out).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${out.absolutePath} (${bmp.width}x${bmp.height})")
    }

    private fun images(v: View): List<ImageView> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v.id == R.id.ivImage -> listOf(v as ImageView)
        v is ViewGroup -> (0 until v.childCount).flatMap { images(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun dump(v: View, depth: Int) {
        if (v.visibility != View.VISIBLE) return
        val text = (v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        val id = if (v.id > 0) runCatching { " #" + v.resources.getResourceEntryName(v.id) }.getOrDefault("") else ""
        println("  ".repeat(depth) + v.javaClass.simpleName + id + text + " [${v.width}x${v.height}]")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }
}
