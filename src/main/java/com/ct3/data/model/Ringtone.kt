package com.ct3.data.model

import app.context.AppContextHolder
import kotlinx.serialization.Serializable
import java.io.File

@Serializable
data class Ringtone constructor(
    val id: Long,
    val name: String = "",
    val url: String = "",
) : java.io.Serializable {
    // Local copy is named after the last path segment of the url
    fun getFile() = File(getFolder(), url.substringAfterLast("/"))

    fun getFolder(): File {
        val file = File(AppContextHolder.getContext().filesDir, "file")
        // Runs on every getFile and isDownloaded call, so even checking a ringtone creates the
        // folder.
        if (!file.exists()) file.mkdirs()
        return file
    }

    fun isDownloaded() = getFile().exists()

    /** [getFile] as a property, the form the ringtone screen's Kotlin code reads (`ringtone.file`). */
    @get:JvmName("file")
    val file: File
        get() = getFile()

    companion object {
        const val TABLE_NAME = "ct3_ringtone"
    }
}
