package core

import app.core.HakiAdManager

/**
 * The app's services as the screens reach them. [session] is the app's session across trips to other screens:
 * before the app sends the user to another app or a system screen (e.g. the settings screen that grants
 * WRITE_SETTINGS), [Session.markExternalAction] keeps the app-open ad from showing when the user comes back.
 */
class AppServices private constructor() {
    fun session() = Session

    object Session {
        fun markExternalAction() = HakiAdManager.adManager.appOpenManager.skipNextOpen()
    }

    companion object {
        private val services = AppServices()

        @JvmStatic
        fun instance() = services
    }
}
