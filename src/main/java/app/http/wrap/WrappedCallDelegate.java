package app.http.wrap;

import kotlin.coroutines.CoroutineContext;

import io.ktor.utils.io.p_2;
import io.ktor.utils.io.s_2;

import o7.n_2;
import o7.w_2;
import o7.x_2;

/**
 * Response that swaps in its own call and body. The other members forward to delegate on every
 * access.
 */
public final class WrappedCallDelegate extends l7.b_2 {
    public final CoroutineContext attributes;
    public final WrappedCall call;
    public final p_2 body;
    public final l7.b_2 delegate;

    public WrappedCallDelegate(WrappedCall call, p_2 body, l7.b_2 delegate) {
        this.call = call;
        this.body = body;
        this.delegate = delegate;
        // Attributes are read from delegate once, here, and the same object is returned from b()
        // afterwards.
        this.attributes = delegate.b();
    }

    @Override
    public final n_2 a() {
        return this.delegate.a();
    }

    @Override
    public final CoroutineContext b() {
        return this.attributes;
    }

    @Override
    public final c7.b_2 c() {
        return this.call;
    }

    @Override
    public final s_2 d() {
        return this.body;
    }

    @Override
    public final w7.b_2 e() {
        return this.delegate.e();
    }

    @Override
    public final w7.b_2 f() {
        return this.delegate.f();
    }

    @Override
    public final x_2 g() {
        return this.delegate.g();
    }

    @Override
    public final w_2 h() {
        return this.delegate.h();
    }
}
