package app.data.postgrest;

import postgrestapi.PostgrestClient;

import kotlin.jvm.internal.Intrinsics;

import http.HttpHeaders;

public final class PostgrestRequest {
    public final String data;
    public final PostgrestClient postgrest;

    /**
     * All three arguments must be non-null. Only data and the client are kept after construction.
     */
    public PostgrestRequest(final String data, final HttpHeaders httpHeaders, final PostgrestClient postgrest) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(httpHeaders, "headers");
        Intrinsics.checkNotNullParameter(postgrest, "postgrest");
        this.data = data;
        this.postgrest = postgrest;
        httpHeaders.get("Content-Range");
    }
}
