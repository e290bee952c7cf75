/*
 * Routes one click to one of five behaviours chosen by action: copying a text field's value,
 * requesting contact permissions, recording a call type choice, sharing a store link, or applying
 * a sort choice from a popup. The target and data arguments carry what each branch needs and are
 * cast unchecked, so a listener built with a mismatched pair throws ClassCastException on click
 * rather than at construction.
 */
package ads.interceptor

import com.ct3.R
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.media3.exoplayer.y_2
import app.analytics.EventLogger
import app.clipboard.TextFieldItem
import app.dialog.CallTypeBottomSheet
import callbacks.PermissionCallbacks
import com.ct3.databinding.FragmentAddContactBinding
import com.ct3.screen.addcontact.AddContactFragment
import com.ct3.screen.success.SuccessFragment
import com.hjq.permissions.XXPermissions
import app.category.sort.CategorySortPopup as FilterPopup
import sorting.SortOrder as FilterType
import timber.log.Timber

/**
 * Click handler shared by several views; [action] selects which behaviour runs.
 */
class ActionClickListener(
    val action: Int,
    val target: Any,
    val data: Any?,
) : View.OnClickListener {

    /**
     * Any action value other than 0 to 3, including negatives, falls through to the popup branch.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val ctx = (target as TextView).context
                val task = (data as TextFieldItem).value
                val service = ctx.getSystemService(Context.CLIPBOARD_SERVICE)
                val clipboard = service as ClipboardManager
                clipboard.setPrimaryClip(
                    ClipData.newPlainText("label", task),
                )
            }
            1 -> {
                val fragment = target as AddContactFragment
                val binding = data as FragmentAddContactBinding
                // The click is logged before permissions are asked, so it is counted whether or
                // not the user grants them.
                EventLogger.logEvent("scContactCreate_Done_CLICK", null, Bundle())
                // Both contact permissions are requested together, and the result goes to
                // PermissionCallbacks built with this fragment and binding.
                XXPermissions.with(fragment.requireContext())
                    .permission("android.permission.WRITE_CONTACTS", "android.permission.GET_ACCOUNTS")
                    .request(PermissionCallbacks(8, fragment, binding))
            }
            2 -> {
                val sheet = target as CallTypeBottomSheet
                val item = data as Pair<*, *>
                val value = item.first
                // The pair's first element is the chosen value pushed into selectedType; the
                // second must be a String or the cast throws.
                sheet.selectedType.update(value)
                y_2.s(item.second as String, null)
            }
            3 -> {
                val fragment = target as SuccessFragment
                // A fragment that is no longer attached has no context, so the click does nothing.
                val ctx = fragment.context ?: return
                val appName = ctx.getString(R.string.app_name)
                val packageName = data as String?
                val text = "You can try the $appName app, it has many great features! https://play.google.com/store/apps/details?id=$packageName"
                val intent = Intent(Intent.ACTION_SEND)
                intent.setType("text/plain")
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                val pkgManager = ctx.applicationContext.packageManager
                intent.putExtra(Intent.EXTRA_SUBJECT, ctx.applicationContext.applicationInfo.loadLabel(pkgManager))
                intent.putExtra(Intent.EXTRA_TEXT, text)

                // Share straight to the given app when it is installed, otherwise show a chooser
                var target2: Intent? = null
                // A null package name skips the installed check and leads straight to the chooser.
                if (packageName != null) {
                    val isInstalled = try {
                        // getPackageInfo throws NameNotFoundException when the package is not
                        // installed, which becomes false here.
                        ctx.packageManager.getPackageInfo(packageName, 0)
                        true
                    } catch (_: PackageManager.NameNotFoundException) {
                        false
                    }
                    if (isInstalled) {
                        val intent2 = Intent()
                        intent2.setAction(Intent.ACTION_SEND)
                        intent2.setPackage(packageName)
                        intent2.putExtra(Intent.EXTRA_SUBJECT, intent.getStringExtra(Intent.EXTRA_SUBJECT))
                        intent2.putExtra(Intent.EXTRA_TEXT, intent.getStringExtra(Intent.EXTRA_TEXT))
                        intent2.setType("text/plain")
                        target2 = intent2
                    }
                }

                // With no installed target, the generic send intent is wrapped in a system chooser
                // titled with the app name.
                val finalIntent = target2 ?: Intent.createChooser(intent, ctx.getString(R.string.app_name))
                try {
                    // Starting an activity from the application context rather than an activity
                    // requires FLAG_ACTIVITY_NEW_TASK, added here to whichever intent was picked.
                    ctx.applicationContext.startActivity(
                        finalIntent.also { it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) },
                    )
                } catch (ex: ActivityNotFoundException) {
                    // If nothing can handle the intent, the user sees a short toast and the
                    // exception is logged instead of escaping the click.
                    Toast.makeText(ctx.applicationContext, "No app found to share", Toast.LENGTH_SHORT).show()
                    Timber.e(ex, "Activity not found to handle intent")
                }
            }
            else -> {
                val popup = target as FilterPopup
                val type = data as FilterType
                popup.onSelected(type)
                // The selection is delivered before the popup closes.
                popup.popupWindow.dismiss()
            }
        }
    }
}
