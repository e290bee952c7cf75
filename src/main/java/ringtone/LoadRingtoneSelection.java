/*
 * Coroutine body that marks which ringtone row matches a given file URI and publishes the updated
 * rows into the view model's state. It reads the current rows, or builds fresh ones from the view
 * model's ringtone list when the state is empty. It then recomputes every row's status and writes
 * the result with compare-and-set. If another writer changes the state in the meantime, the whole
 * pass is redone on the newer value.
 */
package ringtone;

import kotlin.Unit;

import android.net.Uri;

import com.ct3.data.model.Ringtone;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LoadRingtoneSelection extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RingtoneViewModel viewModel;
    public final Uri uri;

    public LoadRingtoneSelection(RingtoneViewModel ringtoneViewModel, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.viewModel = ringtoneViewModel;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadRingtoneSelection(viewModel, uri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation, runs its body directly, and
        // returns Unit.
        LoadRingtoneSelection selection = (LoadRingtoneSelection) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        selection.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        RingtoneViewModel ringtoneViewModel = this.viewModel;
        MutableStateFlow state = ringtoneViewModel.state;
        Object value;
        ArrayList arrayList2;
        // Compare-and-set loop: the new list is stored only if the state still holds the value
        // read at the top of the loop. Otherwise the rows are recomputed from the newer value.
        do {
        value = state.getValue();
        // An empty state is rebuilt from the known ringtones.
        List list2 = (List) (((List) value).isEmpty() ? null : value);
        if (list2 == null) {
            ArrayList arrayList = ringtoneViewModel.ringtones;
            // Sized from the source collection. The default of 10 applies only to iterables that
            // are not collections.
            ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            list2 = items;
            for (Ringtone ringtone : (ArrayList<Ringtone>) arrayList) {
                // Rebuilt rows start unselected and not playing, and the loop below assigns their
                // real status.
                items.add(new RingtoneDataItem(DownloadStatus.UNSELECTED, false, ringtone));
            }
        }
        arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list2, 10));
        for (RingtoneDataItem item : (List<RingtoneDataItem>) list2) {
            String absolutePath = item.ringtone.getFile().getAbsolutePath();
            Uri uri = this.uri;
            // A row whose file path equals the URI's path becomes SELECTED. Any other row becomes
            // NOT_DOWNLOADED if its ringtone is not downloaded and UNSELECTED if it is. With a
            // null uri the comparison is against null, so no row is selected. Example: uri path
            // /r/a.mp3 selects only the row whose file is /r/a.mp3.
            DownloadStatus status = Intrinsics.areEqual(absolutePath, uri != null ? uri.getPath() : null) ? DownloadStatus.SELECTED : !item.ringtone.isDownloaded() ? DownloadStatus.NOT_DOWNLOADED : DownloadStatus.UNSELECTED;
            // Mask 6 has bit 2 set and bit 1 clear, so the row takes the new status, the passed
            // false is ignored, and the row's playing flag is kept.
            arrayList2.add(RingtoneDataItem.copy(item, status, false, 6));
        }
        state.getClass();
        } while (!state.compareAndSet(value, arrayList2));
        return Unit.INSTANCE;
    }
}
