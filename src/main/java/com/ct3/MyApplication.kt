package com.ct3

import app.core.HakiApplication
import app.di.AppComponent
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The app's Application (the manifest's android:name). It holds the app's component graph (what Hilt
 * generates for the application, Hilt_MyApplication): the runtime's activity, fragment and service
 * component managers reach it as a GeneratedComponentManager.
 */
class MyApplication : HakiApplication(), GeneratedComponentManager<Any> {
    private val componentManager = ApplicationComponentManager { AppComponent(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()
}
