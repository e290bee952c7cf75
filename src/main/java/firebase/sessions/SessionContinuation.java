package firebase.sessions;

import app.coroutines.impl.Continuation2;

/**
 * Resumption point for SessionProcessor.process; cachedState holds the processor across
 * suspension.
 */
public final class SessionContinuation extends Continuation2 {
    public SessionProcessor cachedState;
    public final SessionProcessor owner;
    public Object result;
    public int label;

    public SessionContinuation(SessionProcessor owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells process that it is being resumed through this object, not
        // called fresh.
        this.label |= Integer.MIN_VALUE;
        return SessionProcessor.process(this.owner, this);
    }
}
