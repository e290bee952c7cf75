/*
 * Continuation that resumes ThemeRepository.findLatestTheme, passing null for its first argument
 * and itself as the continuation.
 */
package app.data.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThemesContinuation extends ContinuationImpl {
    public final ThemeRepository repository;

    public Object result;

    public int label;

    public ThemesContinuation(ThemeRepository themeRepository, ContinuationImpl continuation2) {
        super(continuation2);
        this.repository = themeRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set without touching its other bits, after the resumed value is
        // stored.
        this.label |= Integer.MIN_VALUE;
        return this.repository.findLatestTheme(null, this);
    }
}
