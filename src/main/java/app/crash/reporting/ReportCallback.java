/*
 * Turns a transport completion into a Task outcome. A non-null exception fails the
 * TaskCompletionSource. Otherwise, if the report went out within two seconds of the sender
 * starting, it starts a thread running a LatchRunnable with the sender and a new latch, and blocks
 * up to two seconds on that latch before setting the pending report as the result. The same four
 * fields also serve a track-info factory role: they are cast to a DefaultTrackSelector, its
 * Parameters, a flag and an int array, and passed to DefaultTrackSelector.c.
 */
package app.crash.reporting;

import app.common.ExecutorHolder;
import app.common.PendingReport;
import app.transport.ExceptionCallback;
import app.util.LatchRunnable;

import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class ReportCallback implements ExceptionCallback, DefaultTrackSelector.TrackInfo.Factory {
    /**
     * Typed as Object because each of the two roles casts these fields to different types.
     */
    public final Object completionSource;
    public final boolean recentlySent;
    public final Object report;
    public final Object reporter;

    public ReportCallback(boolean recentlySent, Object reporter, Object completionSource, Object report) {
        this.reporter = reporter;
        this.completionSource = completionSource;
        this.recentlySent = recentlySent;
        this.report = report;
    }

    @Override // app.transport.ExceptionCallback
    public void onComplete(Exception exception) {
        ReportSender reportSender = (ReportSender) this.reporter;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.completionSource;
        if (exception != null) {
            taskCompletionSource.trySetException(exception);
            return;
        }
        // True when ReportSender.sendReport ran less than 2000 ms after that sender was
        // constructed.
        if (this.recentlySent) {
            CountDownLatch countDownLatch = new CountDownLatch(1);
            new Thread(new LatchRunnable(16, reportSender, countDownLatch)).start();
            TimeUnit timeUnit = TimeUnit.SECONDS;
            ExecutorService executorService = ExecutorHolder.executor;
            boolean interrupted = false;
            try {
                long remainingNanos = timeUnit.toNanos(2L);
                // A fixed deadline keeps the total wait near two seconds however many interrupts
                // arrive.
                long deadline = System.nanoTime() + remainingNanos;
                // Wait up to two seconds, resuming the wait after interrupts
                while (true) {
                    try {
                        countDownLatch.await(remainingNanos, TimeUnit.NANOSECONDS);
                        break;
                    } catch (InterruptedException unused) {
                        // Only the time left is waited for next. Once the deadline has passed,
                        // this value is zero or negative, so the next await returns at once.
                        remainingNanos = deadline - System.nanoTime();
                        interrupted = true;
                    }
                }
                // The interrupt was swallowed to keep waiting, so the thread's flag is set again
                // for later code.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            } catch (Throwable throwable) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw throwable;
            }
        }
        // Reached whether the latch opened or the wait timed out, because await's return value is
        // ignored. trySetResult does nothing if the task is already complete.
        taskCompletionSource.trySetResult((PendingReport) this.report);
    }

    @Override // androidx.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupport) {
        return DefaultTrackSelector.c((DefaultTrackSelector) this.reporter, (DefaultTrackSelector.Parameters) this.completionSource, this.recentlySent, (int[]) this.report, rendererIndex, trackGroup, formatSupport);
    }
}
