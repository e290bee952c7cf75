/*
 * Describes a class constructor rebuilt from serialized metadata. It keeps the ConstructorProto
 * along with the name resolver, type table, version-requirement table and container source used to
 * read it, and exposes them through the DeserializedClassDescriptor accessors. Every copy request
 * from the base class, whether for a function or a constructor, goes through createCopy. That
 * builds a new instance sharing the same metadata objects and primary flag, while taking the new
 * owner, original, kind, annotations and source. The external, inline, tailrec and suspend queries
 * all return fixed false.
 */
package app.metadata.deserial;

import annotations.AnnotationSet;

import descriptorimpl.ConstructorDescriptorBase;
import descriptorimpl.FunctionDescriptorBase;

import descriptors.ClassDescriptor;
import descriptors.ConstructorDescriptor;
import descriptors.DeclarationDescriptor;
import descriptors.FunctionDescriptor;
import descriptors.SourceElement;

import jvmsource.ClassContainerSource;

import metadata.NameResolver;
import metadata.TypeTable;
import metadata.VersionRequirementTable;

import names.Name;

import proto.ConstructorProto;

import protobuf.ProtoMessage;

import kotlin.jvm.internal.Intrinsics;

import utilities.StringHashUtils;

public final class DeserializedClassConstructor extends ConstructorDescriptorBase implements DeserializedClassDescriptor {
    /**
     * Serialized constructor message this descriptor was built from; returned by getProto and
     * handed unchanged to every copy made by createCopy.
     */
    public final ConstructorProto proto;
    public final NameResolver nameResolver;
    public final TypeTable typeTable;
    public final VersionRequirementTable versionRequirementTable;
    /**
     * May be null: unlike the other metadata fields, it is not null-checked in the constructor.
     */
    public final ClassContainerSource containerSource;

    public DeserializedClassConstructor(final ClassDescriptor containingDeclaration, final ConstructorDescriptor original, final AnnotationSet annotations, final boolean isPrimary, final int kind, final ConstructorProto proto, final NameResolver nameResolver, final TypeTable typeTable, final VersionRequirementTable versionRequirementTable, final ClassContainerSource containerSource, final SourceElement source) {
        // A null source is replaced with SourceElement.NO_SOURCE before reaching the base class,
        // so the base constructor always receives a non-null source.
        super(containingDeclaration, original, annotations, isPrimary, kind, (source == null) ? SourceElement.NO_SOURCE : source);
        Intrinsics.checkNotNullParameter(containingDeclaration, "containingDeclaration");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        StringHashUtils.checkNotNull(kind, "kind");
        Intrinsics.checkNotNullParameter(proto, "proto");
        Intrinsics.checkNotNullParameter(nameResolver, "nameResolver");
        Intrinsics.checkNotNullParameter(typeTable, "typeTable");
        Intrinsics.checkNotNullParameter(versionRequirementTable, "versionRequirementTable");
        this.proto = proto;
        this.nameResolver = nameResolver;
        this.typeTable = typeTable;
        this.versionRequirementTable = versionRequirementTable;
        this.containerSource = containerSource;
    }

    @Override
    public final ProtoMessage getProto() {
        return this.proto;
    }

    /**
     * Deserialized constructors report a fixed false here, and likewise for isInline, isTailrec
     * and isSuspend.
     */
    @Override
    public final boolean isExternal() {
        return false;
    }

    @Override
    public final TypeTable getTypeTable() {
        return this.typeTable;
    }

    @Override
    public final NameResolver getNameResolver() {
        return this.nameResolver;
    }

    @Override
    public final ContainerSource getContainerSource() {
        return this.containerSource;
    }

    /**
     * The name argument is not used; this hook and createConstructorCopy both forward the same
     * arguments to createCopy.
     */
    @Override
    public final FunctionDescriptorBase createFunctionCopy(final int kind, final Name name, final DeclarationDescriptor newOwner, final FunctionDescriptor original, final SourceElement source, final AnnotationSet annotations) {
        return this.createCopy(newOwner, original, kind, annotations, source);
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final ConstructorDescriptorBase createConstructorCopy(final int kind, final Name name, final DeclarationDescriptor newOwner, final FunctionDescriptor original, final SourceElement source, final AnnotationSet annotations) {
        return this.createCopy(newOwner, original, kind, annotations, source);
    }

    /**
     * The casts require newOwner to be a ClassDescriptor and a non-null original to be a
     * ConstructorDescriptor; any other type throws ClassCastException. The proto, resolver,
     * tables, container source and isPrimary are shared with this instance rather than rebuilt.
     */
    public final DeserializedClassConstructor createCopy(final DeclarationDescriptor newOwner, final FunctionDescriptor original, final int kind, final AnnotationSet annotations, final SourceElement source) {
        Intrinsics.checkNotNullParameter(newOwner, "newOwner");
        StringHashUtils.checkNotNull(kind, "kind");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        final ClassDescriptor owner = (ClassDescriptor)newOwner;
        final ConstructorDescriptor originalConstructor = (ConstructorDescriptor)original;
        final VersionRequirementTable versionRequirementTable = this.versionRequirementTable;
        final ClassContainerSource containerSource = this.containerSource;
        final DeserializedClassConstructor deserializedClassConstructor = new DeserializedClassConstructor(owner, originalConstructor, annotations, this.isPrimary, kind, this.proto, this.nameResolver, this.typeTable, versionRequirementTable, containerSource, source);
        // Copied after construction so the new descriptor holds the same carriedOverState value as
        // this one.
        deserializedClassConstructor.carriedOverState = this.carriedOverState;
        return deserializedClassConstructor;
    }

    @Override
    public final boolean isTailrec() {
        return false;
    }

    @Override
    public final boolean isSuspend() {
        return false;
    }
}
