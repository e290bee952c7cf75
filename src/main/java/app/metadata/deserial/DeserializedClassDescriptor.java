/*
 * Marker interface for descriptors rebuilt from serialized metadata; it joins MemberDescriptor and
 * DescriptorWithContainerSource and adds no members.
 */
package app.metadata.deserial;

import kotlin.reflect.jvm.internal.impl.descriptors.MemberDescriptor;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DescriptorWithContainerSource;

public interface DeserializedClassDescriptor extends MemberDescriptor, DescriptorWithContainerSource {
}
