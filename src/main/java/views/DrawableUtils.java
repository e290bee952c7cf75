package views;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * Coroutine scopes bound to a view: work launched in one runs on the main thread and is cancelled
 * when the view leaves the window (or when the parent scope ends).
 */
public final class DrawableUtils {
    private static final Map<View, CoroutineScope> SCOPES = new WeakHashMap<>();

    private DrawableUtils() {
    }

    public static CoroutineScope scopeOf(View view) {
        return scopeOf(view, null);
    }

    /**
     * scopeOf under the name and defaults-mask form the minified ScheduledAction calls,
     * createScope(view, null, 3): the defaulted parent is null, none.
     */
    public static CoroutineScope createScope(View view, CoroutineScope parent, int defaults) {
        return scopeOf(view, parent);
    }

    public static CoroutineScope scopeOf(View view, CoroutineScope parent) {
        CoroutineScope scope = SCOPES.get(view);
        if (scope != null && CoroutineScopeKt.isActive(scope)) {
            return scope;
        }
        Job parentJob = parent != null ? (Job) parent.getCoroutineContext().get(Job.Key) : null;
        CoroutineContext context = SupervisorKt.SupervisorJob(parentJob).plus(Dispatchers.getMain());
        CoroutineScope created = CoroutineScopeKt.CoroutineScope(context);
        SCOPES.put(view, created);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                CoroutineScopeKt.cancel(created, null);
                SCOPES.remove(v);
            }
        });
        return created;
    }
}
