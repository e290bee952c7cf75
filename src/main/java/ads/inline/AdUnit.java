package ads.inline;

import android.content.Context;

import com.android.haki.ads.base.AdType;
import com.android.haki.ads.base.Network;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An ad of one format on one network: the providers, the mediation slots that wrap them and the
 * interceptors of a placement all answer to it. show() always ends by calling onCompleted with
 * the session of that show, whether the ad was shown or not.
 */
public interface AdUnit {
    Network getNetwork();

    String getUnitId();

    AdType type();

    /** Starts loading ahead of a show; the next show takes the loaded ad. */
    void load();

    void show(Context context, AdRequest2 request, AdEventListener listener, Function1<? super AdSession, Unit> onCompleted);
}
