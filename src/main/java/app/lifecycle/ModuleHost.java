/*
 * Central registry for lifecycle modules. It keeps a synchronized list of observers, weak
 * references to the current and main activity, and a started flag, and ObserverDispatcher updates
 * all of these as platform callbacks arrive. registerModule adds a module and brings it up to
 * date. getActivity and getMainActivity read the weak references and hide any activity that is
 * gone, finishing or destroyed.
 */
package app.lifecycle;

import app.referrer2.TaggedLoggerDelegate;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.ReflectionFactory;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import app.util.KotlinHelper;

import app.context.AppContextHolder;

import app.delegate.ActivityRef;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;
import kotlin.jvm.internal.Reflection;

/**
 * Keeps the registered modules and the current and main activities.
 */
public final class ModuleHost {
   public static final KProperty[] propertyDelegates;
   public static final ModuleHost INSTANCE;
   public static final TaggedLoggerDelegate logger;
   public static final ActivityRef activityRef;
   public static final ActivityRef mainActivityRef;
   public static final List observers;
   public static final ObserverDispatcher dispatcher;
   public static boolean appStarted;

   static {
      PropertyReference1Impl logProperty = new PropertyReference1Impl(ModuleHost.class, "log", "getLog()Ltimber/log/Timber$Tree;", 0);
      ReflectionFactory factory = new ReflectionFactory();
      // Index 0 is the log property, 1 the current activity and 2 the main activity.
      // ObserverDispatcher reads these same indices, so the order must stay fixed.
      propertyDelegates = new KProperty[]{Reflection.property1(logProperty), KotlinHelper.propertyRef(ModuleHost.class, "_activity", "get_activity()Landroid/app/Activity;", factory),
              KotlinHelper.propertyRef(ModuleHost.class, "_mainActivity", "get_mainActivity()Landroid/app/Activity;", factory)};
      INSTANCE = new ModuleHost();
      logger = new TaggedLoggerDelegate("HakiLifecycleOwner");
      activityRef = new ActivityRef(12);
      observers = Collections.synchronizedList(new ArrayList());
      dispatcher = new ObserverDispatcher();
      mainActivityRef = new ActivityRef(12);
   }

   /**
    * Returns the main activity while it is usable. Otherwise it falls back to the activity last
    * stored by a start or resume, under the same alive check, and returns null if neither
    * qualifies.
    */
   public static final Activity getActivity() {
      Activity activity = getMainActivity();
      if(activity == null) {
         ActivityRef ref = activityRef;
         // The property is looked up only for the null check; the value comes straight from the
         // weak reference.
         KProperty property = propertyDelegates[1];
         Intrinsics.checkNotNullParameter(property, "property");
         activity = (Activity)((WeakReference)ref.ref).get();
         if(activity == null || activity.isFinishing() || activity.isDestroyed()) {
            activity = null;
         }
      }

      return activity;
   }

   public static final Activity getMainActivity() {
      ActivityRef ref = mainActivityRef;
      KProperty property = propertyDelegates[2];
      Intrinsics.checkNotNullParameter(property, "property");
      Activity activity = (Activity)((WeakReference)ref.ref).get();
      boolean unusable;
      if(activity == null || activity.isFinishing() || activity.isDestroyed()) {
         unusable = true;
      } else {
         unusable = false;
      }

      if(unusable) {
         activity = null;
      }

      return activity;
   }

   /**
    * Adds the module to the shared list, then calls onAttached. If the dispatcher has already run
    * onApplicationReady and set appStarted, the module gets that call here at once, so a module
    * registered late still receives the readiness signal.
    */
   public final void registerModule(LifecycleModule module) {
      Timber.Forest.d("Plugin new module: " + module);
      observers.add(module);
      module.onAttached(AppContextHolder.getApplication(), this);
      if(appStarted) {
         module.onApplicationReady(AppContextHolder.getApplication());
      }

   }

   /**
    * Records the app's main activity, weakly; getMainActivity prefers it while it is alive.
    */
   public final void setMainActivity(Activity activity) {
      mainActivityRef.ref = new WeakReference(activity);
   }
}
