/*
 * Coroutine body that pauses the view model's player and then clears the playing flag on every row
 * in the shared state. Both steps sit in one try block, so a failure while pausing skips the state
 * update. The error is printed and not rethrown. In the code shown, PlayRingtoneJob launches it on
 * the main dispatcher when the row it was given is already marked playing.
 */
package ringtone;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PausePlaybackJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RingtoneViewModel viewModel;

    public PausePlaybackJob(RingtoneViewModel ringtoneViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = ringtoneViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PausePlaybackJob(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PausePlaybackJob job = (PausePlaybackJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object obj2 = obj;
        ResultKt.throwOnFailure(obj2);
        try {
            // getPlayer builds a player if none exists, so pausing after a release creates a
            // fresh, idle player rather than failing.
            this.viewModel.getPlayer().pause();
            MutableStateFlow state = this.viewModel.state;
            Object value;
            ArrayList arrayList;
            // Clear the playing flag on every item, retrying until the update is accepted.
            do {
                value = state.getValue();
                arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) value, 10));
                for (Object next : (Iterable) value) {
                    RingtoneDataItem item = (RingtoneDataItem) next;
                    // Mask 5 has bit 1 set and bit 2 clear, so each row keeps its status and takes
                    // the passed false as its playing flag. The null status argument is discarded.
                    arrayList.add(RingtoneDataItem.copy(item, (DownloadStatus) null, false, 5));
                }
            } while (!state.compareAndSet(value, (Object) arrayList));
        } catch (Exception e) {
            // The error is printed and swallowed, and the coroutine still completes with Unit.
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
