/*
 * Takes a fragment result and forwards the picked value to the theme screen. Type 0 reads
 * KEY_AVATAR and wraps it in an AvatarModel with id 0. Any other type reads KEY_BACKGROUND and
 * builds the theme from it. The key argument is ignored.
 */
package app.customize

import android.os.Bundle
import androidx.core.os.bundleOf
import com.ct3.R
import com.ct3.data.model.AvatarModel
import com.ct3.data.model.ThemeModel
import com.ct3.screen.customize.CustomizeFragment

class CustomizeResultListener(
    val fragment: CustomizeFragment,
    val type: Int
) : Function2<String, Bundle, Unit> {

    override fun invoke(key: String, result: Bundle) {
        when (this.type) {
            0 -> {
                // If the bundle lacks KEY_AVATAR or holds null under it, the cast to String throws
                // before any navigation, so the sender must always set this key.
                val selected = result.getString("KEY_AVATAR") as String
                val navController = this.fragment.navController
                if (navController != null) {
                    navController.navigate(
                        resId = R.id.themeFragment,
                        args = bundleOf(
                            Pair("theme", ThemeModel.createFakeTheme()),
                            Pair("KEY_AVATAR", AvatarModel(0L, selected)),
                        ),
                    )
                }
                return
            }

            else -> {
                // The same rule holds for KEY_BACKGROUND: if it is missing, the cast throws.
                val selected = result.getString("KEY_BACKGROUND") as String
                val navController = this.fragment.navController
                if (navController != null) {
                    // Unlike the avatar branch, only a theme is sent, and the selected background
                    // goes into createFakeTheme.
                    navController.navigate(
                        resId = R.id.themeFragment,
                        args = bundleOf(
                            Pair(
                                "theme",
                                ThemeModel.createFakeTheme(selected),
                            ),
                        ),
                    )
                }
                return
            }
        }
    }
}
