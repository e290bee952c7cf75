package view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants
import kotlin.sequences.SequenceScope

// Yields the view itself, followed by every view nested inside it.
class ChildViewsCollector(private val view: View) {
    suspend fun SequenceScope<View>.collect() {
        yield(view)
        // A view that is not a ViewGroup yields only itself.
        if (view is ViewGroup) yieldAll(view.descendants)
    }
}
