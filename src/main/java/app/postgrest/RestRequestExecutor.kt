/*
 * Sends a PostgREST request for a key and decodes its reply: the client's f member sends to the
 * URL resolved from key, the QueryRequest configures the request, and ResponseDecoder turns the
 * response text into a value.
 */
package app.postgrest

import app.ui.callbacks.QueryRequest
import io.github.jan.supabase.exceptions.HttpRequestException
import io.github.jan.supabase.postgrest.PostgrestImpl
import io.ktor.client.plugins.HttpRequestTimeoutException

internal data object RestRequestExecutor {
    @Throws(HttpRequestException::class, HttpRequestTimeoutException::class)
    suspend fun execute(postgrest: PostgrestClient, key: String, request: QueryRequest): Any? {
        // The cast throws ClassCastException for any PostgrestClient that is not a PostgrestImpl.
        val api = (postgrest as PostgrestImpl).f
        val responseText = api.send(api.resolveUrl(key)) {
            request.configure(this)
        }
        return ResponseDecoder.decode(
            response = responseText,
            postgrest = postgrest,
        )
    }
}
