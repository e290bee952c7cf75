/*
 * Lifecycle module whose one piece of real work is fetching the install referrer.
 * onApplicationReady reads the isInstallReferrerStarted setting and, while it is false, launches
 * an InstallReferrerFetcher on the IO dispatcher. InstallReferrerListener writes true into the
 * same setting after a successful read, which stops later fetches. Five callbacks forward to
 * static AdDialog helpers, two are empty, and the rest only reject null arguments through
 * Intrinsics checks.
 */
package app.referrer2;

import ads.inline.AdSession;

import app.core.HakiApplication;

import app.core.resolve.Placement;

import app.lifecycle.LifecycleModule;

import app.lifecycle.ModuleHost;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import app.remoteconfig2.BooleanAdUnit;

import timber.log.Timber;

import ui.AdDialog;
import androidx.lifecycle.LifecycleOwner;

public final class InstallReferrerPlugin implements LifecycleModule {
    /**
     * Holds the single KProperty for isInstallReferrerStarted. Index 0 is the key passed to bind,
     * getValue and setValue, both here and in InstallReferrerListener.
     */
    public static final KProperty[] delegatedProperties;
    /**
     * Stays false until a referrer has been read and logged; InstallReferrerListener is the writer
     * that sets it true.
     */
    public final BooleanAdUnit startedFlag;

    static {
        // Builds the property reference by hand so the setting can be reached through Kotlin
        // delegate calls from Java.
        MutablePropertyReference1Impl reference =
                new MutablePropertyReference1Impl(
                        InstallReferrerPlugin.class,
                        "isInstallReferrerStarted",
                        "isInstallReferrerStarted()Z", 0);
        delegatedProperties =
                new KProperty[] {Reflection.mutableProperty1(reference)};
    }

    public InstallReferrerPlugin() {
        // The default of false means a first run starts a fetch.
        BooleanAdUnit booleanSetting = new BooleanAdUnit("isInstallReferrerStarted", false);
        // Binds the setting to the property before any getValue or setValue call uses it.
        booleanSetting.bind(delegatedProperties[0]);
        this.startedFlag = booleanSetting;
    }

    /**
     * Session callbacks here take no action beyond rejecting a null session.
     */
    @Override
    public final void onSessionCreated(AdSession session) {
        Intrinsics.checkNotNullParameter(session, "session");
    }

    @Override
    public final void onEventRecorded(String name, Exception exception, Bundle bundle) {
        // Passes the bundle and the name to AdDialog in that order; the exception argument is not
        // used.
        AdDialog.onEventFailed(bundle, name);
    }

    @Override
    public final void onLogged(String name, Throwable error, Bundle bundle) {
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
    }

    @Override
    public final void onSessionStarted(AdSession session) {
        Intrinsics.checkNotNullParameter(session, "session");
    }

    @Override
    public final void onSessionPaused(AdSession session) {
        Intrinsics.checkNotNullParameter(session, "session");
    }

    /**
     * Only the handler is null-checked; the application may be null here.
     */
    @Override
    public final void onAttached(HakiApplication application, ModuleHost handler) {
        Intrinsics.checkNotNullParameter(handler, "handler");
    }

    @Override
    public final void onSessionResumed(AdSession session) {
        Intrinsics.checkNotNullParameter(session, "session");
    }

    /**
     * The placement is not checked, here or in the other request callbacks, so it may be null.
     */
    @Override
    public final void onRequestStarted(Placement placement, AdSession session) {
        Intrinsics.checkNotNullParameter(session, "session");
    }

    @Override
    public final void onSessionStopped(AdSession session) {
        Intrinsics.checkNotNullParameter(session, "session");
    }

    @Override
    public final void onApplicationReady(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        // The flag is still false after a nonzero setup code or a caught read failure, so each
        // later call of this method starts another fetch.
        KProperty kProperty = delegatedProperties[0];
        if ((Boolean) this.startedFlag.getValue(this, kProperty)) {
            return;
        }
        Timber.Forest.d("InstallReferrerPlugin started");
        // The new CoroutineScope is not stored anywhere, so nothing in this class can cancel the
        // fetch once it has been launched.
        BuildersKt.launch(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new InstallReferrerFetcher(application, this, null));
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // The saved-state bundle is not checked; it is null on a first creation.
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPostCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPostDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPostPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPostResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPostSaveInstanceState(Activity activity, Bundle bundle) {
        // Forwarded without null checks, as in the other two save-instance-state callbacks.
        AdDialog.onActivityPostSaveInstanceState(activity, bundle);
    }

    @Override
    public final void onActivityPostStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPostStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPreCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPreDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPrePaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPreResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPreSaveInstanceState(Activity activity, Bundle bundle) {
        AdDialog.onActivityPreSaveInstanceState(activity, bundle);
    }

    @Override
    public final void onActivityPreStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPreStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        AdDialog.onActivitySaveInstanceState(activity, bundle);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onSessionDestroyed(AdSession session) {
        Intrinsics.checkNotNullParameter(session, "session");
    }

    @Override
    public final void onRequestSent(Placement placement, AdSession session) {
        Intrinsics.checkNotNullParameter(session, "session");
    }

    @Override
    public final void onResponseReceived(Placement placement, AdSession session) {
        Intrinsics.checkNotNullParameter(session, "session");
    }

    @Override
    public final void onRequestFailed(Placement placement, AdSession session) {
        Intrinsics.checkNotNullParameter(session, "session");
    }

    @Override
    public final void onRequestCompleted(Placement placement, AdSession session) {
        Intrinsics.checkNotNullParameter(session, "session");
    }

    @Override
    public final void onRequestCancelled(Placement placement, AdSession session) {
        Intrinsics.checkNotNullParameter(session, "session");
    }

    @Override
    public final void dispatchLifecycleEvent(Activity activity, androidx.lifecycle.Lifecycle.Event event) {
        // Lifecycle events reach AdDialog through this method; onStateChanged does nothing with
        // them.
        AdDialog.onActivityStateChanged(activity, event);
    }
}
