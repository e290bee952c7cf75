/*
 * Fetches the advertising ID off the main thread and, if one comes back, writes it into the text
 * field item's value, copy text and edit text.
 */
package app.clipboard

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClipboardTextLoader(
    private val item: TextFieldItem,
    private val context: Context,
) {
    suspend fun load() {
        val advertisingId = withContext(Dispatchers.IO) {
            (AdvertisingIdLoader(context, null) as suspend CoroutineScope.() -> Any?).invoke(this) as String?
        }
        // A null ID leaves the item unchanged.
        if (advertisingId != null) {
            item.value = advertisingId
            item.copyText = advertisingId
            item.editText?.let { it.setText(advertisingId) }
        }
    }
}
