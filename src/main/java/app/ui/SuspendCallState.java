package app.ui;

import kotlin.jvm.functions.Function0;

import java.io.File;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Continuation that keeps the state of {@code SuspendOwner.load} between suspension points.
 */
public final class SuspendCallState extends ContinuationImpl {

    /** The instance on which `load` was invoked. */
    public final SuspendOwner owner;

    /** Store the last result passed to `invokeSuspend`. */
    public Object result;

    // Values saved across suspension points
    public File file;

    public Function0 onSuccess;

    public Function1 onError;

    public String key;

    public CoroutineDispatcher dispatcher;

    /** Current coroutine state (used internally by the state machine). */
    public int currentState;

    /**
     * Creates a new coroutine state machine.
     *
     * @param owner The `SuspendOwner` instance initiating the load.
     * @param completion The parent continuation for coroutine execution.
     */
    public SuspendCallState(SuspendOwner owner, ContinuationImpl completion) {
        // completion is the continuation resumed once load finishes.
        super(completion);
        this.owner = owner;
    }

    /**
     * Entry point for resuming the coroutine with a result.
     * Stores the result and delegates to the `load()` method.
     *
     * @param resultData The result data passed by the coroutine framework.
     * @return The result of the suspend function execution.
     */
    @Override
    public final Object invokeSuspend(Object resultData) {
        this.result = resultData;
        // Sets only the sign bit, so the state number kept in the low bits is left intact.
        this.currentState |= Integer.MIN_VALUE;
        // load receives this object as its continuation, which gives it the saved fields above;
        // every other argument is passed as null.
        return this.owner.load(null, null, null, null, null, this);
    }
}
