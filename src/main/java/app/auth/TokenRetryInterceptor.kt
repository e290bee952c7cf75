/*
 * Sends requests through the Supabase client and turns failed responses into exceptions.
 * sendWithAccessToken gets a token, wraps it with the caller's builder into a D1.c_2 request and
 * passes it to send. send returns the response only when its status is 2xx and otherwise throws
 * whatever errorResponseParser builds from that response.
 */
package app.auth

import Q9.l
import io.github.jan.supabase.exceptions.HttpRequestException
import io.ktor.client.plugins.HttpRequestTimeoutException

class TokenRetryInterceptor(
    val config: C2.u_2,
    val errorResponseParser: suspend (l7.b_2) -> Throwable,
    val defaultRequest: (Any?) -> Unit,
    val supabaseClient: P6.b_2,
) : a.a_2(8) {

    @Throws(HttpRequestException::class, HttpRequestTimeoutException::class)
    suspend fun sendWithAccessToken(
        path: String,
        builder: (Any?) -> Unit,
    ): l7.b_2 {
        // A null result ends the call with IllegalStateException before any request is sent.
        val token = l.y(supabaseClient, null, true)
            ?: error("No access token available")
        return send(this, path, D1.c_2(token, builder, this, 6))
    }

    companion object {
        // Sends the request and turns any non-2xx response into the parsed error.
        @JvmStatic
        @Throws(HttpRequestException::class, HttpRequestTimeoutException::class)
        suspend fun send(api: TokenRetryInterceptor, path: String, request: D1.c_2): l7.b_2 {
            val response = (api.supabaseClient as P6.c_2).e.W(path, request)
            val status = response.g().a
            // The range is inclusive, so 299 is returned while 300 and above are thrown.
            if (status in 200..299) {
                return response
            }
            throw api.errorResponseParser(response)
        }
    }
}
