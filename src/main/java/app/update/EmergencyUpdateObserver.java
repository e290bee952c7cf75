/*
 * Drives in-app update prompts from activity and ad-session callbacks, reading the update mode
 * from HakiConfig. In "emergency" mode, onActivityCreated calls customCheckForUpdate. That method
 * asks Google Play for update info, and UpdateResultHandler then starts an immediate flow and sets
 * updateTriggered and the static updateInProgress. onActivityResumed calls init, which resumes
 * that flow while either flag is set. In "dialog" mode, the end of an app-open ad session sets
 * dialogRequested, and the next eligible post-resumed activity shows UpdateDialog, at most once
 * per hour. Save-state, lifecycle-event and event-recorded callbacks are forwarded to AdDialog.
 */
package app.update;

import ads.inline.AdSession;

import app.ads.config.HakiConfig;
import app.analytics.EventLogger;
import app.core.HakiApplication;
import app.core.resolve.Placement;
import ui.AdDialog;
import app.di.SettingsSupplier;
import app.lifecycle.LifecycleModule;
import app.lifecycle.ModuleHost;
import app.referrer2.TaggedLoggerDelegate;
import app.remoteconfig2.SettingsProperty;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.jvm.internal.Reflection;


import com.google.android.play.core.appupdate.AppUpdateManager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.reflect.KProperty;
import kotlin.collections.ArraysKt;

import com.android.haki.ads.base.AdType;
import com.android.haki.system.HakiCrashHandlerActivity;
import com.android.haki.update.HakiAppUpdateActivity;
import com.google.android.gms.tasks.Task;

import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import timber.log.Timber;
import kotlin.text.StringsKt;
import androidx.lifecycle.LifecycleOwner;

public final class EmergencyUpdateObserver implements LifecycleModule {

	/**
	 * Static and volatile, so it is shared by all instances and its writes are visible across
	 * threads. It is set when an immediate flow starts and cleared by UpdateResultHandler when
	 * Play reports no flow in progress.
	 */
	public static volatile boolean updateInProgress = false;
	public static final KProperty[] delegatedProperties;
	/**
	 * Per instance. Once a flow has started it blocks further customCheckForUpdate calls, and it
	 * keeps init querying Play on each resume, because UpdateResultHandler never resets it.
	 */
	public boolean updateTriggered = false;

	// Dialog (non-emergency) mode state
	public boolean dialogRequested = false;
	/**
	 * Epoch milliseconds of the last shown dialog; 0 means none has been shown, which bypasses the
	 * hourly limit.
	 */
	public long lastDialogTime = 0;

	// Backs getLog() through the tagged logger delegate
	public final TaggedLoggerDelegate logDelegate = new TaggedLoggerDelegate("HakiAppUpdateEmergencyObserver");

	static {
		// Kotlin property reference for "log", whose descriptor names getLog returning a
		// Timber.Tree; the delegate receives it as the property being read.
		PropertyReference1Impl logProperty = new PropertyReference1Impl(EmergencyUpdateObserver.class, "log", "getLog()Ltimber/log/Timber$Tree;", 0);
		delegatedProperties = new KProperty[]{Reflection.property1(logProperty)};
	}

	public EmergencyUpdateObserver() {
	}

	/**
	 * Reads the logger through logDelegate, passing the single entry of delegatedProperties built
	 * in the static block.
	 */
	public final Timber.Tree getLog() {
		KProperty property = delegatedProperties[0];
		return logDelegate.getValue(this, property);
	}

	// Checks Play for an available update and starts the immediate update flow
	public final void customCheckForUpdate(Activity activity) {
		// Keeps a flow started from an earlier activity's creation from being requested again by
		// each new activity.
		if (updateTriggered) {
			getLog().d("Update already triggered, skipping...");
			return;
		}
		AppUpdateManager updateManager = AppUpdateManagerFactory.create(activity);
		Intrinsics.checkNotNullExpressionValue(updateManager, "create(...)");
		Task appUpdateInfoTask = updateManager.getAppUpdateInfo();
		Intrinsics.checkNotNullExpressionValue(appUpdateInfoTask, "getAppUpdateInfo(...)");
		// Action 1 makes the handler start a new immediate flow when one is available. Only a
		// success listener is attached, so a failed info request produces no callback or log here.
		UpdateResultHandler onSuccess = new UpdateResultHandler(this, updateManager, activity, 1);
		appUpdateInfoTask.addOnSuccessListener(onSuccess::invoke);
	}

	public final void init(Activity activity) {
		// Both flags are checked: updateInProgress is static and may have been set by another
		// instance, while updateTriggered covers this instance's own flow.
		if (updateInProgress || updateTriggered) {
			AppUpdateManager updateManager = AppUpdateManagerFactory.create(activity);
			Intrinsics.checkNotNullExpressionValue(updateManager, "create(...)");
			Task appUpdateInfoTask = updateManager.getAppUpdateInfo();
			// Action 0 makes the handler resume a flow Play still reports as in progress, or clear
			// updateInProgress when there is none.
			UpdateResultHandler onSuccess = new UpdateResultHandler(this, updateManager, activity, 0);
			appUpdateInfoTask.addOnSuccessListener(onSuccess::invoke);
		} else {
			getLog().d("Update not in progress, skipping check...");
		}
	}

	@Override
	public void onStateChanged(LifecycleOwner owner, androidx.lifecycle.Lifecycle.Event event) {
	}

	@Override
	public void onSessionCreated(AdSession session) {
		Intrinsics.checkNotNullParameter(session, "session");
	}

	@Override
	public void onSessionDestroyed(AdSession session) {
		Intrinsics.checkNotNullParameter(session, "session");
	}

	@Override
	public void onSessionStopped(AdSession session) {
		Intrinsics.checkNotNullParameter(session, "session");
		// Only app-open ad sessions can request the dialog. The update type must equal "real"
		// exactly, while the mode is lowercased with Locale.ROOT before it is compared to
		// "dialog"; for example, mode "Dialog" qualifies but type "Real" does not.
		if (session.hakiAd.type() == AdType.APP_OPEN) {
			HakiConfig config = HakiConfig.INSTANCE;
			SettingsProperty typeProperty = HakiConfig.appUpdateType;
			KProperty[] properties = HakiConfig.configProperties;
			if (Intrinsics.areEqual((String) typeProperty.getValue(config, properties[11]), "real")) {
				String mode = ((String) HakiConfig.appUpdateMode.getValue(config, properties[12])).toLowerCase(Locale.ROOT);
				Intrinsics.checkNotNullExpressionValue(mode, "toLowerCase(...)");
				if (mode.equals("dialog")) {
					// The request stays pending until onActivityPostResumed finds an activity that
					// passes its checks.
					dialogRequested = true;
				}
			}
		}
	}

	@Override
	public void onAttached(HakiApplication hakiApplication, ModuleHost host) {
		Intrinsics.checkNotNullParameter(host, "handler");
	}

	@Override
	public void onSessionPaused(AdSession session) {
		Intrinsics.checkNotNullParameter(session, "session");
	}

	@Override
	public void onRequestStarted(Placement placement, AdSession session) {
		Intrinsics.checkNotNullParameter(session, "session");
	}

	@Override
	public void onSessionResumed(AdSession session) {
		Intrinsics.checkNotNullParameter(session, "session");
	}

	@Override
	public void onApplicationReady(Application application) {
		Intrinsics.checkNotNullParameter(application, "application");
	}

	/** Whether the update mode setting is "emergency", in any case. */
	private static boolean isEmergencyMode() {
		// Lowercasing with Locale.ROOT keeps the match independent of the device language, so
		// "EMERGENCY" and "Emergency" both count.
		return ((String) HakiConfig.appUpdateMode.getValue(HakiConfig.INSTANCE, HakiConfig.configProperties[12])).toLowerCase(Locale.ROOT).equals("emergency");
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(activity, "activity");
		// The mode is re-read on each activity creation, so a config change applies to activities
		// created afterwards.
		if (!isEmergencyMode()) {
			getLog().d("App update emergency is disabled");
			return;
		}
		getLog().d("App update emergency is enabled");
		// Failures go to EventLogger instead of propagating out of the activity-creation callback.
		try {
			customCheckForUpdate(activity);
		} catch (Exception e) {
			EventLogger.logException(e);
		}
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "activity");
	}

	@Override
	public void onActivityPaused(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "activity");
	}

	@Override
	public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(activity, "activity");
	}

	@Override
	public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(activity, "activity");
	}

	@Override
	public void onActivityPostStarted(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "activity");
	}

	@Override
	public void onActivityPostResumed(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "activity");
		// Each check below returns before the flags are touched, so a skipped request stays
		// pending for the next resumed activity. For the hourly limit: with lastDialogTime = T, a
		// resume at T + 1,800,000 ms is skipped because 1,800,000 < 3,600,000, and the dialog can
		// first appear on a qualifying resume at T + 3,600,000 or later.
		if (!dialogRequested) return;
		// Check rate limit: max 1 dialog per hour
		if (lastDialogTime > 0 && System.currentTimeMillis() - lastDialogTime < 60 * 60 * 1000L) return;
		// Exclude the update activity itself
		if (Reflection.getOrCreateKotlinClass(HakiAppUpdateActivity.class).isInstance(activity)) return;
		// Exclude crash handler activity
		if (Reflection.getOrCreateKotlinClass(HakiCrashHandlerActivity.class).isInstance(activity)) return;
		// Check ad package exclusion
		String[] packages = {"com.facebook.ads", "com.bytedance.sdk", "com.google.android.gms.ads",
			"com.facebook.ads", "com.unity3d.ads", "com.applovin"};
		// Converting to a set drops the repeated "com.facebook.ads" entry, leaving five prefixes.
		Set<String> adPackages = ArraysKt.toSet(packages);
		Class<?> cls = activity.getClass();
		Package r = cls.getPackage();
		// An activity whose class has no Package yields null and is skipped, so no dialog is shown
		// over it.
		String javaPackage = r != null ? r.getName() : null;
		if (javaPackage == null) return;
		if (!adPackages.isEmpty()) {
			Iterator<String> it = adPackages.iterator();
			while (it.hasNext()) {
				String adPackage = it.next();
				// Prefix match with ignoreCase false: an activity in "com.applovin.adview" is
				// skipped, while one in "com.Applovin.adview" is not.
				if (StringsKt.startsWith(javaPackage, adPackage, false)) return;
			}
		}
		// The flag is cleared and the time recorded before show, so the hourly window starts at
		// this attempt, and another dialog needs another app-open session to end.
		dialogRequested = false;
		lastDialogTime = System.currentTimeMillis();
		// The close button is offered unless the mode is "emergency" at this moment.
		UpdateDialog dialog = new UpdateDialog(activity,
			!isEmergencyMode(),
			new SettingsSupplier(4));
		dialog.show();
	}

	@Override
	public void onActivityPreResumed(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "activity");
	}

	@Override
	public void onActivityResumed(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "activity");
		// Runs on every resume, so an immediate flow that Play still reports as in progress is
		// resumed each time an activity comes back to the foreground while a flag is set.
		try {
			init(activity);
		} catch (Exception e) {
			EventLogger.logException(e);
		}
	}

	@Override
	public void onActivityPostPaused(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "activity");
	}

	@Override
	public void onActivityPrePaused(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "activity");
	}

	@Override
	public void onActivityPostStopped(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "activity");
	}

	@Override
	public void onActivityPreStarted(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "activity");
	}

	@Override
	public void onActivityPostSaveInstanceState(Activity activity, Bundle bundle) {
		// Save-state callbacks only forward to AdDialog and do no argument check.
		AdDialog.handlePostSaveInstanceState(activity, bundle);
	}

	@Override
	public void onActivityPreSaveInstanceState(Activity activity, Bundle bundle) {
		AdDialog.handlePreSaveInstanceState(activity, bundle);
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
		AdDialog.handleSaveInstanceState(activity, bundle);
	}

	@Override
	public void onActivityStarted(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "activity");
	}

	@Override
	public void onActivityStopped(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "activity");
	}

	@Override
	public void onActivityPreDestroyed(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "activity");
	}

	@Override
	public void onActivityPostDestroyed(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "activity");
	}

	@Override
	public void onActivityPreStopped(Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "activity");
	}

	@Override
	public void onSessionStarted(AdSession session) {
		Intrinsics.checkNotNullParameter(session, "session");
	}

	@Override
	public void onRequestSent(Placement placement, AdSession session) {
		Intrinsics.checkNotNullParameter(session, "session");
	}

	@Override
	public void onResponseReceived(Placement placement, AdSession session) {
		Intrinsics.checkNotNullParameter(session, "session");
	}

	@Override
	public void onRequestFailed(Placement placement, AdSession session) {
		Intrinsics.checkNotNullParameter(session, "session");
	}

	@Override
	public void onRequestCompleted(Placement placement, AdSession session) {
		Intrinsics.checkNotNullParameter(session, "session");
	}

	@Override
	public void onRequestCancelled(Placement placement, AdSession session) {
		Intrinsics.checkNotNullParameter(session, "session");
	}

	@Override
	public void dispatchLifecycleEvent(Activity activity, androidx.lifecycle.Lifecycle.Event event) {
		AdDialog.handleLifecycleEvent(activity, event);
	}

	@Override
	public void onLogged(String message, Throwable t, Bundle trace) {
	}

	@Override
	public void onEventRecorded(String message, Exception e, Bundle trace) {
		// Forwards the trace bundle and message to AdDialog; the exception itself is not passed
		// on.
		AdDialog.handleException(trace, message);
	}
}
