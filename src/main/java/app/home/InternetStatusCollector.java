/*
 * Receives each connectivity value from a flow and compares it with the previous value kept in
 * MainActivity.settings. When the value changes from second to first, it launches loadHomeState
 * for the activity's MainViewModel on the IO dispatcher.
 */
package app.home;

import kotlin.Unit;

import com.ct3.screen.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

import player.SharedInstances;

import timber.log.Timber;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import androidx.lifecycle.ViewModelKt;

/**
 * Reloads the home data when the connection comes back after having been lost.
 */
public final class InternetStatusCollector
    implements FlowCollector {

    public final MainActivity activity;

    public InternetStatusCollector(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        SharedInstances status = (SharedInstances) value;
        MainActivity mainActivity = this.activity;
        // The reload fires only on the transition itself. A first that follows another first does
        // nothing, because settings already holds first.
        if (Intrinsics.areEqual(
                mainActivity.settings,
                SharedInstances.second
            ) &&
            Intrinsics.areEqual(status, SharedInstances.first)
        ) {
            Timber.Forest.d(
                "Internet reconnected, fetching all data",
                new Object[0]
            );
            MainViewModel mainViewModel =
                mainActivity.getViewModel();
            // The load runs in the view model's scope, so it is cancelled when the view model is
            // cleared rather than when this collector stops.
            BuildersKt.launch(
                ViewModelKt.getViewModelScope(mainViewModel),
                Dispatchers.getIO(),
                CoroutineStart.DEFAULT,
                (scope, loadContinuation) -> LoadHomeState.loadHomeState(
                    mainViewModel,
                    (Continuation) loadContinuation
                )
            );
        }
        // The value is stored on every emission, whether or not a reload was launched, so the next
        // value is compared against this one.
        mainActivity.settings = status;
        return Unit.INSTANCE;
    }
}
