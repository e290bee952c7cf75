/*
 * Continuation that re-enters ContentRepository.getCategories with itself as the only argument
 * whenever the coroutine resumes.
 */
package app.data.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlushContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final ContentRepository repository;

    public FlushContinuation(ContentRepository contentRepository, ContinuationImpl continuation2) {
        super(continuation2);
        this.repository = contentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit while keeping its other bits; this follows the store of the
        // resumed value into result.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getCategories(this);
    }
}
