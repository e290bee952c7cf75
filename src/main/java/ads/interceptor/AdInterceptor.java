/*
 * Base for decorators that wrap another AdUnit together with a Placement. Unit id, network, type
 * and load pass straight to the wrapped unit. A show runs through intercept and then load2, which
 * logs and calls show on the wrapped unit. Subclasses override show or intercept to change the
 * listener before the call goes down. Interceptors can wrap other interceptors, forming a chain
 * whose innermost unit getRootAd returns.
 */
package ads.interceptor;

import ads.inline.AdEventListener;
import ads.inline.AdRequest2;
import ads.inline.AdSession;
import ads.inline.AdUnit;
import ads.inline.InlineAdFormat;
import app.core.resolve.Placement;
import app.referrer2.TimberTreeExtensionsKt;

import android.content.Context;

import com.android.haki.ads.base.AdType;
import com.android.haki.ads.base.Network;

import timber.log.Timber;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public abstract class AdInterceptor implements InlineAdFormat {
    /**
     * The wrapped unit, which may itself be an AdInterceptor.
     */
    public final AdUnit ad;
    public final Placement manager;

    static {
        // Property reference for the "log" delegate; the result is not kept.
        Reflection.property1(new PropertyReference1Impl(AdInterceptor.class, "log", "getLog()Ltimber/log/Timber$Tree;", 0));
    }

    public AdInterceptor(Placement placement, AdUnit adUnit) {
        this.manager = placement;
        this.ad = adUnit;
    }

    @Override
    public final String getUnitId() {
        return this.ad.getUnitId();
    }

    @Override
    public final Network getNetwork() {
        return this.ad.getNetwork();
    }

    /**
     * A show passes intercept, where an interceptor adds its own handling, then load2, which
     * hands it on to the wrapped unit.
     */
    @Override
    public void show(Context activity, AdRequest2 request, AdEventListener listener, Function1 onCompleted) {
        intercept(activity, request, listener, onCompleted);
    }

    public void intercept(Context activity, AdRequest2 request, AdEventListener listener, Function1<? super AdSession, Unit> onCompleted) {
        load2(activity, request, listener, onCompleted);
    }

    public void load2(Context activity, AdRequest2 request, AdEventListener listener, Function1<? super AdSession, Unit> onCompleted) {
        TimberTreeExtensionsKt.logDebug(getLog(), "show activity: " + activity + ", request: " + request + ", listener: " + listener);
        this.ad.show(activity, request, listener, onCompleted);
    }

    public final AdUnit getRootAd() {
        AdUnit adUnit = this.ad;
        // Recurses through each wrapping layer. For example, an interceptor around an interceptor
        // around a plain unit returns that plain unit.
        return adUnit instanceof AdInterceptor ? ((AdInterceptor) adUnit).getRootAd() : adUnit;
    }

    /**
     * Each subclass supplies its own tagged logger, which load and load2 write through.
     */
    public abstract Timber.Tree getLog();

    public final boolean isEmpty() {
        // Reads the wrapped unit's type, which in a chain is whatever the next layer reports.
        return this.ad.type() == AdType.EMPTY;
    }

    @Override
    public final void load() {
        TimberTreeExtensionsKt.logDebug(getLog(), "load");
        this.ad.load();
    }

    @Override
    public final AdType type() {
        return this.ad.type();
    }
}
