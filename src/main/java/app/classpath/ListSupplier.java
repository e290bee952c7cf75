/*
 * Zero-argument callback over a captured list, where the id picks the result: ids 0 and 1 yield
 * the first KType's classifier, id 2 yields the list itself, and any other id yields a new
 * iterator.
 */
package app.classpath;

import kotlin.reflect.KType;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ListSupplier extends Lambda implements Function0 {
    public final int id;
    public final List list;

    public ListSupplier(List list, int id) {
        super(0);
        this.id = id;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // get(0) throws on an empty list, so these ids need at least one type.
                return ((KType) this.list.get(0)).getClassifier();
            case 1:
                return ((KType) this.list.get(0)).getClassifier();
            case 2:
                return this.list;
            default:
                return this.list.iterator();
        }
    }
}
