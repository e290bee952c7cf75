/*
 * Builds the email column sets for a DataFieldSet of rank 1, choosing which set by its own rank,
 * and is read through that set's Lazy fields.
 */
package app.contacts.fields;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;

public final class DataFieldsProvider extends Lambda implements Function0 {
    public final int rank;
    public final DataFieldSet fieldSet;

    public DataFieldsProvider(DataFieldSet dataFieldSet, int i) {
        super(0);
        this.rank = i;
        this.fieldSet = dataFieldSet;
    }

    @Override
    public final Object invoke() {
        switch (this.rank) {
            case 0: {
                EmailField[] elements = new EmailField[3];
                DataFieldSet fieldSet = this.fieldSet;
                elements[0] = (EmailField) fieldSet.secondaryField;
                elements[1] = (EmailField) fieldSet.tertiaryField;
                elements[2] = (EmailField) fieldSet.primaryField;
                return ArraysKt.toSet(elements);
            }
            default:
                return SetsKt.setOf((EmailField) this.fieldSet.primaryField);
        }
    }
}
