/*
 * Function used in two modes, chosen by the id. Mode 0 is given the listener's AdLoadCallback and
 * sets its onShown to a mode 1 instance. Mode 1 stamps AdFrequencyInterceptor.lastShownTime with
 * the current time, but only when the interceptor's ad is an interstitial.
 */
package ads.interceptor;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import com.android.haki.ads.base.AdType;

import ads.inline.AdLoadCallback;

import ads.inline.AdSession;

public final class InterstitialTimestampAction implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ AdFrequencyInterceptor this$0;

    public /* synthetic */ InterstitialTimestampAction(AdFrequencyInterceptor adFrequencyInterceptor, int classId) {
        this.$r8$classId = classId;
        this.this$0 = adFrequencyInterceptor;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        // Ids other than 0 fall into the mode 1 branch.
        switch (this.$r8$classId) {
            case 0:
                AdLoadCallback addVisitor = (AdLoadCallback) obj;
                Intrinsics.checkNotNullParameter(addVisitor, "$this$addVisitor");
                addVisitor.onShown = new InterstitialTimestampAction(this.this$0, 1);
                break;
            default:
                Intrinsics.checkNotNullParameter((AdSession) obj, "it");
                // Shows of other ad types leave the timestamp untouched, so they never delay an
                // interstitial.
                if (this.this$0.ad.type() == AdType.INTERSTITIAL) {
                    AdFrequencyInterceptor.lastShownTime = System.currentTimeMillis();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
