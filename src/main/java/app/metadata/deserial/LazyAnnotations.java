/*
 * Annotation set whose list is built on first use by a LazyValue under the given storage manager,
 * from the supplied Function0. isEmpty and iterator both read that cached list through ValueAccess
 * with the PROPERTIES[0] reference. Lookup by qualified name goes to DrawableUtils helpers that
 * operate on this set.
 */
package app.metadata.deserial;

import reflect.DrawableUtils;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;

import annotations.AnnotationDescriptor;
import annotations.AnnotationSet;

import names.QualifiedName;

import storage.LazyValue;
import storage.LockedStorageManager;
import storage.StorageManager;

import values.ValueAccess;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Reflection;

public class LazyAnnotations implements AnnotationSet {
    public static final KProperty[] PROPERTIES;
    public final LazyValue annotationsStorage;

    public LazyAnnotations(final StorageManager storageManager, final Function0 clickAction) {
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        // The storage manager must be a LockedStorageManager; any other implementation fails this
        // cast with ClassCastException.
        this.annotationsStorage = new LazyValue((LockedStorageManager) storageManager, clickAction, 0);
    }

    @Override
    public final boolean hasAnnotation(final QualifiedName name) {
        return DrawableUtils.hasAnnotation(this, name);
    }

    @Override
    public boolean isEmpty() {
        return ((List) ValueAccess.getValue(this.annotationsStorage, LazyAnnotations.PROPERTIES[0])).isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return (Iterator)((List) ValueAccess.getValue(this.annotationsStorage, LazyAnnotations.PROPERTIES[0])).iterator();
    }

    @Override
    public final AnnotationDescriptor findAnnotation(final QualifiedName name) {
        return DrawableUtils.findAnnotation(this, name);
    }

    static {
        // Single property reference describing the annotations getter; it is passed to
        // ValueAccess.getValue as the delegate's property metadata.
        PROPERTIES = new KProperty[] { Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LazyAnnotations.class), "annotations", "getAnnotations()Ljava/util/List;")) };
    }
}
