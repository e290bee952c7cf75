package app.clipboard;

import android.content.Context;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.MobileAds;

import callbacks.InspectorCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Debug action chosen by $arity. 0 opens the AdMob ad inspector with an InspectorCallback of kind
 * 24, and any other value opens the AppLovin mediation debugger; both use the stored context and
 * return Unit.
 */
public final class DebugActionFunction implements Function0 {
    public final int $arity;
    public final Context context;

    public DebugActionFunction(Context context, int arity) {
        this.$arity = arity;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.$arity) {
            case 0: {
                final Context context = this.context;
                final InspectorCallback inspectorCallback = new InspectorCallback(24);
                MobileAds.openAdInspector(context, inspectorCallback);
                return Unit.INSTANCE;
            }
            // Every non-zero arity lands here, not just 1.
            default: {
                Context context2 = this.context;
                AppLovinSdk.getInstance(context2).showMediationDebugger();
                return Unit.INSTANCE;
            }
        }
    }
}
