/*
 * Coroutine block that asks the finish screen's ad view to load an ad. It takes no input, so
 * create only makes a fresh instance bound to the same fragment, and invokeSuspend runs straight
 * through without suspending.
 */
package app.callfinish;

import kotlin.Unit;

import com.android.haki.ads.base.HakiAdView;
import com.ct3.databinding.FragmentFinishBinding;
import com.ct3.screen.finish.CallFinishFragment;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class FinishAdLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CallFinishFragment this$0;

    public FinishAdLoader(CallFinishFragment callFinishFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = callFinishFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FinishAdLoader(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FinishAdLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The coroutine can run after the fragment has left its host; isAdded and a non-null
        // context must both hold before the binding is read.
        if (this.this$0.isAdded() && this.this$0.getContext() != null) {
            FragmentFinishBinding fragmentFinishBinding = (FragmentFinishBinding) this.this$0.getBinding();
            // A null binding leaves hakiAdView null, and then no load is requested and the block
            // just returns Unit.
            HakiAdView hakiAdView = fragmentFinishBinding != null ? fragmentFinishBinding.adView : null;
            if (hakiAdView != null) {
                hakiAdView.loadAd();
            }
        }
        return Unit.INSTANCE;
    }
}
