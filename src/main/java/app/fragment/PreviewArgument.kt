/*
 * Acts as a function returning one fragment argument chosen by index.
 */
package app.fragment

import com.ct3.data.model.ThemeModel
import com.ct3.screen.preview.zoom.PreviewFullFragment

/** Reads fragment arguments for preview and theme. */
class PreviewArgument(private val fragment: PreviewFullFragment, private val index: Int) :
    () -> Any {
    override fun invoke(): Any = when (index) {
        // Index 0 reads the preview flag, true when absent; every other index casts the serialized
        // theme.
        0 -> fragment.requireArguments()
            .getBoolean("KEY_PREVIEW", true)

        else -> fragment.requireArguments()
            .getSerializable("KEY_THEME") as ThemeModel
    }
}
