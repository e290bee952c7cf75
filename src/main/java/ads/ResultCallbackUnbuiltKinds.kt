package ads

import android.os.Bundle
import com.hjq.permissions.XXPermissions
import contact.ThemeContactFragment

/**
 * A kind of ResultCallback that is the app's but that nothing builds: the contact-picker result of a
 * theme screen (contact.ThemeContactFragment, a class that exists nowhere in the app; the preview screens
 * listen for KEY_CONTACT themselves), which asks for the contacts permission and continues in
 * androidx.media3.common.f_2, a permission-callback class that exists nowhere either. The body stands here
 * as it was, outside the build (build-excludes.txt).
 */
internal class ResultCallbackUnbuiltKinds(
    @JvmField val receiver: Any,
    @JvmField val kind: Int
) : (Any?, Any?) -> Any {

    override fun invoke(first: Any?, second: Any?): Any {
        when (kind) {
            2 -> {
                val requestKey = first as String
                val bundle = second as Bundle
                val fragment = receiver as ThemeContactFragment
                if (requestKey == "KEY_CONTACT") {
                    // Null when the key is missing or the value is not a list.
                    val contacts = bundle.getSerializable("KEY_CONTACT") as? List<*>
                    val permissions = XXPermissions.with(fragment.requireContext())
                    val theme = fragment.selectedTheme()
                    // Setting a ringtone for the contact also needs the system settings permission.
                    permissions.permission(
                        if (theme?.ringtone != null) {
                            arrayOf("android.permission.WRITE_SETTINGS", "android.permission.WRITE_CONTACTS")
                        } else {
                            arrayOf("android.permission.WRITE_CONTACTS")
                        }
                    ).request(androidx.media3.common.f_2(fragment, 18))
                }
            }
        }
        return Unit
    }
}
