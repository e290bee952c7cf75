package app.update;

import O7.c_2;

import com.android.haki.update.HakiAppUpdateWorker;

public final class UpdateWorkerContinuation extends c_2 {

    public final HakiAppUpdateWorker worker;

    public HakiAppUpdateWorker workerRef;

    public Object result;

    public int label;

    public UpdateWorkerContinuation(HakiAppUpdateWorker worker, c_2 continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Keeps the resumed value and sets the top bit of label before handing this same object
        // back to doWork.
        this.label |= Integer.MIN_VALUE;
        return worker.doWork(this);
    }

}
