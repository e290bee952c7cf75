/*
 * Two-argument lookup from a class and its list of type arguments to a serializer result, shared
 * as two singletons that SerializerRegistry wraps. Both bodies null-check their inputs, derive a
 * list with l.C(H9.a_2.a, types, true), require that list to be non-null, and pass it to l.t
 * together with the class and a ListSupplier over the original types. The nullable variant also
 * hands any non-null result to d_2.nullable and returns null unchanged.
 */
package app.classpath;

import Q9.l;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

public final class ListSerializerLookup extends Lambda implements Function2 {
    /**
     * Arity 2 goes to Lambda; id 1 selects the nullable body and id 0 the plain one.
     */
    public static final ListSerializerLookup NULLABLE_LOOKUP = new ListSerializerLookup(2, 1);
    public static final ListSerializerLookup NON_NULL_LOOKUP = new ListSerializerLookup(2, 0);

    public final int id;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SerialCodec serializer;
        switch (this.id) {
            case 0:
                KClass clazz = (KClass) obj;
                List list = (List) obj2;
                Intrinsics.checkNotNullParameter(clazz, "clazz");
                Intrinsics.checkNotNullParameter(list, "types");
                ArrayList listC = l.C(H9.a_2.a, list, true);
                Intrinsics.checkNotNull(listC);
                return l.t(clazz, listC, new ListSupplier(list, 0));
            // Any id other than 0 takes this nullable branch.
            default:
                KClass clazz2 = (KClass) obj;
                List list2 = (List) obj2;
                Intrinsics.checkNotNullParameter(clazz2, "clazz");
                Intrinsics.checkNotNullParameter(list2, "types");
                ArrayList listC2 = l.C(H9.a_2.a, list2, true);
                Intrinsics.checkNotNull(listC2);
                serializer = l.t(clazz2, listC2, new ListSupplier(list2, 1));
                return serializer != null ? com.bumptech.glide.d_2.nullable(serializer) : null;
        }
    }

    public ListSerializerLookup(int arity, int id) {
        super(arity);
        this.id = id;
    }
}
