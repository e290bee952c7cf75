/*
 * Holds suspension state for HakiAppUpdateWorker.doWork: the worker, the label and the result
 * passed in on resumption. invokeSuspend stores that result and calls doWork again with this same
 * object.
 */
package app.update;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.android.haki.update.HakiAppUpdateWorker;

public final class UpdateWorkerContinuation extends ContinuationImpl {

    public final HakiAppUpdateWorker worker;

    public HakiAppUpdateWorker workerRef;

    public Object result;

    public int label;

    public UpdateWorkerContinuation(HakiAppUpdateWorker worker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit marks the label before doWork is re-entered, leaving the lower
        // state bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return worker.doWork(this);
    }

}
