/*
 * Shows an app-open ad when the app returns to the foreground. onActivityStarted keeps a weak
 * reference to the most recently started activity. onStateChanged then checks each process
 * lifecycle event in turn: an activity is tracked, the manager is enabled, the activity or its
 * current navigation destination is not in the ignore filter, and no one-shot skip is pending. On
 * ON_START the ad is shown at once when the app is in the foreground and the screen is unlocked
 * and on; otherwise it is loaded and a listener is parked in pendingTask for ON_RESUME to execute.
 * initialize must fill the filter before events arrive. Most other callbacks only check their
 * arguments or forward to AdDialog.
 */
package ads;

import ads.inline.AdRequest2;
import ads.inline.AdSession;
import ads.inline.AdUnit;
import ads.inline.NoDialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.ActivityNavigator;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.ct3.R;
import com.google.android.gms.ads.AdActivity;

import com.android.haki.ads.base.AdType;

import kotlin.reflect.KProperty;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

import timber.log.Timber;

import ui.AdDialog;

import app.util.KotlinHelper;
import app.ads.ResultUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.filter.ActivityFilter;
import app.context.AppContextHolder;
import app.analytics.EventLogger;
import app.core.HakiAdManager;
import app.core.HakiApplication;
import app.core.resolve.Placement;
import app.lifecycle.LifecycleModule;
import tracking.AnalyticsListener;
import app.lifecycle.ModuleHost;
import app.referrer2.TaggedLoggerDelegate;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.delegate.ActivityRef;

public final class AppOpenManager implements LifecycleModule {

    /**
     * Index 0 describes the log property and index 1 the activity property; getLog and getActivity
     * read these fixed indexes, so the array order must match them.
     */
    public static final KProperty[] sessionDelegates;
    public final TaggedLoggerDelegate logger;
    /**
     * Set to true in the constructor and final; onStateChanged and onActivityStarted check it
     * before doing anything else.
     */
    public final boolean enabled;

    /**
     * Holds Class objects and navigation destination ids in one set; onStateChanged skips an event
     * when the tracked activity or its current destination matches any entry. It is empty until
     * initialize runs.
     */
    public final ActivityFilter ignoredActivities;

    /**
     * A one-shot flag. The next ON_START event that passes the activity and filter checks clears
     * it.
     */
    public boolean skipNextOpen;
    /**
     * Holds only a weak reference to the last started activity, so the activity can still be
     * garbage collected; getActivity then returns null.
     */
    public final ActivityRef activityHolder;

    /**
     * Stores the listener built when an ON_START could not show the ad; ON_RESUME runs it with
     * execute(0L) when it is set.
     */
    public final holders.ActivityRef pendingTask;

    /**
     * Applied to the AdRequest2 before each immediate app-open show; it replaces the request's
     * dialog with NoDialog.INSTANCE.
     */
    public final Function1 sessionCallback;

    static {
        PropertyReference1Impl logProperty = new PropertyReference1Impl(AppOpenManager.class, "log", "getLog()Ltimber/log/Timber$Tree;", 0);
        ReflectionFactory reflection = new ReflectionFactory();
        sessionDelegates = new KProperty[]{
                Reflection.property1(logProperty),
                KotlinHelper.propertyOf(AppOpenManager.class, "activity", "getActivity()Landroid/app/Activity;", reflection)
        };
    }


    public AppOpenManager(AdsManager module) {
        logger = new TaggedLoggerDelegate("HakiAppOpenManager");
        enabled = true;
        ignoredActivities = new ActivityFilter(12);
        activityHolder = new ActivityRef(12);
        pendingTask = new holders.ActivityRef(5);
        sessionCallback = request -> { ((AdRequest2) request).dialog = NoDialog.INSTANCE; return Unit.INSTANCE; };
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {

        this.getLog().v("[APP_OPEN_LIFECYCLE] onStateChanged: " + source + ", " + event);

        // getActivity is null before any activity has started or after the referenced activity was
        // collected; no ad logic runs then.
        if (getActivity() == null) {
            this.getLog().v("[APP_OPEN_VALIDATION] No activity available, skipping");
            return;
        }

        if (!this.enabled) {
            this.getLog().v("[APP_OPEN_VALIDATION] AppOpenManager disabled");
            return;
        }

        // Read once and asserted non-null; every filter entry is compared against this same
        // instance during the scan.
        Activity trackedActivity = this.getActivity();
        Intrinsics.checkNotNull(trackedActivity);
        ActivityFilter filter = this.ignoredActivities;
        filter.getClass();
        // The activity is ignored when it, or the current navigation destination, is listed in the filter
        checkFilter:
        {
            // Control flow of the block: break checkFilter (end of entries, or any exception)
            // means no match and falls through to the skip check. A plain break, or leaving the
            // loop because the while test found the destination id, means a match and reaches the
            // ignored log and return.
            try {
                Iterator iterator = ((LinkedHashSet) filter.ignored).iterator();
                Object entry;
                NavDestination current;
                // Inside this do-while, continue jumps to the while test with current null; null
                // never equals a non-null entry, so the scan moves on to the next entry.
                do {
                    if (!iterator.hasNext()) {
                        break checkFilter;
                    }
                    entry = iterator.next();
                    // A Class entry matches when the activity is an instance of it or has exactly
                    // its class name. For example, an AdActivity entry matches while the tracked
                    // activity is an AdActivity.
                    if (entry instanceof Class && (((Class) entry).isInstance(trackedActivity)
                            || ((Class) entry).getName().equals(trackedActivity.getClass().getName()))) {
                        break;
                    }
                    // If there is no nav host or no controller, this entry does not match and the
                    // scan moves on to the next entry.
                    NavHostFragment navHost = ActivityFilter.findNavHostFragment(trackedActivity);
                    if (navHost == null) {
                        current = null;
                        continue;
                    }
                    NavController navController = navHost.getNavController();
                    if (navController == null) {
                        current = null;
                        continue;
                    }
                    // For a fragment destination, the fragment class name is used. For an activity
                    // destination, the target component's class name is used. Any other
                    // destination type yields null, which no Class entry matches.
                    NavDestination destination = navController.getCurrentDestination();
                    FragmentNavigator.Destination fragmentDestination = destination instanceof FragmentNavigator.Destination
                            ? (FragmentNavigator.Destination) destination : null;
                    String className;
                    if (fragmentDestination != null) {
                        className = fragmentDestination.getClassName();
                        if (className == null) {
                            // A fragment destination without a class name throws. The catch below
                            // logs the error and treats the scan as finding no match, so the ad
                            // flow continues.
                            throw new IllegalStateException("Fragment class was not set");
                        }
                    } else {
                        NavDestination otherDestination = navController.getCurrentDestination();
                        ActivityNavigator.Destination activityDestination = otherDestination instanceof ActivityNavigator.Destination
                                ? (ActivityNavigator.Destination) otherDestination : null;
                        className = activityDestination != null && activityDestination.getComponent() != null ? activityDestination.getComponent().getClassName() : null;
                    }
                    // Lets a Class entry name a fragment as well as an activity, matched against
                    // the current destination's class name.
                    if (entry instanceof Class && ((Class) entry).getName().equals(className)) {
                        break;
                    }
                    // Integer entries, such as the splash fragment ids added in initialize, match
                    // when they equal this destination's id. Ending the loop through the while
                    // test counts as a match.
                    current = navController.getCurrentDestination();
                } while (!Intrinsics.areEqual(current != null ? Integer.valueOf(current.getId()) : null, entry));
            } catch (Throwable e) {
                // Any failure during the scan is reported: a toast when debug is enabled,
                // Crashlytics log and exception, Timber, and every EventLogger listener. It is
                // then treated as no match instead of crashing the lifecycle callback.
                HakiAdManager.INSTANCE.getClass();
                if (HakiAdManager.isDebugEnabled()) {
                    Toast.makeText(AppContextHolder.getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                }
                ArrayList list = EventLogger.listeners;
                String message = "runFaulty " + filter;
                Bundle bundle = new Bundle();
                // The line returned by formatBundle goes to both Crashlytics and verbose Timber
                // output, while the listeners get the raw message, the throwable and the bundle.
                String logLine = EventLogger.formatBundle(bundle, message);
                FirebaseCrashlytics.getInstance().log(logLine);
                Timber.Forest forest = Timber.Forest;
                forest.v(logLine);
                forest.e(e, message);
                FirebaseCrashlytics.getInstance().recordException(e);
                for (AnalyticsListener listener : EventLogger.listeners) {
                    listener.onLogged(message, e, bundle);
                }
                break checkFilter;
            }
            // Reached only when the loop ended on a match, either by break or by the
            // destination-id test.
            this.getLog().v("[APP_OPEN_VALIDATION] AppOpenManager ignored for: " + this.getActivity());
            return;
        }

        // The skip is consumed only by ON_START, so other events such as ON_STOP leave it set.
        if (this.skipNextOpen && event == Lifecycle.Event.ON_START) {
            this.getLog().i("[APP_OPEN_STATE] App open skipped this time, resetting skip flag");
            this.skipNextOpen = false;
            return;
        }

        this.getLog().i("[APP_OPEN_TRIGGERED] App open triggered by: " + source + " - " + this.getActivity() + " - " + event);

        // Only ON_START and ON_RESUME are handled here; every other event falls through to the
        // not-handled log after the switch.
        switch (event) {
            case ON_START: {

                // The default app-open unit for the placement key scAppOpen_Return is fetched on
                // every triggered ON_START, before the display conditions are checked.
                AdUnit appOpen = HakiAdManager.INSTANCE.getAdDefault("scAppOpen_Return", AdType.APP_OPEN);

                this.getLog().i("[APP_OPEN_SHOW] Showing app open ad: " + appOpen.type() + ", unitId=" + appOpen.getUnitId() +
                        ", activity=" + this.getActivity());

                Activity activity = this.getActivity();
                Intrinsics.checkNotNull(activity);

                // True when the process lifecycle state is STARTED or RESUMED, so an ON_START seen
                // while the whole app is still in the background counts as not in foreground.
                boolean appInForeground = ProcessLifecycleOwner.get().getLifecycle()
                        .getCurrentState()
                        .compareTo(Lifecycle.State.STARTED) >= 0;

                // A missing or unexpected keyguard service counts as unlocked; only an actual
                // locked report sets isScreenLocked.
                Object systemService = activity.getSystemService("keyguard");
                KeyguardManager keyguardManager = systemService instanceof KeyguardManager ? (KeyguardManager) systemService : null;
                boolean isScreenLocked = keyguardManager != null && keyguardManager.isKeyguardLocked();

                Object powerService = activity.getSystemService("power");
                // If the power service is missing, the screen counts as on; otherwise
                // isInteractive decides.
                boolean isScreenOn = (powerService instanceof PowerManager ? (PowerManager) powerService : null) == null
                        || ((PowerManager) powerService).isInteractive();

                this.getLog().v("[APP_OPEN_STATE_CHECK] appInForeground: " + appInForeground +
                        ", isScreenLocked: " + isScreenLocked + ", isScreenOn: " + isScreenOn);

                // For example, an ON_START while the keyguard is up gives isScreenLocked true. The
                // unit is then loaded now and its listener is parked for the next ON_RESUME
                // instead of being shown over the lock screen.
                if (!appInForeground || isScreenLocked || !isScreenOn) {

                    this.getLog().i("[APP_OPEN_SHOW] App is not in foreground or screen is locked, pending ad display");

                    appOpen.load();

                    AdListener2 adListener = new AdListener2(0, appOpen, this);
                    pendingTask.getClass();
                    // Only one pending listener is kept; a later deferred ON_START replaces an
                    // earlier one that has not run yet.
                    pendingTask.value = adListener;
                } else {

                    Activity activity3 = this.getActivity();
                    Intrinsics.checkNotNull(activity3);

                    // The request is built with default arguments and then passed through
                    // sessionCallback, which switches its dialog to NoDialog before the ad is
                    // shown.
                    AdRequest2 adRequestParams = new AdRequest2(null, 0L, null, null, 31);
                    this.sessionCallback.invoke(adRequestParams);

                    // The session callback given to showAd ignores its argument and returns Unit.
                    Function1 adEvent = session -> Unit.INSTANCE;

                    ResultUtils.showAd(appOpen, activity3, adRequestParams, adEvent);
                }
                return;
            }
            case ON_RESUME: {
                // Does nothing unless an earlier deferred ON_START stored a listener; a skipped or
                // filtered ON_RESUME never reaches this check.
                if (pendingTask.value != null) {
                    this.getLog().i("[APP_OPEN_PENDING_TASK] Executing pending task for: " + this.getActivity());
                    pendingTask.execute(0L);
                } else {
                    this.getLog().v("[APP_OPEN_PENDING_TASK] No pending tasks");
                }
                return;
            }
        }

        // Reached only for events other than ON_START and ON_RESUME, because both handled cases
        // return inside the switch.
        this.getLog().v("[APP_OPEN_EVENT] Event not handled: " + event);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onEventRecorded(String message, Exception exception, Bundle log) {
        AdDialog.putTag(log, message);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onSessionStopped(AdSession session) {
        Intrinsics.checkNotNullParameter(session, "session");
    }

    /**
     * Keeps the app-open ad off the ad SDKs' own fullscreen activities and off the splash screens,
     * which show their own ads.
     */
    public final void initialize() {
        ignoredActivities.ignored.add(AdActivity.class);
        ignoredActivities.ignored.add(AppLovinFullscreenActivity.class);
        // These two entries are navigation destination ids rather than classes, so onStateChanged
        // matches them against the current NavController destination's id.
        ignoredActivities.ignored.add(R.id.splashFragment);
        ignoredActivities.ignored.add(R.id.appUpdateSplashFragment);
    }

    /**
     * Setting the flag twice still skips only one ON_START. Events that stop earlier (no activity,
     * or an ignored activity) leave the flag set for the next ON_START.
     */
    public final void skipNextOpen() {
        this.getLog().i("[APP_OPEN_SKIP] Setting skip flag to true - next app open will be skipped");
        this.skipNextOpen = true;
    }

    @Override
    public final void onRequestFailed(Placement placement, AdSession session) {
        Intrinsics.checkNotNullParameter(session, "session");
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        if (!this.enabled) {
            this.getLog().v("[APP_OPEN_ACTIVITY] AppOpenManager disabled");
            return;
        }

        this.getLog().i("[APP_OPEN_ACTIVITY] Tracking new activity: " + activity);

        KProperty property = sessionDelegates[1];
        activityHolder.getClass();
        Intrinsics.checkNotNullParameter(property, "property");
        // Every started activity replaces the tracked one, ad SDK activities included; the filter
        // in onStateChanged is what keeps ads from being shown over those activities.
        activityHolder.ref = new WeakReference<>(activity);
    }

    @Override
    public final void onSessionCreated(AdSession session) {
        Intrinsics.checkNotNullParameter(session, "session");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onRequestStarted(Placement placement, AdSession session) {
        Intrinsics.checkNotNullParameter(session, "session");
    }

    @Override
    public final void onApplicationReady(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
    }

    @Override
    public final void onRequestCancelled(Placement placement, AdSession session) {
        Intrinsics.checkNotNullParameter(session, "session");
    }

    @Override
    public final void onRequestSent(Placement placement, AdSession session) {
        Intrinsics.checkNotNullParameter(session, "session");
    }

    @Override
    public final void onSessionStarted(AdSession session) {
        Intrinsics.checkNotNullParameter(session, "session");
    }

    @Override
    public final void onLogged(String message, Throwable throwable, Bundle log) {
    }

    @Override
    public final void onResponseReceived(Placement placement, AdSession session) {
        Intrinsics.checkNotNullParameter(session, "session");
    }

    @Override
    public final void onAttached(HakiApplication app, ModuleHost handler) {
        Intrinsics.checkNotNullParameter(handler, "handler");
    }

    @Override
    public final void onSessionResumed(AdSession session) {
        Intrinsics.checkNotNullParameter(session, "session");
    }

    @Override
    public final void onSessionPaused(AdSession session) {
        Intrinsics.checkNotNullParameter(session, "session");
    }

    @Override
    public final void onSessionDestroyed(AdSession session) {
        Intrinsics.checkNotNullParameter(session, "session");
    }

    @Override
    public final void onActivityPostSaveInstanceState(Activity activity, Bundle outState) {
        AdDialog.postSave(activity, outState);
    }

    @Override
    public final void onActivityPreStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPostDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPreStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onRequestCompleted(Placement placement, AdSession session) {
        Intrinsics.checkNotNullParameter(session, "session");
    }

    @Override
    public final void onActivityPreCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    /**
     * Per-activity lifecycle events are forwarded to AdDialog; the app-open decision itself is
     * made only in onStateChanged.
     */
    @Override
    public final void dispatchLifecycleEvent(Activity activity, Lifecycle.Event event) {
        AdDialog.lifecycleChanged(activity, event);
    }

    @Override
    public final void onActivityPostPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPrePaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPostStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPreDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPostCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPostStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPreResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        AdDialog.save(activity, outState);
    }

    @Override
    public final void onActivityPreSaveInstanceState(Activity activity, Bundle outState) {
        AdDialog.preSave(activity, outState);
    }

    @Override
    public final void onActivityPostResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    /**
     * The delegate receives the log property reference stored at index 0 of sessionDelegates.
     */
    public final Timber.Tree getLog() {
        KProperty property = sessionDelegates[0];
        return logger.getValue(this, property);
    }


    /**
     * Reads the weak reference stored by onActivityStarted; get() returns null once that activity
     * has been garbage collected.
     */
    public final Activity getActivity() {
        KProperty property = sessionDelegates[1];
        activityHolder.getClass();
        Intrinsics.checkNotNullParameter(property, "property");
        return (Activity) ((WeakReference) activityHolder.ref).get();
    }
}
