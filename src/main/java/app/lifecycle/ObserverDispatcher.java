/*
 * Sends each LifecycleModule callback to every module in ModuleHost.observers, in list order, and
 * keeps ModuleHost's shared state current along the way. Activity start and resume store the
 * activity as current. Destroy clears the current and main references when they point at the dying
 * activity, and application readiness sets the started flag. The created, started, resumed,
 * paused, stopped and destroyed callbacks first send the matching Lifecycle.Event through
 * dispatchLifecycleEvent, so every module sees the generic event before the specific callback.
 * Arguments passed to Intrinsics.checkNotNullParameter throw on null before any module is reached.
 */
package app.lifecycle;

import ads.inline.AdSession;

import app.core.HakiApplication;
import app.core.resolve.Placement;
import app.delegate.ActivityRef;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;
import java.util.Iterator;

/**
 * Forwards every callback to all modules registered in {@link ModuleHost}.
 */
public final class ObserverDispatcher implements LifecycleModule {
   /**
    * The session must be non-null, and each module receives the same session object in
    * registration order. No catch surrounds the loop, so an exception thrown by one module stops
    * delivery to the modules after it; the same holds for every forwarding loop below.
    */
   @Override
   public final void onSessionCreated(AdSession session) {
      Intrinsics.checkNotNullParameter(session, "session");
      Iterable observers = ModuleHost.observers;
      // This check guards only against a null list field; ModuleHost's static block creates the
      // list once and never replaces it.
      Intrinsics.checkNotNullExpressionValue(observers, "<get-observers>(...)");
      Iterator iterator = observers.iterator();

      while(iterator.hasNext()) {
         ((LifecycleModule)iterator.next()).onSessionCreated(session);
      }

   }

   /**
    * Name and bundle must be non-null, but the exception may be null, and string concatenation
    * then prints it as "null" in the verbose log line. Logging happens before any module is
    * called.
    */
   @Override
   public final void onEventRecorded(String name, Exception exception, Bundle bundle) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      ModuleHost host = ModuleHost.INSTANCE;
      // Index 0 is the log property, which the delegate needs in order to return the Timber tree
      // used for the verbose line.
      KProperty property = ModuleHost.propertyDelegates[0];
      ModuleHost.logger.getValue(host, property).v("onEventRecorded: " + name + " - " + exception + " - " + bundle);
      Iterable observers = ModuleHost.observers;
      Intrinsics.checkNotNullExpressionValue(observers, "<get-observers>(...)");
      Iterator iterator = observers.iterator();

      while(iterator.hasNext()) {
         ((LifecycleModule)iterator.next()).onEventRecorded(name, exception, bundle);
      }

   }

   /**
    * Unlike onEventRecorded, this method checks no argument, so a null message, throwable or
    * bundle is both logged as "null" and handed to the modules as it is.
    */
   @Override
   public final void onLogged(String message, Throwable throwable, Bundle bundle) {
      ModuleHost host = ModuleHost.INSTANCE;
      KProperty property = ModuleHost.propertyDelegates[0];
      ModuleHost.logger.getValue(host, property).v("onLogged: " + message + " - " + throwable + " - " + bundle);
      Iterable observers = ModuleHost.observers;
      Intrinsics.checkNotNullExpressionValue(observers, "<get-observers>(...)");
      Iterator iterator = observers.iterator();

      while(iterator.hasNext()) {
         ((LifecycleModule)iterator.next()).onLogged(message, throwable, bundle);
      }

   }

   /**
    * Forwards the owner and event unchanged, with no checks and no logging. It neither reads nor
    * writes the activity references.
    */
   @Override
   public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      Iterable observers = ModuleHost.observers;
      Intrinsics.checkNotNullExpressionValue(observers, "<get-observers>(...)");
      Iterator iterator = observers.iterator();

      while(iterator.hasNext()) {
         ((LifecycleModule)iterator.next()).onStateChanged(source, event);
      }

   }

   /**
    * Only the session is checked; this method changes no shared state and just relays the teardown
    * to each module.
    */
   @Override
   public final void onSessionDestroyed(AdSession session) {
      Intrinsics.checkNotNullParameter(session, "session");
      Iterable observers = ModuleHost.observers;
      Intrinsics.checkNotNullExpressionValue(observers, "<get-observers>(...)");
      Iterator iterator = observers.iterator();

      while(iterator.hasNext()) {
         ((LifecycleModule)iterator.next()).onSessionDestroyed(session);
      }

   }

   /**
    * Same pattern as the other session callbacks: check the session, then forward it to each
    * module in list order.
    */
   @Override
   public final void onSessionStarted(AdSession session) {
      Intrinsics.checkNotNullParameter(session, "session");
      Iterable observers = ModuleHost.observers;
      Intrinsics.checkNotNullExpressionValue(observers, "<get-observers>(...)");
      Iterator iterator = observers.iterator();

      while(iterator.hasNext()) {
         ((LifecycleModule)iterator.next()).onSessionStarted(session);
      }

   }

   /**
    * Only the handler is checked, so a null application still reaches the modules. registerModule
    * calls onAttached on the new module directly, not through this method.
    */
   @Override
   public final void onAttached(HakiApplication application, ModuleHost handler) {
      Intrinsics.checkNotNullParameter(handler, "handler");
      Iterable observers = ModuleHost.observers;
      Intrinsics.checkNotNullExpressionValue(observers, "<get-observers>(...)");
      Iterator iterator = observers.iterator();

      while(iterator.hasNext()) {
         ((LifecycleModule)iterator.next()).onAttached(application, handler);
      }

   }

   /**
    * Relays the pause of a session; unlike onActivityPaused, no Lifecycle.Event is sent for
    * sessions.
    */
   @Override
   public final void onSessionPaused(AdSession session) {
      Intrinsics.checkNotNullParameter(session, "session");
      Iterable observers = ModuleHost.observers;
      Intrinsics.checkNotNullExpressionValue(observers, "<get-observers>(...)");
      Iterator iterator = observers.iterator();

      while(iterator.hasNext()) {
         ((LifecycleModule)iterator.next()).onSessionPaused(session);
      }

   }

   /**
    * Only the session is checked, so a null placement passes through to the modules; every request
    * callback here follows this rule.
    */
   @Override
   public final void onRequestStarted(Placement placement, AdSession session) {
      Intrinsics.checkNotNullParameter(session, "session");
      Iterable observers = ModuleHost.observers;
      Intrinsics.checkNotNullExpressionValue(observers, "<get-observers>(...)");
      Iterator iterator = observers.iterator();

      while(iterator.hasNext()) {
         ((LifecycleModule)iterator.next()).onRequestStarted(placement, session);
      }

   }

   /**
    * Relays the resume of a session to each module; no activity reference is touched.
    */
   @Override
   public final void onSessionResumed(AdSession session) {
      Intrinsics.checkNotNullParameter(session, "session");
      Iterable observers = ModuleHost.observers;
      Intrinsics.checkNotNullExpressionValue(observers, "<get-observers>(...)");
      Iterator iterator = observers.iterator();

      while(iterator.hasNext()) {
         ((LifecycleModule)iterator.next()).onSessionResumed(session);
      }

   }

   /**
    * The flag is set before the loop. Modules already in the list get the call from the loop, and
    * any module registered afterwards gets onApplicationReady directly from registerModule
    * instead.
    */
   @Override
   public final void onApplicationReady(Application application) {
      Intrinsics.checkNotNullParameter(application, "application");
      ModuleHost.appStarted = true;
      Iterable observers = ModuleHost.observers;
      Intrinsics.checkNotNullExpressionValue(observers, "<get-observers>(...)");
      Iterator iterator = observers.iterator();

      while(iterator.hasNext()) {
         ((LifecycleModule)iterator.next()).onApplicationReady(application);
      }

   }

   /**
    * ON_CREATE goes out before onActivityCreated. The bundle is not checked and reaches the
    * modules even when null.
    */
   @Override
   public final void onActivityCreated(Activity activity, Bundle bundle) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      this.dispatchLifecycleEvent(activity, Lifecycle.Event.ON_CREATE);
      Iterable observers = ModuleHost.observers;
      Intrinsics.checkNotNullExpressionValue(observers, "<get-observers>(...)");
      Iterator iterator = observers.iterator();

      while(iterator.hasNext()) {
         ((LifecycleModule)iterator.next()).onActivityCreated(activity, bundle);
      }

   }

   /**
    * Clears the references before any event reaches the modules, so ModuleHost no longer holds the
    * dying activity while they run.
    */
   @Override
   public final void onActivityDestroyed(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      // As in ModuleHost, the property objects only feed the null checks; the weak references
      // carry the state.
      KProperty property = ModuleHost.propertyDelegates[1];
      ActivityRef ref = ModuleHost.activityRef;
      Intrinsics.checkNotNullParameter(property, "property");
      Activity current = (Activity)((WeakReference)ref.ref).get();
      KProperty[] properties = ModuleHost.propertyDelegates;
      // An identity comparison clears the current reference only if it still points at this
      // activity. For example, A resumes and then B starts and becomes current; when A is later
      // destroyed, the current reference stays on B.
      if(current != null && current == activity) {
         property = properties[1];
         ref = ModuleHost.activityRef;
         Intrinsics.checkNotNullParameter(property, "property");
         ref.ref = new WeakReference(null);
      }

      property = properties[2];
      ref = ModuleHost.mainActivityRef;
      Intrinsics.checkNotNullParameter(property, "property");
      // equals is called on the dying activity, so a reference that is already cleared compares
      // with null and gives false without a separate null check. The main reference is reset only
      // when it matches.
      if(activity.equals(((WeakReference)ref.ref).get())) {
         KProperty mainProperty = properties[2];
         ActivityRef mainRef = ModuleHost.mainActivityRef;
         Intrinsics.checkNotNullParameter(mainProperty, "property");
         mainRef.ref = new WeakReference(null);
      }

      // ON_DESTROY is sent only after both references are updated, then onActivityDestroyed
      // follows for each module.
      this.dispatchLifecycleEvent(activity, Lifecycle.Event.ON_DESTROY);
      Iterable observers = ModuleHost.observers;
      Intrinsics.checkNotNullExpressionValue(observers, "<get-observers>(...)");
      Iterator iterator = observers.iterator();

      while(iterator.hasNext()) {
         ((LifecycleModule)iterator.next()).onActivityDestroyed(activity);
      }

   }

   /**
    * Sends ON_PAUSE but keeps the current reference, so a paused activity stays stored until
    * another activity starts or resumes, or until it is destroyed.
    */
   @Override
   public final void onActivityPaused(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      this.dispatchLifecycleEvent(activity, Lifecycle.Event.ON_PAUSE);
      Iterable observers = ModuleHost.observers;
      Intrinsics.checkNotNullExpressionValue(observers, "<get-observers>(...)");
      Iterator iterator = observers.iterator();

      while(iterator.hasNext()) {
         ((LifecycleModule)iterator.next()).onActivityPaused(activity);
      }

   }

   /**
    * Like the other pre and post callbacks below, this only forwards. It sends no Lifecycle.Event
    * and changes no reference.
    */
   @Override
   public final void onActivityPostCreated(Activity activity, Bundle bundle) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Iterable observers = ModuleHost.observers;
      Intrinsics.checkNotNullExpressionValue(observers, "<get-observers>(...)");
      Iterator iterator = observers.iterator();

      while(iterator.hasNext()) {
         ((LifecycleModule)iterator.next()).onActivityPostCreated(activity, bundle);
      }

   }

   /**
    * Forwarded after the destroy work in onActivityDestroyed has run for this activity; no state
    * is changed here.
    */
   @Override
   public final void onActivityPostDestroyed(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Iterable observers = ModuleHost.observers;
      Intrinsics.checkNotNullExpressionValue(observers, "<get-observers>(...)");
      Iterator iterator = observers.iterator();

      while(iterator.hasNext()) {
         ((LifecycleModule)iterator.next()).onActivityPostDestroyed(activity);
      }

   }

   @Override
   public final void onActivityPostPaused(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Iterable observers = ModuleHost.observers;
      Intrinsics.checkNotNullExpressionValue(observers, "<get-observers>(...)");
      Iterator iterator = observers.iterator();

      while(iterator.hasNext()) {
         ((LifecycleModule)iterator.next()).onActivityPostPaused(activity);
      }

   }

   @Override
   public final void onActivityPostResumed(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Iterable observers = ModuleHost.observers;
      Intrinsics.checkNotNullExpressionValue(observers, "<get-observers>(...)");
      Iterator iterator = observers.iterator();

      while(iterator.hasNext()) {
         ((LifecycleModule)iterator.next()).onActivityPostResumed(activity);
      }

   }

   /**
    * outState must be non-null here, while the created callbacks accept a null bundle.
    */
   @Override
   public final void onActivityPostSaveInstanceState(Activity activity, Bundle outState) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(outState, "outState");
      Iterable observers = ModuleHost.observers;
      Intrinsics.checkNotNullExpressionValue(observers, "<get-observers>(...)");
      Iterator iterator = observers.iterator();

      while(iterator.hasNext()) {
         ((LifecycleModule)iterator.next()).onActivityPostSaveInstanceState(activity, outState);
      }

   }

   /**
    * Plain forward; the current reference was already written in onActivityStarted.
    */
   @Override
   public final void onActivityPostStarted(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Iterable observers = ModuleHost.observers;
      Intrinsics.checkNotNullExpressionValue(observers, "<get-observers>(...)");
      Iterator iterator = observers.iterator();

      while(iterator.hasNext()) {
         ((LifecycleModule)iterator.next()).onActivityPostStarted(activity);
      }

   }

   @Override
   public final void onActivityPostStopped(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Iterable observers = ModuleHost.observers;
      Intrinsics.checkNotNullExpressionValue(observers, "<get-observers>(...)");
      Iterator iterator = observers.iterator();

      while(iterator.hasNext()) {
         ((LifecycleModule)iterator.next()).onActivityPostStopped(activity);
      }

   }

   /**
    * Plain forward. ON_CREATE is not sent here; it is sent only from onActivityCreated.
    */
   @Override
   public final void onActivityPreCreated(Activity activity, Bundle bundle) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Iterable observers = ModuleHost.observers;
      Intrinsics.checkNotNullExpressionValue(observers, "<get-observers>(...)");
      Iterator iterator = observers.iterator();

      while(iterator.hasNext()) {
         ((LifecycleModule)iterator.next()).onActivityPreCreated(activity, bundle);
      }

   }

   @Override
   public final void onActivityPreDestroyed(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Iterable observers = ModuleHost.observers;
      Intrinsics.checkNotNullExpressionValue(observers, "<get-observers>(...)");
      Iterator iterator = observers.iterator();

      while(iterator.hasNext()) {
         ((LifecycleModule)iterator.next()).onActivityPreDestroyed(activity);
      }

   }

   @Override
   public final void onActivityPrePaused(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Iterable observers = ModuleHost.observers;
      Intrinsics.checkNotNullExpressionValue(observers, "<get-observers>(...)");
      Iterator iterator = observers.iterator();

      while(iterator.hasNext()) {
         ((LifecycleModule)iterator.next()).onActivityPrePaused(activity);
      }

   }

   @Override
   public final void onActivityPreResumed(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Iterable observers = ModuleHost.observers;
      Intrinsics.checkNotNullExpressionValue(observers, "<get-observers>(...)");
      Iterator iterator = observers.iterator();

      while(iterator.hasNext()) {
         ((LifecycleModule)iterator.next()).onActivityPreResumed(activity);
      }

   }

   /**
    * Both activity and outState are checked before the loop, as in the other save-state callbacks.
    */
   @Override
   public final void onActivityPreSaveInstanceState(Activity activity, Bundle outState) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(outState, "outState");
      Iterable observers = ModuleHost.observers;
      Intrinsics.checkNotNullExpressionValue(observers, "<get-observers>(...)");
      Iterator iterator = observers.iterator();

      while(iterator.hasNext()) {
         ((LifecycleModule)iterator.next()).onActivityPreSaveInstanceState(activity, outState);
      }

   }

   @Override
   public final void onActivityPreStarted(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Iterable observers = ModuleHost.observers;
      Intrinsics.checkNotNullExpressionValue(observers, "<get-observers>(...)");
      Iterator iterator = observers.iterator();

      while(iterator.hasNext()) {
         ((LifecycleModule)iterator.next()).onActivityPreStarted(activity);
      }

   }

   @Override
   public final void onActivityPreStopped(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Iterable observers = ModuleHost.observers;
      Intrinsics.checkNotNullExpressionValue(observers, "<get-observers>(...)");
      Iterator iterator = observers.iterator();

      while(iterator.hasNext()) {
         ((LifecycleModule)iterator.next()).onActivityPreStopped(activity);
      }

   }

   /**
    * Writes the activity as current again. Start already did this, but an activity can resume
    * after a pause without a new start, and another activity may have started in between.
    */
   @Override
   public final void onActivityResumed(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      // Index 1 is the current-activity property, used only for its null check.
      KProperty property = ModuleHost.propertyDelegates[1];
      ActivityRef ref = ModuleHost.activityRef;
      Intrinsics.checkNotNullParameter(property, "property");
      ref.ref = new WeakReference(activity);
      // The reference is written before ON_RESUME, so a module that calls ModuleHost.getActivity
      // while handling the event can already see this activity.
      this.dispatchLifecycleEvent(activity, Lifecycle.Event.ON_RESUME);
      Iterable observers = ModuleHost.observers;
      Intrinsics.checkNotNullExpressionValue(observers, "<get-observers>(...)");
      Iterator iterator = observers.iterator();

      while(iterator.hasNext()) {
         ((LifecycleModule)iterator.next()).onActivityResumed(activity);
      }

   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(outState, "outState");
      Iterable observers = ModuleHost.observers;
      Intrinsics.checkNotNullExpressionValue(observers, "<get-observers>(...)");
      Iterator iterator = observers.iterator();

      while(iterator.hasNext()) {
         ((LifecycleModule)iterator.next()).onActivitySaveInstanceState(activity, outState);
      }

   }

   /**
    * Stores the activity as current before ON_START, in the same order as onActivityResumed.
    */
   @Override
   public final void onActivityStarted(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      KProperty property = ModuleHost.propertyDelegates[1];
      ActivityRef ref = ModuleHost.activityRef;
      Intrinsics.checkNotNullParameter(property, "property");
      ref.ref = new WeakReference(activity);
      this.dispatchLifecycleEvent(activity, Lifecycle.Event.ON_START);
      Iterable observers = ModuleHost.observers;
      Intrinsics.checkNotNullExpressionValue(observers, "<get-observers>(...)");
      Iterator iterator = observers.iterator();

      while(iterator.hasNext()) {
         ((LifecycleModule)iterator.next()).onActivityStarted(activity);
      }

   }

   /**
    * Sends ON_STOP but keeps the current reference; only destroy, or a later start or resume of
    * another activity, replaces it.
    */
   @Override
   public final void onActivityStopped(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      this.dispatchLifecycleEvent(activity, Lifecycle.Event.ON_STOP);
      Iterable observers = ModuleHost.observers;
      Intrinsics.checkNotNullExpressionValue(observers, "<get-observers>(...)");
      Iterator iterator = observers.iterator();

      while(iterator.hasNext()) {
         ((LifecycleModule)iterator.next()).onActivityStopped(activity);
      }

   }

   /**
    * Relays the stop of a session; session callbacks never touch the activity references or
    * appStarted.
    */
   @Override
   public final void onSessionStopped(AdSession session) {
      Intrinsics.checkNotNullParameter(session, "session");
      Iterable observers = ModuleHost.observers;
      Intrinsics.checkNotNullExpressionValue(observers, "<get-observers>(...)");
      Iterator iterator = observers.iterator();

      while(iterator.hasNext()) {
         ((LifecycleModule)iterator.next()).onSessionStopped(session);
      }

   }

   /**
    * Relays the sent request with its placement and session; the placement is unchecked, as in
    * onRequestStarted.
    */
   @Override
   public final void onRequestSent(Placement placement, AdSession session) {
      Intrinsics.checkNotNullParameter(session, "session");
      Iterable observers = ModuleHost.observers;
      Intrinsics.checkNotNullExpressionValue(observers, "<get-observers>(...)");
      Iterator iterator = observers.iterator();

      while(iterator.hasNext()) {
         ((LifecycleModule)iterator.next()).onRequestSent(placement, session);
      }

   }

   /**
    * Relays the received response; the session is checked and the placement is passed through
    * unchecked.
    */
   @Override
   public final void onResponseReceived(Placement placement, AdSession session) {
      Intrinsics.checkNotNullParameter(session, "session");
      Iterable observers = ModuleHost.observers;
      Intrinsics.checkNotNullExpressionValue(observers, "<get-observers>(...)");
      Iterator iterator = observers.iterator();

      while(iterator.hasNext()) {
         ((LifecycleModule)iterator.next()).onResponseReceived(placement, session);
      }

   }

   /**
    * Relays a failed request; this class neither counts nor retries requests.
    */
   @Override
   public final void onRequestFailed(Placement placement, AdSession session) {
      Intrinsics.checkNotNullParameter(session, "session");
      Iterable observers = ModuleHost.observers;
      Intrinsics.checkNotNullExpressionValue(observers, "<get-observers>(...)");
      Iterator iterator = observers.iterator();

      while(iterator.hasNext()) {
         ((LifecycleModule)iterator.next()).onRequestFailed(placement, session);
      }

   }

   /**
    * Relays a completed request to each module in list order.
    */
   @Override
   public final void onRequestCompleted(Placement placement, AdSession session) {
      Intrinsics.checkNotNullParameter(session, "session");
      Iterable observers = ModuleHost.observers;
      Intrinsics.checkNotNullExpressionValue(observers, "<get-observers>(...)");
      Iterator iterator = observers.iterator();

      while(iterator.hasNext()) {
         ((LifecycleModule)iterator.next()).onRequestCompleted(placement, session);
      }

   }

   /**
    * Relays a cancelled request, with the same checks as the other request callbacks.
    */
   @Override
   public final void onRequestCancelled(Placement placement, AdSession session) {
      Intrinsics.checkNotNullParameter(session, "session");
      Iterable observers = ModuleHost.observers;
      Intrinsics.checkNotNullExpressionValue(observers, "<get-observers>(...)");
      Iterator iterator = observers.iterator();

      while(iterator.hasNext()) {
         ((LifecycleModule)iterator.next()).onRequestCancelled(placement, session);
      }

   }

   /**
    * Sends the event to each module's own dispatchLifecycleEvent. The six core activity callbacks
    * above call it first, before their specific forward. Both the activity and the event must be
    * non-null.
    */
   @Override
   public final void dispatchLifecycleEvent(Activity activity, Lifecycle.Event event) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(event, "event");
      Iterable observers = ModuleHost.observers;
      Intrinsics.checkNotNullExpressionValue(observers, "<get-observers>(...)");
      Iterator iterator = observers.iterator();

      while(iterator.hasNext()) {
         ((LifecycleModule)iterator.next()).dispatchLifecycleEvent(activity, event);
      }

   }
}
