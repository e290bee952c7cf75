package com.ct3

import app.core.HakiApplication

/** The app's Application (the manifest's android:name). */
class MyApplication : HakiApplication()
