/*
 * One-argument function whose behaviour is picked by rank, passing each input on together with the
 * isRequired flag fixed at construction.
 */
package app.contacts.fields;

import app.work.CallManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FieldMapper extends Lambda implements Function1 {
    public final int rank;
    public final boolean isRequired;

    public FieldMapper(boolean z, int i) {
        super(1);
        this.rank = i;
        this.isRequired = z;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.rank) {
            case 0: {
                FieldContentFactory field = (FieldContentFactory) obj;
                Intrinsics.checkNotNullParameter(field, "it");
                return T4.Preconditions2.requireField(field, this.isRequired);
            }
            default:
                return obj != null ? CallManager.wrap(obj, this.isRequired) : null;
        }
    }
}
