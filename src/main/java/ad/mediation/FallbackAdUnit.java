/*
 * Base for a mediation slot that pairs a required primary unit with an optional fallback and acts
 * as one AdUnit. Network and unit id come from the primary, and load loads only the primary. show
 * runs the primary with a ShowCompletionHandler as its completion, and that handler decides
 * whether the fallback is shown next or the caller's callback runs. Subclasses supply the logger
 * for the debug traces.
 */
package ad.mediation;

import ads.inline.AdEventListener;
import ads.inline.AdRequest2;
import ads.inline.AdUnit;

import app.referrer2.TimberTreeExtensionsKt;

import android.content.Context;

import com.android.haki.ads.base.Network;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public abstract class FallbackAdUnit implements AdUnit {

    public final AdUnit unit;
    /**
     * May be null; a fallback set on the request takes precedence when the show completes.
     */
    public final AdUnit fallback;

    public FallbackAdUnit(AdUnit unit, AdUnit fallback) {
        super();
        // Rejects a null primary at construction, because every delegating method dereferences it.
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.unit = unit;
        this.fallback = fallback;
    }

    /** The primary unit (mediation slots are read as pairs). */
    public final AdUnit getFirst() {
        return unit;
    }

    /** The fallback unit, or null. */
    public AdUnit getSecond() {
        return fallback;
    }

    @Override
    public final Network getNetwork() {
        return this.unit.getNetwork();
    }

    @Override
    public final String getUnitId() {
        return this.unit.getUnitId();
    }

    public abstract Timber.Tree getLogger();

    @Override
    public final void load() {
        Timber.Tree log = this.getLogger();
        Object current = this.unit;
        String message = "load unit: " + current + " fallback: " + this.fallback;
        TimberTreeExtensionsKt.logDebugTree(log, message);
        // The fallback is not loaded here; it is only asked to show after the primary's show
        // completes.
        this.unit.load();
    }

    @Override
    public final void show(Context activity, AdRequest2 request, AdEventListener listener, Function1 onCompleted) {
        AdRequest2 adRequest = request;
        Context activityContext = activity;
        Function1 completion = onCompleted;
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(onCompleted, "onCompleted");
        AdUnit owner = unit;
        Timber.Tree log = this.getLogger();
        String message = "show unit: " + unit + " fallback: " + fallback + " activity: " + activity + " request: " + request + " listener: " + listener;
        TimberTreeExtensionsKt.logDebugTree(log, message);
        // The caller's onCompleted is not handed to the primary directly; it is wrapped with this
        // pair, the request, the context and the listener so the handler can show the fallback
        // first.
        owner.show(activity, adRequest, listener, new ShowCompletionHandler(adRequest, this, activityContext, listener, completion));
    }

    @Override
    public final String toString() {
        Class<?> type = getClass();
        // Uses the runtime subclass's Kotlin simple name, giving text such as
        // BannerInlineAd(unit=..., fallback=null).
        return Reflection.getOrCreateKotlinClass(type).getSimpleName() + "(unit=" + unit + ", fallback=" + fallback + ")";
    }

    static {
        PropertyReference1Impl logProperty
                = new PropertyReference1Impl(FallbackAdUnit.class, "log", "getLog()Ltimber/log/Timber$Tree;", 0);
        Reflection.property1(logProperty);
    }
}
