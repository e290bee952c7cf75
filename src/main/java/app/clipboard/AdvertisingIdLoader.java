/*
 * Coroutine body that fetches the device advertising ID from Google Play services and returns it
 * as the coroutine's result. If the lookup throws, it returns a "Not available: " message that
 * holds the exception text.
 */
package app.clipboard;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class AdvertisingIdLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public AdvertisingIdLoader(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope value is ignored, because each run needs only the context.
        return new AdvertisingIdLoader(this.context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AdvertisingIdLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        try {
            // getAdvertisingIdInfo blocks and throws if called on the main thread, so this body
            // must run on a background dispatcher.
            return AdvertisingIdClient.getAdvertisingIdInfo(this.context).getId();
        } catch (Exception e) {
            // Any exception is turned into a message string, so the caller receives text instead
            // of a thrown exception.
            return "Not available: " + e.getMessage();
        }
    }
}
