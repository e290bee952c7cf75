/*
 * A single callback class serving many library callback interfaces: each instance carries a kind
 * number and two captured objects, and whichever interface method the library calls casts those
 * objects to the types that method expects and forwards to the real work. Covered paths include
 * Remote Config fetch continuations and real-time connection handling, event-store batch loading
 * with metadata, upload cleanup, version-entry creation, media3 analytics and track-selection
 * dispatch, mediation reward forwarding and completer scheduling. The kind and both objects are
 * fixed at construction. The caller must pair the kind with objects of the matching types, or the
 * casts throw ClassCastException when the callback fires.
 */
package ads.admob;

import kotlin.Unit;

import ops.Operation;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.applovin.mediation.adapters.GoogleAdManagerMediationAdapter;
import com.applovin.mediation.adapters.GoogleMediationAdapter;
import com.ct3.databinding.FragmentAddContactBinding;
import com.ct3.screen.addcontact.AddContactFragment;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException;
import com.hjq.permissions.OnPermissionCallback;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import guard.GuardedWork;
import eventstore.StoreFunction;
import handlers.Payload;
import handlers.PayloadHandler;
import app.compat.Notifiable;
import factories.InstanceFactory;
import futures.Completer;
import futures.FutureResolver;
import futures.PendingFuture;
import di.DependencyContainer;
import extractors.VersionSource;
import eventstore.EventStore;
import eventstore.StoreConfig;
import eventstore.StoredEvent;
import eventstore.MetadataEntry;
import transport.DeliveryContext;
import transport.EventBuilder;
import delivery.Priority;
import upload.UploadScheduler;
import metrics.DropReason;
import app.work.FlagSetter;
import app.work.ImmediateExecutor;
import jobs.CompleterRunnable;
import jobs.IntentFinisher;
import jobs.PendingRequests;
import app.remoteconfig.FetchHandler;
import app.remoteconfig.RealtimeHttpClient;
import app.remoteconfig.MetadataStore;
import app.remoteconfig.ConfigSnapshot;
import app.remoteconfig.RemoteConfigFetcher;
import collections.CompactMap;
import versions.VersionEntry;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import app.ui.callbacks.ViewActionHandler;
import app.addcontact.AddContactAction;
import app.addcontact.AddContactViewModel;
import app.ui.LogUtils;
import text.StringHashUtils;
import androidx.lifecycle.ViewModelKt;

/*
 * The callbacks of ChainedCallback that the minifier merged in from libraries (media3 analytics and track
 * selection, DataTransport event store, Play-services Tasks, Google mediation adapters, and others under R8
 * names). The served libraries hold them themselves and nothing in the app builds them; the bodies stand here
 * as they were, outside the build (build-excludes.txt).
 */
final class ChainedCallbackLibraryKinds implements NativeAd.OnNativeAdLoadedListener, GuardedWork, StoreFunction, OnCompleteListener, Continuation, PayloadHandler, Notifiable, OnPermissionCallback, InstanceFactory, FutureResolver, SuccessContinuation, ListenerSet.Event, ListenerSet.IterationFinishedEvent, DefaultTrackSelector.TrackInfo.Factory, OnUserEarnedRewardListener {
    // Selects which of the callback behaviours below this instance performs.
    public final int kind;
    /**
     * First captured object, such as an executor, a fetch handler, an event store or an analytics
     * event time. Its type depends on which interface method is called and, for shared methods, on
     * the kind.
     */
    public final Object primary;
    /**
     * Second captured object, the argument paired with primary, such as a date, a map of counts, a
     * metadata list or an intent.
     */
    public final Object secondary;

    /**
     * General constructor. Nothing here checks that kind, primary and secondary agree; a mismatch
     * only shows when a method casts them.
     */
    ChainedCallbackLibraryKinds(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Fixes kind 10 for attachCompleter. The click action must be a Kotlin Lambda, or the cast
     * throws ClassCastException here rather than later.
     */
    ChainedCallbackLibraryKinds(Executor executor, Function0 clickAction) {
        this.kind = 10;
        this.primary = executor;
        this.secondary = (Lambda) clickAction;
    }

    /**
     * Hands the same payload to both handlers, primary first. If the first handler throws, the
     * second never sees the payload.
     */
    @Override // handlers.PayloadHandler
    public final void handle(Payload payload) {
        ((PayloadHandler) this.primary).handle(payload);
        ((PayloadHandler) this.secondary).handle(payload);
    }

    /**
     * Completes the primary Operation before calling run on the secondary, so whatever run does
     * happens after completion.
     */
    @Override // app.compat.Notifiable
    public final void notifyChanged() {
        ((Operation) this.primary).complete();
        ((androidx.fragment.app.g_2) this.secondary).run();
    }

    /**
     * Records the outcome of a Remote Config fetch in the metadata preferences. Success writes
     * status -1 and the given date's time. A throttling exception writes 2, and any other
     * exception writes 1. A failed task with no exception writes nothing. The task itself is
     * returned, so the chain continues with the same result.
     */
    private final Object recordFetchStatus(Task task) {
        FetchHandler fetchHandler = (FetchHandler) this.primary;
        Date date = (Date) this.secondary;
        // Calling getClass on a null handler throws NullPointerException here, before any
        // preference is touched.
        fetchHandler.getClass();
        if (task.isSuccessful()) {
            MetadataStore metadataStore = fetchHandler.metadata;
            // Each write holds the metadata lock, so the edit and apply run as one step against
            // other holders of that lock.
            synchronized (metadataStore.lock) {
                metadataStore.prefs.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
        } else {
            Exception exception = task.getException();
            if (exception != null) {
                if (exception instanceof FirebaseRemoteConfigFetchThrottledException) {
                    MetadataStore metadataStore2 = fetchHandler.metadata;
                    synchronized (metadataStore2.lock) {
                        metadataStore2.prefs.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    MetadataStore metadataStore3 = fetchHandler.metadata;
                    synchronized (metadataStore3.lock) {
                        metadataStore3.prefs.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        return task;
    }

    /**
     * Schedules the secondary action on the primary executor and returns at once with Unit. A
     * shared flag starts false and is handed to the runnable with the completer.
     */
    @Override // futures.FutureResolver
    public final Object attachCompleter(Completer completer) {
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        // The setter wraps the same flag that the runnable receives, and is registered below as
        // the cancellation listener.
        FlagSetter flagSetter = new FlagSetter(atomicBoolean, 1);
        ImmediateExecutor immediateExecutor = ImmediateExecutor.INSTANCE;
        PendingFuture pendingFuture = completer.cancellationFuture;
        // Without a cancellation future no listener is added, and the flag stays false unless
        // something else sets it.
        if (pendingFuture != null) {
            pendingFuture.addListener(flagSetter, immediateExecutor);
        }
        Executor executor = (Executor) this.primary;
        CompleterRunnable completerRunnable = new CompleterRunnable(atomicBoolean, completer, (Function0) ((Lambda) this.secondary));
        // The work runs wherever the executor places it, so this method never waits for the action
        // to finish.
        executor.execute(completerRunnable);
        return Unit.INSTANCE;
    }

    /**
     * Kind 26 builds track infos through DefaultTrackSelector.d, with an int array as the second
     * object. Every other kind uses DefaultTrackSelector.b with a String, so passing an array
     * under another kind fails the cast.
     */
    @Override // androidx.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public final List create(int i, TrackGroup trackGroup, int[] iArr) {
        switch (this.kind) {
            case 26:
                return DefaultTrackSelector.d((DefaultTrackSelector.Parameters) this.primary, (int[]) this.secondary, i, trackGroup, iArr);
            default:
                return DefaultTrackSelector.b((DefaultTrackSelector.Parameters) this.primary, (String) this.secondary, i, trackGroup, iArr);
        }
    }

    /**
     * Kind 1 deletes the events whose ids the iterable holds, in one statement. Any other kind
     * records dropped-event counts on the health store.
     */
    @Override // guard.GuardedWork
    public final Object execute() {
        switch (this.kind) {
            case 1:
                EventStore eventStore = (EventStore) ((UploadScheduler) this.primary).eventStore;
                eventStore.getClass();
                Iterable iterable = (Iterable) this.secondary;
                // An empty id list skips the database entirely, so no statement is compiled or
                // run.
                if (iterable.iterator().hasNext()) {
                    final String str2 = "DELETE FROM events WHERE _id in " + EventStore.joinIds(iterable);
                    eventStore.database().compileStatement(str2).execute();
                }
                return null;
            default:
                UploadScheduler uploadScheduler = (UploadScheduler) this.primary;
                uploadScheduler.getClass();
                // Each map entry is a key string and an Integer count, and each one gets its own
                // recordDropped call with the same drop reason.
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.secondary).entrySet()) {
                    ((EventStore) uploadScheduler.healthStore).recordDropped(((Integer) entry.getValue()).intValue(), DropReason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
    }

    /**
     * Builds a version entry named by the primary string. Its value comes from the context and
     * depends on the version source's kind, and stays an empty string whenever the data is
     * unavailable.
     */
    @Override // factories.InstanceFactory
    public final Object create(DependencyContainer dependencyContainer) {
        Context context = (Context) dependencyContainer.get(Context.class);
        String str = "";
        switch (((VersionSource) this.secondary).kind) {
            case 0:
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                // A null application info leaves the value empty instead of failing.
                if (applicationInfo != null) {
                    str = String.valueOf(applicationInfo.targetSdkVersion);
                }
                break;
            case 1:
                ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                if (applicationInfo2 != null) {
                    str = String.valueOf(applicationInfo2.minSdkVersion);
                }
                break;
            case 2:
                int i = Build.VERSION.SDK_INT;
                // Features are tested in order: television, watch, automotive, then embedded on
                // API 26 and later only. A device reporting both television and watch yields "tv".
                // A device matching none yields an empty value.
                str = context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : (i < 26 || !context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) ? "" : "embedded";
                break;
            default:
                // With no installer package the value stays empty. Otherwise the name passes
                // through FirebaseCommonRegistrar.a before it is stored.
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                if (installerPackageName != null) {
                    str = FirebaseCommonRegistrar.a(installerPackageName);
                    break;
                }
                break;
        }
        return new VersionEntry((String) this.primary, str);
    }

    /**
     * ListenerSet calls this once per registered listener, passing that listener as the argument.
     * Each kind casts the second object to its own event payload and forwards it, with the event
     * time, to the matching static collector helper. Kinds 15, 16 and 18 to 24 are listed. Every
     * other kind is treated as a track-selection-parameters event.
     */
    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 15:
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.primary;
                PlaybackParameters playbackParameters = (PlaybackParameters) this.secondary;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.U(eventTime, playbackParameters, analyticsListener);
                return;
            case 16:
                AnalyticsListener.EventTime eventTime2 = (AnalyticsListener.EventTime) this.primary;
                Player.Commands commands = (Player.Commands) this.secondary;
                AnalyticsListener analyticsListener2 = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.j0(eventTime2, commands, analyticsListener2);
                return;
            case 18:
                AnalyticsListener.EventTime eventTime3 = (AnalyticsListener.EventTime) this.primary;
                AudioAttributes audioAttributes = (AudioAttributes) this.secondary;
                AnalyticsListener analyticsListener3 = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.l0(eventTime3, audioAttributes, analyticsListener3);
                return;
            case 19:
                AnalyticsListener.EventTime eventTime4 = (AnalyticsListener.EventTime) this.primary;
                Metadata metadata = (Metadata) this.secondary;
                AnalyticsListener analyticsListener4 = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.e0(eventTime4, metadata, analyticsListener4);
                return;
            case 20:
                AnalyticsListener.EventTime eventTime5 = (AnalyticsListener.EventTime) this.primary;
                Tracks tracks = (Tracks) this.secondary;
                AnalyticsListener analyticsListener5 = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.h0(eventTime5, tracks, analyticsListener5);
                return;
            case 21:
                AnalyticsListener.EventTime eventTime6 = (AnalyticsListener.EventTime) this.primary;
                List list = (List) this.secondary;
                AnalyticsListener analyticsListener6 = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.Y(eventTime6, list, analyticsListener6);
                return;
            case 22:
                AnalyticsListener.EventTime eventTime7 = (AnalyticsListener.EventTime) this.primary;
                DeviceInfo deviceInfo = (DeviceInfo) this.secondary;
                AnalyticsListener analyticsListener7 = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.c0(eventTime7, deviceInfo, analyticsListener7);
                return;
            case 23:
                AnalyticsListener.EventTime eventTime8 = (AnalyticsListener.EventTime) this.primary;
                VideoSize videoSize = (VideoSize) this.secondary;
                AnalyticsListener analyticsListener8 = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.f(eventTime8, videoSize, analyticsListener8);
                return;
            case 24:
                AnalyticsListener.EventTime eventTime9 = (AnalyticsListener.EventTime) this.primary;
                CueGroup cueGroup = (CueGroup) this.secondary;
                AnalyticsListener analyticsListener9 = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.B(eventTime9, cueGroup, analyticsListener9);
                return;
            default:
                AnalyticsListener.EventTime eventTime10 = (AnalyticsListener.EventTime) this.primary;
                TrackSelectionParameters trackSelectionParameters = (TrackSelectionParameters) this.secondary;
                AnalyticsListener analyticsListener10 = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.r(eventTime10, trackSelectionParameters, analyticsListener10);
                return;
        }
    }

    /**
     * Runs after an iteration over the listeners and forwards the collector, the player, the
     * listener and the set of event flags, whatever the kind.
     */
    @Override // androidx.media3.common.util.ListenerSet.IterationFinishedEvent
    public final void invoke(Object obj, FlagSet flagSet) {
        DefaultAnalyticsCollector.G((DefaultAnalyticsCollector) this.primary, (Player) this.secondary, (AnalyticsListener) obj, flagSet);
    }


    /**
     * Loads one delivery batch. First up to loadBatchSize events are loaded for the context's own
     * priority, then the remaining room is filled from the other priorities in enum order. Finally
     * each event gets its stored metadata attached. For example, with a batch size of 200 and 150
     * events of the own priority, the next priority is asked for 50. If it returns 50, the
     * following priority finds no room and the loop stops.
     */
    @Override // eventstore.StoreFunction
    public final Object apply(Object obj) {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        EventStore eventStore = (EventStore) this.primary;
        StoreConfig storeConfig = eventStore.config;
        int i = storeConfig.loadBatchSize;
        DeliveryContext deliveryContext = (DeliveryContext) this.secondary;
        ArrayList events = eventStore.loadEvents(database, deliveryContext, i);
        for (Priority priority : Priority.values()) {
            // The context's own priority was already loaded above, so it is skipped here.
            if (priority != deliveryContext.priority) {
                int size = events.size();
                int i2 = storeConfig.loadBatchSize - size;
                // Once the batch is full, no further priorities are queried.
                if (i2 <= 0) {
                    break;
                }
                events.addAll(eventStore.loadEvents(database, deliveryContext.withPriority(priority), i2));
            }
        }
        HashMap hashMap = new HashMap();
        // Builds a single IN clause over all loaded ids; for ids 4, 9 and 12 it reads event_id IN
        // (4,9,12). One query then fetches the metadata of the whole batch.
        StringBuilder where = new StringBuilder("event_id IN (");
        for (int i3 = 0; i3 < events.size(); i3++) {
            where.append(((StoredEvent) events.get(i3)).id);
            if (i3 < events.size() - 1) {
                where.append(',');
            }
        }
        where.append(')');
        Cursor query = database.query("event_metadata", new String[]{"event_id", "name", "value"}, where.toString(), null, null, null, null);
        try {
            while (query.moveToNext()) {
                long j = query.getLong(0);
                // Metadata rows are grouped into one set per event id.
                Set set = (Set) hashMap.get(j);
                if (set == null) {
                    set = new HashSet();
                    hashMap.put(j, set);
                }
                set.add(new MetadataEntry(query.getString(1), query.getString(2)));
            }
        } finally {
            // The cursor is closed even if reading a row throws.
            query.close();
        }
        // The ListIterator replaces events in place, so batch order is kept. Events with no
        // metadata rows are left as loaded.
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            StoredEvent storedEvent = (StoredEvent) listIterator.next();
            if (hashMap.containsKey(storedEvent.id)) {
                EventBuilder builder = storedEvent.event.toBuilder();
                long j2 = storedEvent.id;
                for (MetadataEntry metadataEntry : (Set<MetadataEntry>) hashMap.get(j2)) {
                    builder.addMetadata(metadataEntry.name, metadataEntry.value);
                }
                // The rebuilt event keeps its id and delivery context; only the payload gains the
                // metadata.
                listIterator.set(new StoredEvent(j2, storedEvent.context, builder.build()));
            }
        }
        return events;
    }

    /**
     * The loaded native ad is ignored; nothing keeps a reference to it.
     */
    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public final void onNativeAdLoaded(NativeAd nativeAd) {
    }

    /**
     * Kind 28 forwards the reward to the ad-manager mediation adapter. Any other kind forwards it
     * to the plain mediation adapter, with the secondary string alongside.
     */
    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public final void onUserEarnedReward(RewardItem rewardItem) {
        switch (this.kind) {
            case 28:
                GoogleAdManagerMediationAdapter.a((GoogleAdManagerMediationAdapter) this.primary, (String) this.secondary, rewardItem);
                return;
            default:
                GoogleMediationAdapter.a((GoogleMediationAdapter) this.primary, (String) this.secondary, rewardItem);
                return;
        }
    }

    /**
     * Kind 5 drops a finished request from the pending map and passes the task on unchanged. Kind
     * 12 continues a fetch with the given header map, and kind 13 records the fetch status. Every
     * other kind handles a finished real-time connection attempt.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) throws Exception {
        int i = this.kind;
        Object second = this.secondary;
        Object first = this.primary;
        switch (i) {
            case 5:
                PendingRequests pendingRequests = (PendingRequests) first;
                String str = (String) second;
                // The removal holds the PendingRequests monitor, so it cannot interleave with code
                // that synchronizes on the same object.
                synchronized (pendingRequests) {
                    ((CompactMap) pendingRequests.requests).remove(str);
                }
                return task;
            case 12:
                return ((FetchHandler) first).fetchWithHeaders(task, 0L, (HashMap) second);
            case 13:
                return recordFetchStatus(task);
            default:
                // Opens the real-time stream from a connection task, resets retries and starts
                // auto-fetch on status 200, then cleans up and chooses between retrying and
                // reporting an error.
                RealtimeHttpClient client = (RealtimeHttpClient) first;
                Task connectionTask = (Task) second;
                Clock clock = client.clock;
                InputStream inputStream = null;
                Integer num = null;
                InputStream inputStream2 = null;
                try {
                    try {
                        // A failed connection task becomes an IOException, so the catch below
                        // treats it like any read failure.
                        if (!connectionTask.isSuccessful()) {
                            throw new IOException(connectionTask.getException());
                        }
                        HttpURLConnection httpURLConnection = (HttpURLConnection) connectionTask.getResult();
                        client.connection = httpURLConnection;
                        inputStream = httpURLConnection.getInputStream();
                        inputStream2 = client.connection.getErrorStream();
                        int responseCode = client.connection.getResponseCode();
                        num = Integer.valueOf(responseCode);
                        // Only a 200 response resets retriesRemaining to 8, clears the backoff and
                        // starts listening for updates.
                        if (responseCode == 200) {
                            synchronized (client) {
                                client.retriesRemaining = 8;
                            }
                            client.metadata.setBackoff(0, MetadataStore.NO_BACKOFF_TIME);
                            (client.autoFetch = client.startAutoFetch(client.connection)).listen();
                        }
                    } catch (IOException e) {
                        // In the background an I/O failure only resets the retry count. In the
                        // foreground it is logged, and the status stays null if it was never read.
                        if (client.inBackground) {
                            synchronized (client) {
                                client.retriesRemaining = 8;
                            }
                        } else {
                            Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e);
                        }
                    }
                } catch (Throwable th) {
                    // For any other throwable the same cleanup and retry-or-report choice run, and
                    // then the throwable is rethrown to the task.
                    client.closeStreams(inputStream, inputStream2);
                    synchronized (client) {
                        client.connectionRunning = false;
                    }
                    // A failure is recorded only in the foreground, when no status arrived or
                    // isRetryable accepts the status.
                    boolean failed = !client.inBackground && (num == null || RealtimeHttpClient.isRetryable(num));
                    if (failed) {
                        client.recordFailure(new Date(clock.currentTimeMillis()));
                    }
                    // The choice matches the normal path: a retry unless a non-retryable, non-200
                    // status is present, which is reported as a server exception instead.
                    if (failed || num == null || num.intValue() == 200) {
                        client.scheduleRetry();
                    } else {
                        String format = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", num);
                        if (num.intValue() == 403) {
                            format = RealtimeHttpClient.readErrorMessage(client.connection.getErrorStream());
                        }
                        client.propagateError(new FirebaseRemoteConfigServerException(num.intValue(), format, 0));
                    }
                    throw th;
                }
                // Streams are closed and connectionRunning is cleared before the next connection
                // can be scheduled.
                client.closeStreams(inputStream, inputStream2);
                synchronized (client) {
                    client.connectionRunning = false;
                }
                // A background attempt never records a failure. A foreground attempt that got no
                // status records one and then schedules a retry.
                boolean connectionFailed = !client.inBackground && (num == null || RealtimeHttpClient.isRetryable(num));
                if (connectionFailed) {
                    client.recordFailure(new Date(clock.currentTimeMillis()));
                }
                // Failures, a missing status and a finished 200 stream all schedule another
                // connection. Any other status is reported as a server error, using the
                // error-stream message for 403.
                if (connectionFailed || num == null || num.intValue() == 200) {
                    client.scheduleRetry();
                } else {
                    String format = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", num);
                    if (num.intValue() == 403) {
                        format = RealtimeHttpClient.readErrorMessage(client.connection.getErrorStream());
                    }
                    client.propagateError(new FirebaseRemoteConfigServerException(num.intValue(), format, 0));
                }
                // Clearing the connection and auto-fetch references means the next attempt starts
                // without stale state. The continuation itself always finishes with a completed
                // null task.
                client.connection = null;
                client.autoFetch = null;
                return Tasks.forResult(null);
        }
    }

    /**
     * Once the preceding step succeeds, the snapshot is stored as the fetcher's pending fetch, so
     * later callers get the same completed result. A completed task with that snapshot is
     * returned.
     */
    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        RemoteConfigFetcher remoteConfigFetcher = (RemoteConfigFetcher) this.primary;
        ConfigSnapshot configSnapshot = (ConfigSnapshot) this.secondary;
        Void unused = (Void) obj;
        // The pending fetch is replaced while holding the fetcher's monitor.
        synchronized (remoteConfigFetcher) {
            remoteConfigFetcher.pendingFetch = Tasks.forResult(configSnapshot);
        }
        return Tasks.forResult(configSnapshot);
    }

    /**
     * Finishes the captured intent through the primary finisher, whether the task succeeded,
     * failed or was cancelled.
     */
    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        ((IntentFinisher) this.primary).finish((Intent) this.secondary);
    }
}
