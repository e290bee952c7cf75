/*
 * Sends crash reports to a transport and tracks a rate value. The constructor reads burst, refill
 * and interval settings from RateConfig. It builds a one-thread executor whose bounded queue is
 * also kept as pendingQueue, and records a start time. sendReport schedules each report at HIGHEST
 * priority with a ReportCallback that later completes the caller's task. updateRate raises
 * currentRate toward 100 while the queue is full and lowers it toward 0 otherwise, one step per
 * whole interval elapsed.
 */
package app.crash.reporting;

import app.ui.callbacks.QueryRequest;
import app.common.PendingReport;
import app.crash.config.RateConfig;
import app.data.store.ApplicationDataStore;
import app.transport.Priority;
import app.transport.TransportEvent;

import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ReportSender {
    public final double maxBurst;
    public final ApplicationDataStore clock;
    public int currentRate;
    public long lastChangeTime;
    public final long intervalMillis;
    public final ArrayBlockingQueue pendingQueue;
    public final int queueCapacity;
    public final double refillRate;
    public final QueryRequest transport;
    public final ThreadPoolExecutor sendExecutor;
    public final long startTime;

    public ReportSender(QueryRequest queryRequest, RateConfig rateConfig, ApplicationDataStore applicationDataStore) {
        double burst = rateConfig.maxBurst;
        // Seconds to milliseconds, for example 60 s gives 60000 ms.
        long interval = rateConfig.intervalSeconds * 1000;
        this.maxBurst = burst;
        this.refillRate = rateConfig.refillRate;
        this.intervalMillis = interval;
        this.transport = queryRequest;
        this.clock = applicationDataStore;
        this.startTime = SystemClock.elapsedRealtime();
        // The burst is truncated to set the queue capacity, so 10.9 gives 10. ArrayBlockingQueue
        // rejects a capacity below 1, so a burst under 1 makes construction throw.
        int capacity = (int) burst;
        this.queueCapacity = capacity;
        ArrayBlockingQueue arrayBlockingQueue = new ArrayBlockingQueue(capacity);
        this.pendingQueue = arrayBlockingQueue;
        // The executor uses pendingQueue itself, so pendingQueue.size() counts tasks waiting
        // behind the single worker.
        this.sendExecutor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, arrayBlockingQueue);
        this.currentRate = 0;
        this.lastChangeTime = 0L;
    }

    public int updateRate() {
        // On the first call the clock starts now, so no steps have elapsed yet.
        if (this.lastChangeTime == 0) {
            this.lastChangeTime = System.currentTimeMillis();
        }
        // Counts whole intervals since the last change: with a 60000 ms interval, 150000 ms gives
        // 2. An intervalMillis of zero makes this division throw ArithmeticException.
        int steps = (int) ((System.currentTimeMillis() - this.lastChangeTime) / this.intervalMillis);
        // A full queue gives min(100, rate + steps), so 99 + 2 becomes 100. Otherwise it gives
        // max(0, rate − steps), so 1 − 3 becomes 0.
        int min = this.pendingQueue.size() == this.queueCapacity ? Math.min(100, this.currentRate + steps) : Math.max(0, this.currentRate - steps);
        // The timestamp moves only when the rate changes, so partial intervals keep adding up
        // toward the next step.
        if (this.currentRate != min) {
            this.currentRate = min;
            this.lastChangeTime = System.currentTimeMillis();
        }
        return min;
    }

    public void sendReport(PendingReport pendingReport, TaskCompletionSource taskCompletionSource) {
        String message = "Sending report through Google DataTransport: " + pendingReport.reportId;
        // Level 3 is Log.DEBUG.
        boolean isLoggable = Log.isLoggable("FirebaseCrashlytics", 3);
        if (isLoggable) {
            Log.d("FirebaseCrashlytics", message, null);
        }
        // This flag makes ReportCallback wait before completing reports sent during the first two
        // seconds.
        boolean recentlyStarted = SystemClock.elapsedRealtime() - this.startTime < 2000;
        Priority priority = Priority.HIGHEST;
        this.transport.schedule(new TransportEvent(pendingReport.payload, priority, null), new ReportCallback(recentlyStarted, this, taskCompletionSource, pendingReport));
    }
}
