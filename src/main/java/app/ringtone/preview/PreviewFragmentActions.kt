package app.ringtone.preview

import androidx.fragment.app.Fragment

/** What a preview page asks of the preview screen that holds it (PreviewFragment). */
interface PreviewFragmentActions {
    /** "See all": the interstitial, then back to the list the preview was opened from. */
    fun back()
}

/** This page's parent screen, as the actions [T] it offers to its pages. */
inline fun <reified T> Fragment.parentDispatcher(): T = requireParentFragment() as T
