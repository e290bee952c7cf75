/*
 * Function used in two modes, chosen by the id. Mode 0 sets an AdLoadCallback's onDismissed to a
 * mode 1 instance. Mode 1 runs when an ad is dismissed and calls load on the AdReloadInterceptor,
 * so a new ad is ready for the next show. Banner and empty placement types are left alone.
 */
package ads.interceptor;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import com.android.haki.ads.base.AdType;

import app.referrer2.TimberTreeExtensionsKt;

import ads.inline.AdLoadCallback;

import ads.inline.AdSession;

public final class ReloadAction implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ AdReloadInterceptor this$0;

    public /* synthetic */ ReloadAction(AdReloadInterceptor adReloadInterceptor, int classId) {
        this.$r8$classId = classId;
        this.this$0 = adReloadInterceptor;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                AdLoadCallback addVisitor = (AdLoadCallback) obj;
                Intrinsics.checkNotNullParameter(addVisitor, "$this$addVisitor");
                // Mode 0 replaces any earlier onDismissed on this callback.
                addVisitor.onDismissed = new ReloadAction(this.this$0, 1);
                break;
            default:
                AdSession it = (AdSession) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                AdReloadInterceptor adReloadInterceptor = this.this$0;
                // The type comes from the placement manager and not from the dismissed session.
                AdType type = (AdType) adReloadInterceptor.manager.adType.value;
                // Banners and empty placements are not preloaded again
                if (!type.isBanner() && !type.isEmpty()) {
                    TimberTreeExtensionsKt.logDebugString("Load sẵn preload ad mới cho " + adReloadInterceptor.manager, adReloadInterceptor.getLog());
                    // The new load starts on every dismissal of a non-banner, non-empty placement.
                    adReloadInterceptor.load();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
