/*
 * Subclass of Ktor's HttpClientCall that only passes the client to the superclass constructor.
 */
package app.http.wrap;

import io.ktor.client.HttpClient;
import io.ktor.client.call.HttpClientCall;

public final class WrappedCall extends HttpClientCall {
    public WrappedCall(HttpClient httpClientCall) {
        super(httpClientCall);
    }
}
