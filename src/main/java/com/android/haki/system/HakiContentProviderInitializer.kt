package com.android.haki.system

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

import app.referrer2.TaggedLoggerDelegate

/**
 * This provider is used only to run initialization when the process starts. Every data operation
 * throws IllegalStateException.
 */
class HakiContentProviderInitializer : ContentProvider() {

    private val log by TaggedLoggerDelegate("HakiContentProviderInitializer")

    /**
     * Initializes the Haki library when the content provider is created.
     *
     * @return false if no context is available, true otherwise.
     */

    override fun onCreate(): Boolean {
        log.i("Init HakiApplication")

        val curContext = context
        // Returning false reports to the system that the provider failed to start, and
        // initialization is skipped.
        if (curContext == null) {
            log.e("Context is null, cannot proceed with initialization.")
            return false
        }

        val appContext = curContext.applicationContext // Lấy Application Context
        if (appContext == null) {
            log.e("Context is null, cannot proceed with initialization.")
            return false
        }

        val haki = HakiInitializer()
        // The context passed here is later cast to Application and to HakiApplication, so it must
        // be the application object, or a ClassCastException is thrown.
        val manager = HakiInitializer.initialize(curContext)
        return true
    }

    /**
     * This method is not allowed and will throw an IllegalStateException.
     */

    override fun query(
        uri: Uri,
        projection: Array<String?>?,
        selection: String?,
        selectionArgs: Array<String?>?,
        sortOrder: String?
    ): Cursor? = throw IllegalStateException("Not allowed.")

    /**
     * This method is not allowed and will throw an IllegalStateException.
     */

    override fun getType(uri: Uri): String? =
        throw IllegalStateException("Not allowed.")

    /**
     * This method is not allowed and will throw an IllegalStateException.
     */

    override fun insert(uri: Uri, values: ContentValues?): Uri? =
        throw IllegalStateException("Not allowed.")

    /**
     * This method is not allowed and will throw an IllegalStateException.
     */

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String?>?): Int =
        throw IllegalStateException("Not allowed.")

    /**
     * This method is not allowed and will throw an IllegalStateException.
     */

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String?>?
    ): Int = throw IllegalStateException("Not allowed.")

}
