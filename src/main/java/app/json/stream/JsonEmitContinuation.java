/*
 * Suspended state for a FlowCollector's emit, keeping the collector and the value across a
 * suspension.
 */
package app.json.stream;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class JsonEmitContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public FlowCollector savedCollector;
    public Object savedValue;
    public final FlowCollector owner;

    public JsonEmitContinuation(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Records the resumed result and flags state with its top bit, then calls emit again with
        // this continuation so it can carry on.
        this.result = obj;
        this.state |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
