/*
 * Holds a string of data together with the Postgrest client it came with. The constructor rejects
 * null data, headers or client, but only the data and the client are kept in fields.
 */
package app.data.postgrest;

import io.github.jan.supabase.postgrest.Postgrest;

import kotlin.jvm.internal.Intrinsics;

import io.ktor.http.Headers;

public final class PostgrestRequest {
    public final String data;
    public final Postgrest postgrest;

    public PostgrestRequest(final String data, final Headers httpHeaders, final Postgrest postgrest) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(httpHeaders, "headers");
        Intrinsics.checkNotNullParameter(postgrest, "postgrest");
        this.data = data;
        this.postgrest = postgrest;
        httpHeaders.get("Content-Range");
    }
}
