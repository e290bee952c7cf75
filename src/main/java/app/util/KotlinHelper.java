package app.util;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KMutableProperty1;
import kotlin.reflect.KProperty1;

/**
 * Small steps that compiled Kotlin repeats and the minifier gathered in one class: property
 * references for delegated properties, string concatenation, data-class hash steps and reading a
 * typed list from a parcel.
 */
public final class KotlinHelper {

    private KotlinHelper() {
    }

    /** Reference to a read-only member property, as a delegated property is handed. */
    public static KProperty1 propertyRef(Class<?> owner, String name, String signature, ReflectionFactory factory) {
        return Reflection.property1(new PropertyReference1Impl(owner, name, signature, 0));
    }

    /** Same as {@link #propertyRef}. */
    public static KProperty1 propertyOf(Class<?> owner, String name, String signature, ReflectionFactory factory) {
        return propertyRef(owner, name, signature, factory);
    }

    /** Same as {@link #propertyRef}. */
    public static KProperty1 readOnlyPropertyOf(Class<?> owner, String name, String signature, ReflectionFactory factory) {
        return propertyRef(owner, name, signature, factory);
    }

    /** Reference to a mutable member property, as a delegated var is handed. */
    public static KMutableProperty1 mutablePropertyOf(Class<?> owner, String name, String signature, ReflectionFactory factory) {
        return Reflection.mutableProperty1(new MutablePropertyReference1Impl(owner, name, signature, 0));
    }

    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String concat2(Object first, Object second) {
        return concat(first, second);
    }

    public static String concat4(Object first, Object second, Object third, Object fourth) {
        return concat(first, second, third, fourth);
    }

    public static String join3(Object first, Object second, Object third) {
        return concat(first, second, third);
    }

    public static String join4(Object first, Object second, Object third, Object fourth) {
        return concat(first, second, third, fourth);
    }

    /** Appends both texts and returns the whole. */
    public static String appendAndBuild(StringBuilder sb, Object first, Object second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    /** One hash step of a data class: adds the value's hash, then multiplies. */
    public static int combineHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineHash(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** Reads the next element with the creator into the list and returns the next index. */
    @SuppressWarnings("unchecked")
    public static int readInto(Parcelable.Creator<?> creator, Parcel parcel, List list, int index, int step) {
        list.add(creator.createFromParcel(parcel));
        return index + step;
    }
}
