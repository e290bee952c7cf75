/*
 * Resumes a suspended emit: it stores the resume value, sets label's sign bit to mark a
 * resumption, and calls the collector's emit again with a null value and itself.
 */
package firebase.sessions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

public final class CollectContinuation extends ContinuationImpl {
    public final FlowCollector this$0;
    public Object result;
    public int label;

    public CollectContinuation(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
