package app.callfinish;

import I7.x_2;

import com.android.haki.ads.base.HakiAdView;
import com.ct3.databinding.FragmentFinishBinding;
import com.ct3.screen.finish.CallFinishFragment;

/**
 * Coroutine body that loads the ad view in the finish screen's binding.
 */
public final class FinishAdLoader extends O7.i_2 implements V7.c_2 {
    public final CallFinishFragment this$0;

    public FinishAdLoader(CallFinishFragment callFinishFragment, M7.d_2 continuation) {
        super(2, continuation);
        this.this$0 = callFinishFragment;
    }

    @Override
    public final M7.d_2 create(Object obj, M7.d_2 continuation) {
        return new FinishAdLoader(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FinishAdLoader) create((p9.A_2) scope, (M7.d_2) continuation)).invokeSuspend(x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        N7.a_2 coroutineSingletons = N7.a_2.COROUTINE_SUSPENDED;
        C1.a_2.i0(obj);
        // Loading happens only while the fragment is added and has a context. A null binding or ad
        // view also skips it.
        if (this.this$0.isAdded() && this.this$0.getContext() != null) {
            FragmentFinishBinding fragmentFinishBinding = (FragmentFinishBinding) this.this$0.getBinding();
            HakiAdView hakiAdView = fragmentFinishBinding != null ? fragmentFinishBinding.adView : null;
            if (hakiAdView != null) {
                HakiAdView.loadAd$default(hakiAdView, null, 7);
            }
        }
        return x_2.a;
    }
}
