package app.core

import app.auth.TokenRetryInterceptor
import app.contacts.ProfileName
import app.http.engine.RequestBuilder
import app.http.request.header

/**
 * The kinds of ActionCallback that the minifier merged in from libraries: contacts-android's profile-name
 * builder (4; the library is not served, its stand-in needs none) and supabase-kt's auth header on a
 * request (6). Nothing in the app builds these kinds; the bodies stand here as they were, outside the
 * build (build-excludes.txt).
 */
internal class ActionCallbackLibraryKinds(
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val kind: Int
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(v: Any?) {
        when (kind) {
            4 -> {
                arg1 as String
                arg2 as String
                arg3 as String
                v as ProfileName
                // Blank names become null. Example: " " and "" give two nulls, so displayName
                // becomes arg3. Otherwise displayName is left as it was.
                v.givenName = arg1.trim().takeIf { it.isNotEmpty() }
                v.familyName = arg2.trim().takeIf { it.isNotEmpty() }
                if (v.givenName.isNullOrEmpty() && v.familyName.isNullOrEmpty()) v.displayName = arg3
            }

            6 -> {
                v as RequestBuilder
                arg1 as String
                arg2 as (RequestBuilder) -> Unit
                arg3 as TokenRetryInterceptor
                // The auth header is set before arg2, so arg2 can read or replace it. onRequest
                // runs last and only if set.
                v.header("Authorization", "Bearer $arg1")
                arg2.invoke(v)
                arg3.onRequest?.invoke(v)
            }

        }
    }
}
