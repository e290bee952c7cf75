/*
 * Runs the startup initializers listed in manifest metadata, dependencies first and each only
 * once. getInstance returns one process-wide instance. discoverInitializers collects Initializer
 * classes into discovered and hands each to initializeComponent. That method recursively creates
 * the dependencies, then stores the result of create in created. A shared order set holds the
 * components still being built, which is how cycles are found.
 */
package startup;

import com.ct3.R;
import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.StartupException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
  public static final Object LOCK = new Object();
  public static volatile AppInitializer sInstance;
  public final HashSet<Class<?>> discovered;
  public final HashMap<Class<?>, Object> created;
  public final Context context;

  public AppInitializer(Context context) {
    this.context = context.getApplicationContext();
    this.discovered = new HashSet();
    this.created = new HashMap();
  }

  public static AppInitializer getInstance(Context context) {
    // Double-checked locking: the volatile sInstance lets the fast path skip the lock. The second
    // check stops two threads that both saw null from building two instances. Later calls ignore
    // their context.
    if (sInstance == null) {
      synchronized (LOCK) {
        if (sInstance == null) {
          sInstance = new AppInitializer(context);
        }
      }
    }
    return sInstance;
  }

  public final void discoverInitializers(Bundle metaData) {
    String providerName = context.getString(R.string.androidx_startup);
    if (metaData != null) {
      try {
        HashSet orderStack = new HashSet();
        for (String key : metaData.keySet()) {
          // A key counts only when its value equals the androidx_startup string. Classes that do
          // not implement Initializer are skipped, but an unknown class name fails the whole
          // discovery.
          if (providerName.equals(metaData.getString(key, null))) {
            Class<Initializer> mComponent = (Class<Initializer>) Class.forName(key);
            if (Initializer.class.isAssignableFrom(mComponent)) {
              discovered.add(mComponent);
            }
          }
        }
        for (Class<?> component : discovered) {
          initializeComponent(component, orderStack);
        }
      } catch (ClassNotFoundException exception) {
        throw new StartupException(exception);
      }
    }
  }


  public final Object initializeComponent(Class component, HashSet order) {
    boolean tracing = androidx.tracing.Trace.isEnabled();
    try {
      if (tracing) {
        Trace.beginSection(component.getSimpleName());
      }
      // A component still in order is being built higher up this call chain. So if A needs B and B
      // needs A, the call fails here when B asks for A. The catch below then wraps the error in
      // StartupException at every level it passes through.
      if (order.contains(component)) {
        StringBuilder message = new StringBuilder();
        message.append("Cannot initialize ");
        message.append(component.getName());
        message.append(". Cycle detected.");
        throw new IllegalStateException(message.toString());
      }
      Object result;
      if (!created.containsKey(component)) {
        order.add(component);
        Object loaded;
        try {
          Initializer initializer = (Initializer) component.getDeclaredConstructor().newInstance();
          List<Class<? extends Initializer<?>>> dependencies = (List<Class<? extends Initializer<?>>>) initializer.getDependencies();
          if(!dependencies.isEmpty()){
            Iterator<Class<? extends Initializer<?>>> iterator;
            iterator = dependencies.iterator();
            while (iterator.hasNext()) {
              Class<? extends Initializer<?>> it = iterator.next();
              Class<?> dependency = (Class<?>)it;
              if (!created.containsKey(dependency)) {
                initializeComponent(dependency, order);
              }
            }
          }
          loaded = initializer.create(this.context);
          // The component leaves order before it is cached, because the cycle check above runs
          // before the created lookup and would otherwise reject later requests.
          order.remove(component);
          created.put(component, loaded);
        } catch (Throwable throwable) {
          throw new StartupException(throwable);
        }
        result = loaded;
      } else {
        result = created.get(component);
      }
      Object results = result;
      return results;
    } finally {
      Trace.endSection();
    }
  }

}
