package app.clipboard

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The debug screen's GAID row loader, launched as a coroutine body (DispatchFunction 16 hands it to
 * BuildersKt.launch built with a null continuation): invoke runs [load].
 */
class ClipboardTextLoader(
    private val item: TextFieldItem,
    private val context: Context,
) : Function2<Any?, Any?, Any?> {
    constructor(item: TextFieldItem, context: Context, continuation: Continuation<*>?) : this(item, context)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { load() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    suspend fun load() {
        // The lookup runs on IO; the field is updated back on the caller's dispatcher, and left
        // unchanged when the ID is null.
        val advertisingId = withContext(Dispatchers.IO) {
            (AdvertisingIdLoader(context, null) as suspend CoroutineScope.() -> Any?).invoke(this) as String?
        }
        if (advertisingId != null) {
            item.value = advertisingId
            item.hint = advertisingId
            item.editText?.let { it.setText(advertisingId) }
        }
    }
}
