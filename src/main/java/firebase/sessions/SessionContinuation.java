/*
 * Resumes SessionProcessor.process: it stores the resume value, sets label's sign bit to mark a
 * resumption, and re-enters process with the owner and this continuation.
 */
package firebase.sessions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionContinuation extends ContinuationImpl {
    public SessionProcessor cachedState;
    public final SessionProcessor owner;
    public Object result;
    public int label;

    public SessionContinuation(SessionProcessor owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SessionProcessor.process(this.owner, this);
    }
}
