package ads.interceptor

import kotlinx.coroutines.flow.MutableStateFlow

/** Sets the flow's value; ActionClickListener 2 hands the chosen item's value (a call type) to the sheet's flow. */
@Suppress("UNCHECKED_CAST")
fun <T> MutableStateFlow<T>.update(value: Any?) {
    this.value = value as T
}
