/*
 * Redraws the call-type bottom sheet each time a CallType selection is delivered. create stores
 * the value in selectedType, and invoke builds a fresh instance for each value and runs
 * invokeSuspend at once. invokeSuspend calls no suspending function, so it always completes
 * synchronously. A null selection dims and disables Apply. A non-null one enables Apply and marks
 * the row keyed by that value while clearing every other row.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import android.widget.LinearLayout;
import com.ct3.databinding.DialogBottomSheetCallTypeBinding;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CallTypeSheetUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, and read once by invokeSuspend on the same instance.
     */
    public Object selectedType;

    public final DialogBottomSheetCallTypeBinding binding;

    public CallTypeSheetUpdater(DialogBottomSheetCallTypeBinding binding, Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CallTypeSheetUpdater callTypeSheetUpdater = new CallTypeSheetUpdater(binding, continuation);
        callTypeSheetUpdater.selectedType = obj;
        return callTypeSheetUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CallTypeSheetUpdater callTypeSheetUpdater = (CallTypeSheetUpdater) create((CallType) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The return value of invokeSuspend is dropped and Unit is returned instead. Nothing is
        // lost, because the body never suspends.
        callTypeSheetUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CallType callType = (CallType) this.selectedType;
        DialogBottomSheetCallTypeBinding dialogBottomSheetCallTypeBinding = this.binding;
        // On a null selection only the Apply button changes, at half alpha and disabled. The rows
        // keep whatever state they last had.
        if (callType != null) {
            dialogBottomSheetCallTypeBinding.tvApply.setAlpha(1.0f);
            dialogBottomSheetCallTypeBinding.tvApply.setEnabled(true);
            // The map is rebuilt on every call from the current binding. The EVERYONE key is
            // paired with the group-named views.
            Map mapOf = MapsKt.mapOf(new Pair[]{new Pair(CallType.CONTACT, new CallTypeOptionHolder(dialogBottomSheetCallTypeBinding.llContact, dialogBottomSheetCallTypeBinding.radioContact, dialogBottomSheetCallTypeBinding.ivContact, dialogBottomSheetCallTypeBinding.tvContact)), new Pair(CallType.EVERYONE, new CallTypeOptionHolder(dialogBottomSheetCallTypeBinding.llEveryone, dialogBottomSheetCallTypeBinding.radioGroup, dialogBottomSheetCallTypeBinding.ivGroup, dialogBottomSheetCallTypeBinding.tvGroup))});
            for (Map.Entry entry : (Set<Map.Entry>) mapOf.entrySet()) {
                CallType callType2 = (CallType) entry.getKey();
                CallTypeOptionHolder callTypeOptionHolder = (CallTypeOptionHolder) entry.getValue();
                // Example: with EVERYONE selected, the contact row gets false for selected, icon
                // and radio, and the everyone row gets true for all three.
                boolean z = callType2 == callType;
                LinearLayout linearLayout = callTypeOptionHolder.layout;
                linearLayout.setSelected(z);
                callTypeOptionHolder.icon.setSelected(z);
                callTypeOptionHolder.radio.setChecked(z);
                android.support.v4.media.session.b_2.setSelectedBold(callTypeOptionHolder.text, z);
            }
        } else {
            dialogBottomSheetCallTypeBinding.tvApply.setAlpha(0.5f);
            dialogBottomSheetCallTypeBinding.tvApply.setEnabled(false);
        }
        return Unit.INSTANCE;
    }
}
