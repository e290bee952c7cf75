package app.metadata.deserial;

import descriptors.MemberDescriptor;

/**
 * Combines the member and source-bearing descriptor roles; declares nothing of its own.
 */
public interface DeserializedClassDescriptor extends MemberDescriptor, DescriptorWithSource {
}
