/*
 * Keeps at most one fetch Task for a FetchedConfig. loadConfig returns a successful cached result
 * without blocking. Otherwise it calls ensureFetch to reuse or start a fetch, then blocks in
 * awaitTask; any failure or timeout returns null. The listener executor is static and shared by
 * every instance.
 */
package app.remoteconfig;

import app.network.ContentTypeConverter;
import app.common.ConfigFetchCallable;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Keeps the task that reads the {@link FetchedConfig} through the {@link FetchHandler}
 * and waits for it when no successful result is cached yet.
 */
public final class RemoteConfigFetcher {

    public final Executor executor;
    public final FetchHandler fetchHandler;
    public static final androidx.media3.exoplayer.offline.a_2 listenerExecutor = new androidx.media3.exoplayer.offline.a_2();
    public static final HashMap configCache = new HashMap();
    public Task pendingFetch;

    public RemoteConfigFetcher(Executor executor, FetchHandler fetchHandler) {
        this.executor = executor;
        this.fetchHandler = fetchHandler;
        this.pendingFetch = null;
    }

    /**
     * Registers one listener object for success, failure and cancellation, then waits on its
     * CountDownLatch. The wait count is fixed at 5 and only the unit comes from the caller, so
     * SECONDS means five seconds.
     */
    public static <T> T awaitTask(Task<T> task, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        ContentTypeConverter countDownLatch = new ContentTypeConverter(14);
        androidx.media3.exoplayer.offline.a_2 listenerExecutor = RemoteConfigFetcher.listenerExecutor;
        task.addOnSuccessListener(listenerExecutor, countDownLatch);
        task.addOnFailureListener(listenerExecutor, countDownLatch);
        task.addOnCanceledListener(listenerExecutor, countDownLatch);
        if (!((CountDownLatch) countDownLatch.value).await(5L, timeUnit)) {
            throw new TimeoutException("Task await timed out.");
        }
        // A failed or cancelled task ends here and is wrapped in an ExecutionException with the
        // task's exception.
        if (task.isSuccessful()) {
            return task.getResult();
        }
        throw new ExecutionException(task.getException());
    }

    /**
     * Synchronized so concurrent callers share one in-flight fetch. A new fetch starts only when
     * none exists or the last one completed without success. A successful task is kept for every
     * later call.
     */
    public synchronized Task ensureFetch() {
        Task task = this.pendingFetch;
        if (task == null || (task.isComplete() && !this.pendingFetch.isSuccessful())) {
            Executor executor = this.executor;
            FetchHandler pFile = this.fetchHandler;
            this.pendingFetch = Tasks.call(executor, new ConfigFetchCallable(pFile, 2));
        }
        return this.pendingFetch;
    }

    public final FetchedConfig loadConfig() {
        // Fast path under the lock: a successful result is returned without waiting.
        synchronized(this) {
            Task pendingFetch = this.pendingFetch;
            if (pendingFetch != null && pendingFetch.isSuccessful()) {
                return (FetchedConfig) this.pendingFetch.getResult();
            }
        }

        // Runs outside the lock, so the blocking wait never holds the monitor. ensureFetch takes
        // the lock only briefly.
        try {
            return (FetchedConfig) awaitTask(this.ensureFetch(), TimeUnit.SECONDS);
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            // Interrupts, failures and timeouts all end up as null, so callers must handle a
            // missing config.
            Log.d("FirebaseRemoteConfig", "Reading from storage file failed.", e);
            return null;
        }
    }
}
