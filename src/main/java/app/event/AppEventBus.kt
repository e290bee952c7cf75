package app.event

import kotlinx.coroutines.flow.MutableSharedFlow

/** Events one screen sends to another. */
sealed class AppEvent {
    /** The full preview's apply button is hidden (the theme is applied already). */
    object HideApplyButton : AppEvent()
}

/** The app's event bus: screens collect [events] while shown. */
object AppEventBus {
    val events = MutableSharedFlow<AppEvent>(extraBufferCapacity = 1)
}
