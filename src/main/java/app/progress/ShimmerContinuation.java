/*
 * Suspension frame for ProgressDialog.animateProgress: its fields keep that function's locals
 * across suspensions, and label records where to resume.
 */
package app.progress;

import android.widget.TextView;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShimmerContinuation extends ContinuationImpl {
    public long endTime;
    public int index;
    public int label;
    public final ProgressDialog owner;
    public float progress;
    public Object result;
    public long startTime;
    public int step;
    public TextView textView;

    public ShimmerContinuation(ProgressDialog progressDialog, ContinuationImpl continuation) {
        super(continuation);
        this.owner = progressDialog;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, and animateProgress then reads its state back
        // from this frame rather than from the other arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.animateProgress(null, 0, 0L, this);
    }
}
