package core

import app.core.HakiAdManager

/** The app's ad services as the screens reach them. */
class AppServices private constructor() {

    /** The app-open ad's side of the user's session. */
    class Session {
        /**
         * The app is about to open a system screen (settings, permissions): coming back from it shows
         * no app-open ad.
         */
        fun markExternalAction() = HakiAdManager.adManager.getAppOpenManager().skipNextOpen()
    }

    private val session = Session()

    fun session(): Session = session

    companion object {
        private val INSTANCE = AppServices()

        @JvmStatic
        fun instance(): AppServices = INSTANCE
    }
}
