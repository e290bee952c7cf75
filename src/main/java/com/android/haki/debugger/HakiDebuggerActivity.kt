/*
 * Builds a debug menu screen at runtime from DebugItems.debugItems. Each entry is called with this
 * activity to produce a section, which is shown as a card holding a title and that section's row
 * views. The root is padded by the system-bar insets because the screen draws edge to edge. The
 * toolbar's up button closes the screen.
 */
package com.android.haki.debugger

import android.os.Bundle
import android.view.MenuItem
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.ct3.R
import com.google.android.material.card.MaterialCardView

import databinding.HakiActivityDebugMenuBinding

import app.clipboard.DebugItems

class HakiDebuggerActivity : AppCompatActivity() {

    private lateinit var binding: HakiActivityDebugMenuBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // The layout is inflated with no parent, so the root gets its layout params from
        // setContentView rather than from a container.
        binding = HakiActivityDebugMenuBinding.bind(layoutInflater.inflate(R.layout.haki_activity_debug_menu, null, false))
        setContentView(binding.root)

        // Each time insets are dispatched, the root is padded by the system-bar sizes. Returning
        // the same insets leaves them unconsumed for child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Setup ActionBar with Toolbar
        setSupportActionBar(binding.toolbar)

        // Enable the back button
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // Render global sections from centralized DebugSections
        binding.llDebugSections.removeAllViews()
        // Every factory is called once, in list order, so the cards appear in that order below the
        // toolbar. The container was emptied just before this, so sections are never duplicated.
        val sections = DebugItems.debugItems.map { it(this) }
        sections.forEach { section ->
            val card = MaterialCardView(this, null).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // The margins here and the paddings below are plain pixel values. Each card is
                    // set 16 px below the previous one.
                    setMargins(0, 16, 0, 0)
                }
            }
            val inner = LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(16, 16, 16, 16)
            }
            val title = TextView(this).apply {
                text = section.title
                textSize = 18f
                setPadding(0, 0, 0, 16)
            }
            inner.addView(title)
            section.items.forEach { row ->
                val rowView = row.createView(this, inner)
                inner.addView(rowView)
            }
            card.addView(inner)
            binding.llDebugSections.addView(card)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow enabled in onCreate reports android.R.id.home, and finishing returns to the
        // previous screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
