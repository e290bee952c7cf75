/*
 * Passes each request to the next interceptor, which is an AdFrequencyInterceptor. The completion
 * callback is wrapped in an ActionCallback (mode 5) with the context and this interceptor, but
 * only once the HakiEnvironment initialized flag is set; before that the completion passes through
 * untouched. postMessage queues a ViewPostAction carrying a message onto a view, and only for
 * HakiAdView instances.
 */
package ads.interceptor;

import com.android.haki.ads.base.HakiAdView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.PropertyReference1Impl;

import android.content.Context;
import android.view.View;


import app.core.resolve.Placement;

import app.ads.config.HakiEnvironment;

import app.referrer2.TaggedLoggerDelegate;

import app.core.ActionCallback;

import ads.inline.AdEventListener;

import ads.inline.AdRequest2;

import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import timber.log.Timber;

import ui.ViewPostAction;

public final class DebugInterceptor extends AdInterceptor {
    public final TaggedLoggerDelegate logger;
    public static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(DebugInterceptor.class, "log", "getLog()Ltimber/log/Timber$Tree;", 0))};

    public DebugInterceptor(Placement placement, AdFrequencyInterceptor adFrequencyInterceptor) {
        super(placement, adFrequencyInterceptor);
        this.logger = new TaggedLoggerDelegate("DebugInterceptor");
    }

    @Override // ads.interceptor.AdInterceptor
    public void intercept(Context context, AdRequest2 request, AdEventListener listener, Function1 onCompleted) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(onCompleted, "onCompleted");
        HakiEnvironment.INSTANCE.getClass();
        // The flag is read on every request, so the wrapping starts with the first request after
        // initialization.
        if (!HakiEnvironment.initialized.get()) {
            super.intercept(context, request, listener, onCompleted);
        } else {
            super.intercept(context, request, listener, new ActionCallback(context, onCompleted, this, 5));
        }
    }

    @Override // ads.interceptor.AdInterceptor
    public Timber.Tree getLog() {
        return this.logger.getValue(this, $$delegatedProperties[0]);
    }

    /**
     * Posts to the view's message queue, so the ViewPostAction runs later on the view's thread and
     * not inside this call. Views that are not HakiAdView are silently ignored.
     */
    public final void postMessage(final View view, final String message) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        // Messages are only posted on inline ad views
        if (view instanceof HakiAdView) {
            view.post(new ViewPostAction(view, message, this, 1));
        }
    }
}
