package app.lifecycle;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import ads.inline.AdSession;
import app.core.HakiApplication;
import app.core.resolve.Placement;
import tracking.AnalyticsListener;

/**
 * A module of the Haki layer, registered with ModuleHost.registerModule. ObserverDispatcher hands
 * every module the activity callbacks (each also as a Lifecycle.Event), the process lifecycle, the
 * ad session and placement events, and the events and errors of the event funnel.
 */
public interface LifecycleModule extends Application.ActivityLifecycleCallbacks, LifecycleEventObserver, AnalyticsListener {

    /** The module was registered. */
    void onAttached(HakiApplication application, ModuleHost handler);

    /** HakiInitializer finished; replayed to modules registered later. */
    void onApplicationReady(Application application);

    /** An activity callback as a Lifecycle.Event. */
    void dispatchLifecycleEvent(Activity activity, Lifecycle.Event event);

    void onSessionCreated(AdSession session);

    void onSessionStarted(AdSession session);

    void onSessionPaused(AdSession session);

    void onSessionResumed(AdSession session);

    void onSessionStopped(AdSession session);

    void onSessionDestroyed(AdSession session);

    void onRequestStarted(Placement placement, AdSession session);

    void onRequestSent(Placement placement, AdSession session);

    void onResponseReceived(Placement placement, AdSession session);

    void onRequestFailed(Placement placement, AdSession session);

    void onRequestCompleted(Placement placement, AdSession session);

    void onRequestCancelled(Placement placement, AdSession session);
}
