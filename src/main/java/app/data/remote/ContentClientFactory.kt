package app.data.remote

import android.content.Context
import android.content.pm.PackageManager
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.serializer.KotlinXSerializer
import kotlinx.serialization.json.Json

/** Creates the content server's client: supabase-kt with the postgrest plugin. */
object ContentClientFactory {
    /** Manifest meta-data naming the server's URL and key. */
    const val URL_SETTING = "com.ct3.CONTENT_SERVER_URL"
    const val KEY_SETTING = "com.ct3.CONTENT_SERVER_KEY"

    /** The client for the server that the manifest's settings name. */
    @JvmStatic
    fun create(context: Context): SupabaseClient {
        val settings = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
        return createSupabaseClient(settings.getString(URL_SETTING)!!, settings.getString(KEY_SETTING)!!) {
            // Rows carry more columns than the app reads (counts, order, tags ...).
            defaultSerializer = KotlinXSerializer(Json { ignoreUnknownKeys = true })
            install(Postgrest)
        }
    }
}
