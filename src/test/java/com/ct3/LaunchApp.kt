package com.ct3

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

@RunWith(HostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class LaunchApp {
    @Test
    fun launch() {
        AppHost().use { host ->
            val c = host.launch()
            val a = c.get() as FragmentActivity
            val nav = (a.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
            println("dest=" + nav.currentDestination)
            dump(a.window.decorView, 0)
            shot(a.window.decorView, "1_splash.png")
            AppHost.waitUntil { nav.currentDestination?.id != R.id.splashFragment }
            println("dest=" + nav.currentDestination)
            AppHost.waitUntil(3000) { false.also { } || true }
            dump(a.window.decorView, 0)
            shot(a.window.decorView, "2_language.png")
        }
    }

    private fun dump(v: View, depth: Int) {
        if (v.visibility != View.VISIBLE) return
        val text = (v as? TextView)?.text?.let { " \"$it\"" } ?: ""
        val id = if (v.id > 0) runCatching { " #" + v.resources.getResourceEntryName(v.id) }.getOrDefault("") else ""
        println("  ".repeat(depth) + v.javaClass.simpleName + id + text + " [${v.width}x${v.height}]")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }

    private fun shot(v: View, name: String) {
        val bmp = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        v.draw(Canvas(bmp))
        val out = File("target/screenshots", name).apply { parentFile!!.mkdirs() }
        FileOutputStream(out).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${out.absolutePath} (${bmp.width}x${bmp.height})")
    }
}
