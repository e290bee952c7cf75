package ads.interceptor;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import ads.inline.AdSession;
import com.android.haki.ads.base.EmptyAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Debug builds: completion of a show that explains on screen why no ad was served (an error as a
 * toast, an empty or disabled ad as a label on its view), then runs the caller's completion.
 */
public final class DebugLabelAction implements Function1 {
    public final Context context;
    public final Function1 onCompleted;
    public final DebugInterceptor interceptor;

    public DebugLabelAction(Context context, Function1 onCompleted, DebugInterceptor interceptor) {
        this.context = context;
        this.onCompleted = onCompleted;
        this.interceptor = interceptor;
    }

    @Override
    public final Object invoke(Object obj) {
        AdSession session = (AdSession) obj;
        if (session.error != null && context != null) {
            Toast.makeText(context, session.error + " - " + session.getMessage(), Toast.LENGTH_SHORT).show();
        }
        onCompleted.invoke(session);
        View view = session.view;
        Object ad = interceptor.getRootAd();
        if (view != null && ad instanceof EmptyAd) {
            String name = interceptor.manager.placementId + " - " + interceptor.manager.adType;
            String reason;
            if (ad instanceof EmptyAd.LocalDisabled) {
                reason = "HakiOS enable: false";
            } else if (ad instanceof EmptyAd.RemoteDisabled) {
                reason = "Haki_ads_activate: false";
            } else if (ad instanceof EmptyAd.PlacementDisabled) {
                reason = "enable: false";
            } else {
                reason = ((EmptyAd) ad).getMessage();
            }
            interceptor.postMessage(view, name + " - " + reason);
        }
        return Unit.INSTANCE;
    }
}
