package android.support.v4.media.session

import android.view.View

/** Debounced click (the extension form of b_2.E). */
fun View.E(action: () -> Unit) = b_2.setDebouncedClick(this, action)
