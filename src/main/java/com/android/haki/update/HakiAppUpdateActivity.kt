/*
 * Hosts the app-update screen in an edge-to-edge window, padding its root so content sits inside
 * the system bars.
 */
package com.android.haki.update

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import databinding.ActivityHakiAppUpdateBinding

class HakiAppUpdateActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    private val lazyBinding = lazy { ActivityHakiAppUpdateBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // A fresh binding is inflated here and kept only for this block.
        with(ActivityHakiAppUpdateBinding.inflate(layoutInflater)) {
            setContentView(this.root)
            // Returning the insets unconsumed lets child views still receive them after the root
            // applies its padding.
            ViewCompat.setOnApplyWindowInsetsListener(root) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                insets
            }
        }
    }
}
