/*
 * One-argument lookup from a KClass to the serializer kotlinx.serialization finds for it,
 * returning null when none exists. Two singletons differ by id: id 0 returns the lookup result as
 * is, while id 1, like any other id, hands a found serializer to d_2.nullable and returns null
 * unchanged. SerializerRegistry wraps both.
 */
package app.classpath;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

public final class SerializerLookup extends Lambda implements Function1 {
    public static final SerializerLookup NULLABLE_LOOKUP = new SerializerLookup(1, 1);
    public static final SerializerLookup NON_NULL_LOOKUP = new SerializerLookup(1, 0);

    public final int id;

    public SerializerLookup(int arity, int id) {
        super(arity);
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        KSerializer serializer;
        switch (this.id) {
            case 0:
                KClass clazz = (KClass) obj;
                Intrinsics.checkNotNullParameter(clazz, "it");
                return SerializersKt.serializerOrNull(clazz);
            default:
                KClass clazz2 = (KClass) obj;
                Intrinsics.checkNotNullParameter(clazz2, "it");
                serializer = SerializersKt.serializerOrNull(clazz2);
                return serializer != null ? com.bumptech.glide.d_2.nullable(serializer) : null;
        }
    }
}
