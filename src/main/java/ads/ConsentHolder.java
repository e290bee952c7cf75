/*
 * Creates and holds one GdprConsent for the given context, which must be non-null.
 */
package ads;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentHolder {

    public final GdprConsent gdprManager;

    public ConsentHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.gdprManager = new GdprConsent(context);
    }
}
