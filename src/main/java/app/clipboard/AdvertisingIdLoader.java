package app.clipboard;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * A coroutine body that reads the advertising ID for the given context.
 */
public final class AdvertisingIdLoader extends O7.i_2 implements V7.c_2 {
    public final Context context;

    public AdvertisingIdLoader(Context context, M7.d_2 continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final M7.d_2 create(Object value, M7.d_2 continuation) {
        // Only the context carries over. The incoming value is ignored.
        return new AdvertisingIdLoader(this.context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AdvertisingIdLoader) create((p9.A_2) scope, (M7.d_2) continuation)).invokeSuspend(I7.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        N7.a_2 coroutineSingletons = N7.a_2.COROUTINE_SUSPENDED;
        C1.a_2.i0(result);
        try {
            // getAdvertisingIdInfo blocks, so this must not run on the main thread.
            return AdvertisingIdClient.getAdvertisingIdInfo(this.context).getId();
        } catch (Exception e) {
            return "Not available: " + e.getMessage();
        }
    }
}
