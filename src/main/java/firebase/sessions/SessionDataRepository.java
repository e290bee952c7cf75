/*
 * Holds session data read from a preference store. The constructor builds sessionDetailsFlow as
 * two FlowOperator stages over the store's data. It then launches a FlowCollectJob right away in a
 * new scope made from backgroundDispatcher, so collection starts as soon as the object exists.
 */
package firebase.sessions;

import kotlin.coroutines.EmptyCoroutineContext;
import app.datastore.PrefStore;
import app.flow.FlowStep;
import app.state.DataFlow;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;

public final class SessionDataRepository {
    public final AtomicReference cachedSessionConfig;
    public final CoroutineContext backgroundDispatcher;
    public final PrefStore dataStore;
    public final FlowOperator sessionDetailsFlow;

    public SessionDataRepository(CoroutineContext backgroundDispatcher, PrefStore dataStore) {
        Intrinsics.checkNotNullParameter(backgroundDispatcher, "backgroundDispatcher");
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");
        this.backgroundDispatcher = backgroundDispatcher;
        this.dataStore = dataStore;
        // Starts holding null.
        this.cachedSessionConfig = new AtomicReference();
        DataFlow data = dataStore.getData();
        FlowStep operator = new FlowStep(3, null, 2);
        FlowOperator upstream = new FlowOperator(2, data, operator);
        // The outer stage wraps the upstream stage and this repository, which it is handed as its
        // third argument.
        this.sessionDetailsFlow = new FlowOperator(0, upstream, this);
        // The launch happens in the constructor, after every field is assigned, so the job sees a
        // fully set repository.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(backgroundDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlowCollectJob(this, null));
    }
}
