/*
 * Adapts an existing Ktor HttpResponse so it reports a different call and body while everything
 * else comes from the original. The constructor takes the replacement WrappedCall and
 * ByteReadChannel plus the delegate. Status, headers, protocol version and request and response
 * times are forwarded to the delegate on each call, while getCall and getRawContent return the
 * stored replacements.
 */
package app.http.wrap;

import kotlin.coroutines.CoroutineContext;

import io.ktor.client.call.HttpClientCall;
import io.ktor.client.statement.HttpResponse;
import io.ktor.util.date.GMTDate;
import io.ktor.utils.io.ByteReadChannel;

import io.ktor.http.Headers;
import io.ktor.http.HttpProtocolVersion;
import io.ktor.http.HttpStatusCode;

public final class WrappedCallDelegate extends HttpResponse {
    public final CoroutineContext attributes;
    public final WrappedCall call;
    public final ByteReadChannel body;
    public final HttpResponse delegate;

    public WrappedCallDelegate(WrappedCall call, ByteReadChannel body, HttpResponse delegate) {
        this.call = call;
        this.body = body;
        this.delegate = delegate;
        // The coroutine context is read once here, so getCoroutineContext keeps returning what the
        // delegate reported at construction.
        this.attributes = delegate.getCoroutineContext();
    }

    @Override
    public final Headers getHeaders() {
        return this.delegate.getHeaders();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.attributes;
    }

    @Override
    public final HttpClientCall getCall() {
        return this.call;
    }

    /**
     * Readers of this response consume the supplied channel, not the delegate's content.
     */
    @Override
    public final ByteReadChannel getRawContent() {
        return this.body;
    }

    @Override
    public final GMTDate getRequestTime() {
        return this.delegate.getRequestTime();
    }

    @Override
    public final GMTDate getResponseTime() {
        return this.delegate.getResponseTime();
    }

    @Override
    public final HttpStatusCode getStatus() {
        return this.delegate.getStatus();
    }

    @Override
    public final HttpProtocolVersion getVersion() {
        return this.delegate.getVersion();
    }
}
