/*
 * Completion step for an AdSlot wait in InlineAdBase.show. It attaches the request and container
 * to the session and registers the caller's listener. A failed load completes without a view, and
 * a native timeout also triggers an immediate reload. A loaded session gets a view from
 * createView, with callbacks and a native reload 15 seconds later; the view is then attached to
 * the container and onCompleted is called.
 */
package ads.inline;

import app.view.Preconditions2;

import android.app.Activity;
import android.view.View;

import com.android.haki.ads.base.HakiAdView;

import kotlinx.coroutines.Job;

import app.util.DrawableBitmapUtils;

import app.referrer2.TimberTreeExtensionsKt;

import java.util.concurrent.TimeUnit;

import ads.callbacks.SessionCallback;

import app.jobs.JobCallback;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Ref;

public final class InlineLoadCallback implements Function1 {
    public final AdEventListener listener;
    public final AdRequest2 request;
    public final Activity activity;
    public final InlineAdBase ad;
    public final HakiAdView adView;
    public final Function1 onCompleted;
    /**
     * Shared with show(), so this reads the slot after any replacement made there.
     */
    public final Ref.ObjectRef slotRef;

    public InlineLoadCallback(InlineAdBase inlineAdBase, AdRequest2 adRequest, HakiAdView hakiAdView, AdEventListener adEventListener, Function1 onCompleted, Activity activity, Ref.ObjectRef slotRef) {
        this.ad = inlineAdBase;
        this.request = adRequest;
        this.adView = hakiAdView;
        this.listener = adEventListener;
        this.onCompleted = onCompleted;
        this.activity = activity;
        this.slotRef = slotRef;
    }

    @Override
    public final Object invoke(Object obj) {
        AdSession adSession = (AdSession) obj;
        Intrinsics.checkNotNullParameter(adSession, "session");
        TimberTreeExtensionsKt.logDebugString("Ad đã load xong", this.ad.getLog());
        // Request and container are set before the branch, so failed sessions reach onCompleted
        // carrying them too.
        adSession.request = this.request;

        adSession.view = this.adView;
        // Adds the caller's listener to the session's root listener, so later ad events reach it.
        DrawableBitmapUtils.addListener(adSession.rootListener, this.listener);


        // When loaded is false the session is completed without creating any view; a view is
        // built only when loaded is true.
        if (!adSession.loaded) {
            // Only a native ad that timed out is reloaded, with a delay of 0 ms; other failure
            // states just complete.
            if (adSession.state == AdLoadState.TIMEOUT) {
                if (this.ad.type().isNative()) {
                    AdSlot adSlot = (AdSlot) this.slotRef.element;
                    this.ad.scheduleReload(adSlot, TimeUnit.SECONDS.toMillis(0));
                }
            }

            TimberTreeExtensionsKt.logVerboseString("load ad thất bại, kết thúc tiến trình " + adSession, this.ad.getLog());
            TimberTreeExtensionsKt.logInfoString("load thất bại: " + adSession.state, this.ad.getLog());
            this.onCompleted.invoke(adSession);
            return Unit.INSTANCE;
        }

        View view = this.ad.createView(this.activity, adSession);

        // Registers a callback on the new view that requests a layout pass on its root view.
        Preconditions2.addCallback(view, v -> { view.getRootView().requestLayout(); return Unit.INSTANCE; });

        Preconditions2.addFlaggedCallback(view, true, new SessionCallback(adSession, 1));


        AdSlot adSlot = (AdSlot) this.slotRef.element;
        if (this.ad.type().isNative()) {
            // Native ads schedule a reload 15000 ms later. The returned job is handed to a
            // JobCallback registered on the same view.
            Job job = this.ad.scheduleReload(adSlot, TimeUnit.SECONDS.toMillis(15));
            Preconditions2.addCallback(view, new JobCallback(job, 3));


        }

        // The view goes into the container only after its callbacks are registered.
        this.adView.attachView(view);

        // dismissed is set only on this success path, before onCompleted sees the session.
        adSession.dismissed = true;
        TimberTreeExtensionsKt.logDebugString("AdView đã được inflate và hiển thị lên UI " + view, this.ad.getLog());
        this.onCompleted.invoke(adSession);
        return Unit.INSTANCE;
    }
}
