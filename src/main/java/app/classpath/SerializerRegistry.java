/*
 * Holds four shared values built once during class initialization: the single-class lookups and
 * the class-plus-type-arguments lookups, each in a plain and a nullable form. Every field wraps
 * its lookup singleton in an f1 class picked by E9.l.a, and because the fields are final, the
 * flag's value at initialization fixes that choice for the rest of the run.
 */
package app.classpath;

import E9.c0;
import E9.l;
import E9.o0_2;

public abstract class SerializerRegistry {
    public static final o0_2 nonNullSerializer;
    public static final o0_2 nullableSerializer;
    public static final c0 nonNullDescriptor;
    public static final c0 nullableDescriptor;

    // The flag l.a picks which implementation wraps each lookup.
    static {
        SerializerLookup serializerLookup = SerializerLookup.NON_NULL_LOOKUP;
        nonNullSerializer = l.a ? new f1.j_2(3, serializerLookup) : new f1.d_2(serializerLookup);
        SerializerLookup serializerLookup2 = SerializerLookup.NULLABLE_LOOKUP;
        nullableSerializer = l.a ? new f1.j_2(3, serializerLookup2) : new f1.d_2(serializerLookup2);
        ListSerializerLookup listSerializerLookup = ListSerializerLookup.NON_NULL_LOOKUP;
        // The list lookups use f1.b_2 when the flag is set and the one-argument f1.j_2 constructor
        // otherwise, the reverse of the pairing used for the single-class lookups.
        nonNullDescriptor = l.a ? new f1.b_2(listSerializerLookup) : new f1.j_2(listSerializerLookup);
        ListSerializerLookup listSerializerLookup2 = ListSerializerLookup.NULLABLE_LOOKUP;
        nullableDescriptor = l.a ? new f1.b_2(listSerializerLookup2) : new f1.j_2(listSerializerLookup2);
    }
}
