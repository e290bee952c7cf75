/*
 * Continuation that resumes ContentRepository.fetchThemes, passing 0L and null for its leading
 * arguments and itself last.
 */
package app.data.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final ContentRepository repository;

    public PageContinuation(ContentRepository contentRepository, ContinuationImpl continuation2) {
        super(continuation2);
        this.repository = contentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // After result is saved, label gains its sign bit; all other bits stay as they were before
        // the re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchThemes(0L, null, this);
    }
}
