/*
 * Collects standalone helpers in four groups. The first group builds reflective property callers:
 * createCaller picks a method or field, createFieldAccessor chooses field getters or setters, and
 * both use isNotNullable and boundReceiverOf. The second group is mapKotlinType, which maps a
 * Kotlin type to a JVM type by recursing on rewritten types. The third group covers presence
 * checks, insertion-ordered set builders, a contacts lookup and content-provider value helpers.
 * The fourth group covers view tag cleanup, NavController lookup, library-version components and a
 * Json configuration builder that starts from the defaults, applies the caller's changes and then
 * validates them.
 */
package app.util

import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import android.content.ContentProviderOperation
import android.content.Context
import android.database.Cursor
import android.database.SQLException
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import annotations.Annotations
import annotations.CompositeAnnotations
import builtins.Continuations
import builtins.KotlinBuiltIns
import builtins.StandardNames
import cache.CacheHolder
import callers.BoundFieldGetter
import callers.BoundFieldSetter
import callers.BoundInstanceMethodCaller
import callers.BoundJvmStaticCaller
import callers.BoundJvmStaticFieldGetter
import callers.BoundJvmStaticFieldSetter
import callers.BoundStaticCaller
import callers.BoundUnderlyingGetter
import callers.Caller
import callers.FieldCaller
import callers.FieldGetter
import callers.FieldSetter
import callers.MethodCaller
import callers.ThrowingCaller
import callers.UnderlyingGetter
import componentfactories.ConstantFactory
import components.Component
import components.Dependency
import contactentities.Entity
import contactfields.AccountField
import contactfields.BlockedNumberField
import contactfields.ColumnField
import contactfields.ContactsApi
import contactfields.ContactsField
import contactfields.DataField
import contactfields.DataFieldBase
import contactfields.FieldSets
import contactfields.GroupsField
import contactfields.ProfileField
import contactfields.RawContactsField
import contactfields.SettingsField
import contactfields.SimField
import contactmappers.Mappers
import contacts.core.ContactsException
import contextfactories.ContextVersionFactory
import cursorholders.CursorHolder
import descriptorimpl.PackageFragment
import descriptors.ClassDescriptor
import descriptors.ClassKind
import descriptors.DescriptorVisibilities
import descriptors.PackageFragmentDescriptor
import descriptors.TypeAliasDescriptor
import descriptors.TypeParameterDescriptor
import descriptorutils.DescriptorNames
import deserialized.DeserializedPropertyDescriptor
import deserialized.DeserializedTypeAliasDescriptor
import errortypes.ErrorUtils
import helpers.Helpers
import javaannotations.JvmAnnotationNames
import javamapping.JavaToKotlinClassMap
import javamapping.MutabilityMapping
import jsonconfig.DefaultJsonFormat
import jsonconfig.DiscriminatorMode
import jsonconfig.JsonFormat
import jsonconfig.JsonSettings
import jsonconfig.JsonSettingsBuilder
import jvmprimitives.JvmClassNames
import jvmprimitives.JvmPrimitiveType
import jvmtypes.JvmType
import jvmtypes.JvmTypeFactory
import jvmtypes.PrimitiveJvmType
import jvmtypes.TypeMappingMode
import lazyvalues.LazyField
import listeners.ListenerCasts
import metadata.RequirementTableProto
import nameresolution.RequirementTable
import names.SpecialNames
import androidx.navigation.NavController
import navigation.NavLambdas
import protobufutil.JvmProtoUtil
import reflecterrors.ReflectionInternalError
import reflectimpl.ContainerImpl
import reflectimpl.JavaFieldSignature
import reflectimpl.JavaMethodSignature
import reflectimpl.KotlinPropertySignature
import reflectimpl.MappedKotlinPropertySignature
import reflectimpl.PropertyAccessor
import reflectimpl.ReflectAnnotations
import reflectimpl.RuntimeTypeMapper
import resolvers.Resolvers
import resolveutils.DescriptorUtils
import resolveutils.InlineClassUtils
import sequences.SequenceBuilder
import streams.SinkStream
import streams.SourceStream
import typemapping.NoOpTypeWriter
import types.IntersectionTypeConstructor
import types.KotlinType
import types.NullabilityChecks
import types.TypeAttributes
import types.TypeConstructor
import types.TypeFactory
import types.TypeProjection
import types.Variance
import typesystem.ClassicTypeSystem
import typesystem.TypeChecks
import typeutils.TypeUtils
import typewriters.TypeWriter
import uris.UriHelpers
import versionextractors.VersionExtractor
import versions.LibraryVersion
import viewtags.ListenerHolder
import viewtree.AllViewsBlock
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.Collections

/*
 * The helpers of the minified AppUtilsKt facade that the minifier merged in from library internals,
 * and that cannot compile: kotlin-reflect's property callers and type mapping (they take its internal
 * KPropertyImpl.Accessor and build its internal calls.CallerImpl callers, call the private
 * VersionRequirementTable constructor, or go through R8 outlines com.bumptech.glide.c_2.* that exist
 * nowhere); stdlib set helpers on the internal mapCapacity; firebase-components builders writing
 * Component.Builder's private fields; kotlinx.serialization's Json builder (internal JsonBuilder
 * constructor and JsonImpl); customview-poolingcontainer's private listener holder; androidx.navigation's
 * findNavController and a cache reset on classes in no first-commit file (navigation.NavLambdas,
 * cache.CacheHolder); contacts-android helpers (not served; its stand-in needs none). Nothing in the app
 * calls them. The bodies stand here as they were, outside the build (build-excludes.txt);
 * AppUtilsKt.kt holds the helpers that compile.
 */

fun requirementsOf(table: RequirementTableProto): RequirementTable {
    // An empty requirement list returns the shared RequirementTable.EMPTY instead of a new table;
    // any other list is wrapped as given.
    val eVar = if (table.requirementList.size == 0) {
        RequirementTable.EMPTY
    } else {
        val requirementList = table.requirementList
        RequirementTable(requirementList)
    }
    return eVar
}

/**
 * cleanUp runs before the size check, so the size counted is the one left after cleanup. A cache
 * with nothing left returns CacheHolder.EMPTY; otherwise the same holder comes back.
 */
fun resetIfEmpty(holder: CacheHolder): CacheHolder {
    val cache = holder.cache
    cache.cleanUp()
    return if (cache.size <= 0) {
        CacheHolder.EMPTY
    } else {
        holder
    }
}

/**
 * Visits every view in the tree and makes sure each has a ListenerHolder tag, creating one where
 * missing, and releases each holder's listeners, the last registered first.
 */
fun clearViewTags(view: View) {
    val nextPage = AllViewsBlock(view, null)
    val iterator = SequenceBuilder()
    // The coroutine is created but not started, with the iterator as both its receiver and its
    // completion. The loop below pulls views one at a time through that iterator.
    iterator.nextStep = (nextPage as suspend Any?.() -> Unit).createCoroutineUnintercepted(iterator, iterator as kotlin.coroutines.Continuation<Unit>)
    while (iterator.hasNext()) {
        val view2 = iterator.next() as View
        // A view without a holder under this tag key gets a new, empty one stored on it, so a
        // later read of the tag finds a holder.
        var holder = view2.getTag(R.id.glide_custom_view_target_tag) as ListenerHolder?
        if (holder == null) {
            holder = ListenerHolder()
            view2.setTag(R.id.glide_custom_view_target_tag, holder)
        }
        val list = holder.listeners
        val lastIndex = list.lastIndex
        // With an empty list, lastIndex is -1 and the loop body never runs.
        for (i in lastIndex downTo 0) {
            ListenerCasts.asListener(list[i]).onRelease()
        }
    }
}

/**
 * Builds the caller for a property's getter or setter. A local property gets ThrowingCaller.
 * Otherwise the descriptor's mapped signature decides: a Kotlin signature uses an accessor method,
 * or falls back to the backing field; a Java field uses a field caller; a Java method property
 * uses its getter or setter method; a mapped signature looks up its method in the container. All
 * of these except the mapped-signature branch are passed through c_2.r with the accessor's
 * descriptor.
 */
fun createCaller(accessor: PropertyAccessor, isGetter: Boolean): Caller {
    val caller: Caller
    if (ContainerImpl.LOCAL_PROPERTY_SIGNATURE.matches(accessor.property().signature)) {
        caller = ThrowingCaller.INSTANCE
    } else {
        val signature = RuntimeTypeMapper.mapPropertySignature(accessor.property().descriptor())
        val innerCaller: Caller
        if (signature is KotlinPropertySignature) {
            val jvmSignature = signature.signature
            var method: Method? = null
            val accessorSignature = if (isGetter) {
                // Bit 4 of the flags gates the getter and bit 8 gates the setter. With flags 4, a
                // getter request finds a signature but a setter request gets null and falls back
                // below; flags 12 allows both.
                if ((jvmSignature.flags and 4) == 4) jvmSignature.getter else null
            } else if ((jvmSignature.flags and 8) == 8) {
                jvmSignature.setter
            } else {
                null
            }
            if (accessorSignature != null) {
                val container = accessor.property().container
                val nameIndex = accessorSignature.name
                val nameResolver = signature.nameResolver
                // The name and descriptor are stored as indexes, so both are resolved to strings
                // through the signature's nameResolver before the container lookup. A lookup that
                // finds nothing leaves method null.
                method = container.findMethodBySignature(
                    nameResolver.getString(nameIndex),
                    nameResolver.getString(accessorSignature.desc)
                )
            }
            // With no accessor method, an internal underlying property of an inline class is read
            // through the getter found by the c_2 helpers, and a missing getter throws. Every
            // other property uses its Java field, and a missing field throws as well.
            if (method == null) {
                if (InlineClassUtils.isUnderlyingPropertyOfInlineClass(accessor.property().descriptor()) &&
                    accessor.property().descriptor().visibility() == DescriptorVisibilities.INTERNAL
                ) {
                    val inlineClass = com.bumptech.glide.c_2.a0(accessor.property().descriptor().containingDeclaration())
                    val getter: Method? =
                        if (inlineClass == null) null else com.bumptech.glide.c_2.G(inlineClass, accessor.property().descriptor())
                    if (getter == null) {
                        throw ReflectionInternalError("Underlying property of inline class " + accessor.property() + " should have a field")
                    }
                    innerCaller = if (accessor.isBound()) {
                        BoundUnderlyingGetter(getter, boundReceiverOf(accessor))
                    } else {
                        UnderlyingGetter(getter, com.bumptech.glide.d_2.listOfOne(getter.declaringClass))
                    }
                } else {
                    val field = (accessor.property().javaField as LazyField).getValue() as Field?
                        ?: throw ReflectionInternalError("No accessors or field is found for property " + accessor.property())
                    innerCaller = createFieldAccessor(accessor, isGetter, field)
                }
            } else {
                // The MethodCaller mode follows the method. Mode 0 is for an instance method, mode
                // 1 for a static method whose property carries the JVM_STATIC annotation, and mode
                // 2 for any other static method. A bound accessor gets the bound variant instead;
                // BoundJvmStaticCaller is the one variant built without the receiver.
                innerCaller = if (!Modifier.isStatic(method.modifiers)) {
                    if (accessor.isBound()) BoundInstanceMethodCaller(method, boundReceiverOf(accessor)) else MethodCaller(method, 0)
                } else if (accessor.property().descriptor().annotations().hasAnnotation(ReflectAnnotations.JVM_STATIC)) {
                    if (accessor.isBound()) BoundJvmStaticCaller(method) else MethodCaller(method, 1)
                } else {
                    if (accessor.isBound()) BoundStaticCaller(method, boundReceiverOf(accessor)) else MethodCaller(method, 2)
                }
            }
        } else if (signature is JavaFieldSignature) {
            innerCaller = createFieldAccessor(accessor, isGetter, signature.field)
        } else if (signature !is JavaMethodSignature) {
            // Only MappedKotlinPropertySignature remains after the earlier checks; any other
            // signature type throws NoWhenBranchMatchedException.
            if (signature !is MappedKotlinPropertySignature) {
                throw NoWhenBranchMatchedException()
            }
            val function = if (isGetter) {
                signature.getter
            } else {
                // A getter is taken as present, but a missing setter throws.
                signature.setter ?: throw ReflectionInternalError("No setter found for property " + accessor.property())
            }
            val container = accessor.property().container
            val memberSignature = function.signature
            val desc = memberSignature.desc
            val method = container.findMethodBySignature(memberSignature.name, desc)
                ?: throw ReflectionInternalError("No accessor found for property " + accessor.property())
            Modifier.isStatic(method.modifiers)
            // This branch returns its caller directly, without the c_2.r step that the other
            // branches get at the end.
            return if (accessor.isBound()) BoundInstanceMethodCaller(method, boundReceiverOf(accessor)) else MethodCaller(method, 0)
        } else {
            // A Java method property uses getterMethod for reads. For writes it uses setterMethod,
            // and throws when there is none.
            val method: Method = if (isGetter) {
                signature.getterMethod
            } else {
                signature.setterMethod
                    ?: throw ReflectionInternalError("No source found for setter of Java method property: " + signature.getterMethod)
            }
            innerCaller = if (accessor.isBound()) BoundInstanceMethodCaller(method, boundReceiverOf(accessor)) else MethodCaller(method, 0)
        }
        caller = com.bumptech.glide.c_2.r(innerCaller, accessor.descriptor(), false)
    }
    return caller
}

/**
 * Picks a getter or setter over a backing field. Static fields reached with checkStatic still true
 * take the static branch; everything else takes the instance branch below. Every setter receives
 * isNotNullable's result.
 */
fun createFieldAccessor(
    accessor: PropertyAccessor,
    isGetter: Boolean,
    field: Field
): FieldCaller {
    val propertyDescriptor = accessor.property().descriptor()
    val container = propertyDescriptor.containingDeclaration()
    // Companion properties of interfaces live as static fields unless moved from the interface companion
    var checkStatic = true
    if (DescriptorUtils.isCompanionObject(container)) {
        val outer = container.containingDeclaration()
        // A companion inside a class that is neither an interface nor an annotation class, or a
        // deserialized property marked as moved from an interface companion, clears checkStatic.
        // Such a field then uses the instance branch even when it is static.
        if (!DescriptorUtils.isKindOf(outer, ClassKind.INTERFACE) && !DescriptorUtils.isKindOf(outer, ClassKind.ANNOTATION_CLASS) ||
            propertyDescriptor is DeserializedPropertyDescriptor && JvmProtoUtil.isMovedFromInterfaceCompanion(propertyDescriptor.proto)
        ) {
            checkStatic = false
        }
    }
    if (checkStatic && Modifier.isStatic(field.modifiers)) {
        // A static field whose property carries the JVM_STATIC annotation gets mode 1, or the
        // BoundJvmStatic variants, which take no receiver. Other static fields get mode 2 with
        // false, and get no bound variant at all.
        if (accessor.property().descriptor().annotations().hasAnnotation(ReflectAnnotations.JVM_STATIC)) {
            if (isGetter) {
                return if (accessor.isBound()) BoundJvmStaticFieldGetter(field, false) else FieldGetter(field, true, 1)
            }
            if (accessor.isBound()) {
                return BoundJvmStaticFieldSetter(field, isNotNullable(accessor), false)
            }
            return FieldSetter(field, isNotNullable(accessor), true, 1)
        }
        if (isGetter) {
            return FieldGetter(field, false, 2)
        }
        return FieldSetter(field, isNotNullable(accessor), false, 2)
    }
    // Instance fields: a bound accessor's callers take its receiver, while unbound ones use mode 0
    // with true.
    val fVar: FieldCaller =
        if (isGetter) {
            if (accessor.isBound()) {
                BoundFieldGetter(field, boundReceiverOf(accessor))
            } else {
                FieldGetter(field, true, 0)
            }
        } else if (accessor.isBound()) {
            BoundFieldSetter(field, isNotNullable(accessor), boundReceiverOf(accessor))
        } else {
            FieldSetter(field, isNotNullable(accessor), true, 0)
        }
    return fVar
}

fun isNotNullable(accessor: PropertyAccessor): Boolean {
    // True when the property's declared type is not nullable; setter callers are given this value.
    return !NullabilityChecks.isNullableType(accessor.property().descriptor().getType())
}

/**
 * Null, a blank Entity and a blank String count as absent. A collection is present only if some
 * element is present, checked recursively: listOf("", null) is absent, while listOf("", "x") is
 * present. Any other object counts as present, including an empty Map, since a Map is not a
 * Collection.
 */
fun isPresent(`object`: Any?): Boolean {
    if (`object` == null) {
        return false
    }
    if (`object` is Entity) {
        if (`object`.isBlank()) {
            return false
        }
    } else if (`object` is String) {
        if (`object`.isBlank()) {
            return false
        }
    } else if (`object` is Collection<*>) {
        if (`object`.isEmpty()) {
            return false
        }
        for (item in `object`) {
            if (isPresent(item)) {
                return true
            }
        }
        return false
    }
    return true
}

/**
 * Maps a Kotlin type to a JVM type and passes class, array-free mapped and KClass results to
 * writeGenericType. Several cases recurse on a rewritten type: intersection alternatives,
 * inline-class underlying types, type-parameter bounds, expanded type aliases and array elements.
 * Unknown shapes throw UnsupportedOperationException.
 */
fun mapKotlinType(
    kotlinType: KotlinType,
    config: TypeMappingMode,
    writeGenericType: TypeWriter
): Any {
    // When c_2.O accepts the type, a new function type is built and mapped instead. It keeps the
    // receiver, the context receivers and the parameter types, and adds one parameter built on the
    // Continuations constructor over the original last type argument. Its return type is nullable
    // Any, and it keeps the original nullability.
    if (com.bumptech.glide.c_2.O(kotlinType)) {
        com.bumptech.glide.c_2.O(kotlinType)
        val builtIns = TypeUtils.builtIns(kotlinType)
        val annotations = kotlinType.annotations()
        val receiverType = com.bumptech.glide.c_2.J(kotlinType)
        val contextReceiverTypes = com.bumptech.glide.c_2.B(kotlinType)
        val parameterTypes = com.bumptech.glide.c_2.K(kotlinType).map { (it as TypeProjection).type() }
        val continuationConstructor = Continuations.descriptor.typeConstructor()
        com.bumptech.glide.c_2.L(kotlinType)
        // The last type argument is taken as the return type, and last() throws if the type has no
        // arguments.
        val returnType = (kotlinType.arguments().last() as TypeProjection).type()
        return mapKotlinType(
            com.bumptech.glide.c_2.q(
                builtIns,
                annotations,
                receiverType,
                contextReceiverTypes,
                parameterTypes + TypeFactory.simpleType(
                    TypeAttributes.EMPTY,
                    continuationConstructor,
                    com.bumptech.glide.d_2.listOfOne(TypeUtils.asTypeProjection(returnType)),
                    false
                ),
                TypeUtils.builtIns(kotlinType).nullableAnyType(),
                false
            ).makeNullableAsSpecified(kotlinType.isMarkedNullable()),
            config,
            writeGenericType
        )
    }
    val constructor = ClassicTypeSystem.INSTANCE.typeConstructor(kotlinType)
    var mapped: Any? = null
    // Primitives, primitive arrays and Kotlin classes mapped to Java classes
    if (TypeChecks.isClassTypeConstructor(constructor)) {
        if (constructor !is TypeConstructor) {
            throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $constructor, ${constructor::class}")
        }
        // Primitive ordinals 0 to 7 map in order to BOOLEAN, CHAR, BYTE, SHORT, INT, FLOAT, LONG
        // and DOUBLE. A nullable type, or one carrying the enhanced-nullability annotation, is
        // passed with true to boxIfNeeded: for a nullable Int, ordinal 4 gives INT with isNullable
        // true.
        val primitiveType = KotlinBuiltIns.primitiveTypeOf(constructor.declarationDescriptor() as ClassDescriptor)
        if (primitiveType != null) {
            val primitiveJvmType: PrimitiveJvmType = when (primitiveType.ordinal) {
                0 -> JvmType.BOOLEAN
                1 -> JvmType.CHAR
                2 -> JvmType.BYTE
                3 -> JvmType.SHORT
                4 -> JvmType.INT
                5 -> JvmType.FLOAT
                6 -> JvmType.LONG
                7 -> JvmType.DOUBLE
                else -> throw NoWhenBranchMatchedException()
            }
            val isNullable = TypeChecks.isNullableType(kotlinType) ||
                TypeChecks.hasAnnotation(kotlinType, JvmAnnotationNames.ENHANCED_NULLABILITY_ANNOTATION)
            mapped = Helpers.boxIfNeeded(primitiveJvmType, isNullable)
        } else {
            val arrayType = KotlinBuiltIns.primitiveArrayTypeOf(constructor.declarationDescriptor() as ClassDescriptor)
            if (arrayType != null) {
                val builder = StringBuilder("[")
                val jvmPrimitiveType = JvmPrimitiveType.byPrimitiveType[arrayType] as JvmPrimitiveType?
                if (jvmPrimitiveType == null) {
                    JvmPrimitiveType.reportNull(6)
                    throw NullPointerException()
                }
                mapped = JvmTypeFactory.createFromString(builder.append(jvmPrimitiveType.desc()).toString())
            } else {
                val classifier = constructor.declarationDescriptor()
                // Classes under the Kotlin package are replaced by their mapped Java class. The
                // exception is when kotlinCollectionsToJavaCollections is false and the Java class
                // is the javaClassId of a mutability mapping; mapped then stays null, and the
                // class falls through to the generic class path.
                if (classifier != null && KotlinBuiltIns.isUnderKotlinPackage(classifier)) {
                    val fqName = DescriptorNames.fqNameUnsafeOf(constructor.declarationDescriptor() as ClassDescriptor)
                    val classId = JavaToKotlinClassMap.mapKotlinToJava(fqName)
                    if (classId != null) {
                        val isMutabilityMapped = !config.kotlinCollectionsToJavaCollections &&
                            JavaToKotlinClassMap.mutabilityMappings.any { (it as MutabilityMapping).javaClassId == classId }
                        if (!isMutabilityMapped) {
                            mapped = JvmTypeFactory.createObjectType(JvmClassNames.internalNameOf(classId))
                        }
                    }
                }
            }
        }
    }
    // Any direct mapping is passed through boxIfNeeded once more, this time with
    // needPrimitiveBoxing, and written before it is returned.
    if (mapped != null) {
        val boxed = Helpers.boxIfNeeded(mapped, config.needPrimitiveBoxing)
        writeGenericType.write(kotlinType, boxed, config)
        return boxed
    }
    val typeConstructor = kotlinType.constructor()
    // An intersection type is mapped through its alternative type with star-projected arguments.
    // Without an alternative type it raises AssertionError naming the intersected types.
    if (typeConstructor is IntersectionTypeConstructor) {
        val alternativeType = typeConstructor.alternativeType
        if (alternativeType == null) {
            val types = typeConstructor.intersectedTypes
            throw AssertionError("There should be no intersection type in existing descriptors, but found: " + types.joinToString())
        }
        return mapKotlinType(TypeUtils.replaceArgumentsWithStarProjections(alternativeType), config, writeGenericType)
    }
    val descriptor = typeConstructor.declarationDescriptor()
        ?: throw UnsupportedOperationException("no descriptor for type constructor of $kotlinType")
    // An error class maps to error/NonExistentClass and is returned without a call to
    // writeGenericType.
    if (ErrorUtils.isError(descriptor)) {
        val errorType = JvmTypeFactory.createObjectType("error/NonExistentClass")
        descriptor as ClassDescriptor
        return errorType
    }
    val isClass = descriptor is ClassDescriptor
    val isForAnnotationParameter = config.isForAnnotationParameter
    // An array needs exactly one type argument. An in-projected element becomes java/lang/Object.
    // Otherwise the element mode follows the variance ordinal: 0 uses
    // genericInvariantArgumentMode, 1 uses genericContravariantArgumentMode, and any other uses
    // genericArgumentMode, each falling back to config. Annotation parameters keep config for all
    // of them.
    if (isClass && KotlinBuiltIns.isArray(kotlinType)) {
        if (kotlinType.arguments().size != 1) {
            throw UnsupportedOperationException("arrays must have one type argument")
        }
        val projection = kotlinType.arguments()[0] as TypeProjection
        val elementType = projection.type()
        val elementJvmType: Any
        if (projection.projectionKind() == Variance.IN_VARIANCE) {
            elementJvmType = JvmTypeFactory.createObjectType("java/lang/Object")
        } else {
            val variance = projection.projectionKind()
            val argumentMode: TypeMappingMode = if (!isForAnnotationParameter) {
                when (variance.ordinal) {
                    0 -> config.genericInvariantArgumentMode ?: config
                    1 -> config.genericContravariantArgumentMode ?: config
                    else -> config.genericArgumentMode ?: config
                }
            } else {
                config
            }
            elementJvmType = mapKotlinType(elementType, argumentMode, writeGenericType)
        }
        return JvmTypeFactory.createFromString("[" + JvmTypeFactory.descriptorOf(elementJvmType as JvmType))
    }
    if (isClass) {
        // An inline class not needing wrapping is mapped as its expanded underlying type under a
        // copy of config with the second mode flag set to true. If expansion yields null, the
        // class path below handles it.
        if (InlineClassUtils.isInlineClass(descriptor) && !config.needInlineClassWrapping) {
            val underlyingType = TypeFactory.expandedInlineType(kotlinType, HashSet()) as KotlinType?
            if (underlyingType != null) {
                return mapKotlinType(
                    underlyingType,
                    TypeMappingMode(
                        config.needPrimitiveBoxing,
                        true,
                        config.isForAnnotationParameter,
                        config.skipDeclarationSiteWildcards,
                        config.skipDeclarationSiteWildcardsIfPossible,
                        config.genericArgumentMode,
                        config.kotlinCollectionsToJavaCollections,
                        config.genericContravariantArgumentMode,
                        config.genericInvariantArgumentMode
                    ),
                    writeGenericType
                )
            }
        }
        // For annotation parameters, a KClass type maps to java/lang/Class.
        if (isForAnnotationParameter &&
            KotlinBuiltIns.isConstructedFromGivenClass(descriptor as ClassDescriptor, StandardNames.KCLASS)
        ) {
            val classType = JvmTypeFactory.createObjectType("java/lang/Class")
            writeGenericType.write(kotlinType, classType, config)
            return classType
        }
        var classDescriptor = descriptor as ClassDescriptor
        classDescriptor.original()
        // An enum entry maps to its containing enum class, and the name is taken from that class's
        // original().
        if (classDescriptor.kind() == ClassKind.ENUM_ENTRY) {
            classDescriptor = classDescriptor.containingDeclaration() as ClassDescriptor
        }
        val original = classDescriptor.original()
        val classType = JvmTypeFactory.createObjectType(internalNameOf(original, JvmTypeFactory.INSTANCE))
        writeGenericType.write(kotlinType, classType, config)
        return classType
    }
    // A type parameter maps to its representative upper bound, made nullable when the parameter
    // use is marked nullable. NoOpTypeWriter is passed, so nothing is written for the bound.
    if (descriptor is TypeParameterDescriptor) {
        val upperBound = TypeUtils.representativeUpperBound(descriptor)
        return mapKotlinType(
            if (kotlinType.isMarkedNullable()) TypeUtils.makeNullable(upperBound) else upperBound,
            config,
            NoOpTypeWriter.INSTANCE
        )
    }
    // A type alias is expanded only when mapTypeAliases is set, and the cast to
    // DeserializedTypeAliasDescriptor must hold. Anything else left over throws.
    if (descriptor !is TypeAliasDescriptor || !config.mapTypeAliases) {
        throw UnsupportedOperationException("Unknown type $kotlinType")
    }
    return mapKotlinType((descriptor as DeserializedTypeAliasDescriptor).expandedType(), config, writeGenericType)
}

/**
 * True when no argument passes isPresent; the scan stops at the first present one. ("", null)
 * gives true, ("", "a") gives false, and an empty argument list gives true.
 */
fun noneNonEmpty(vararg objects: Any?): Boolean {
    var z = true
    for (item: Any? in objects) {
        val present = isPresent(item)
        if (present) {
            z = false
            break
        }
    }
    return z
}

/**
 * Appends the URI-encoded search string to the sync-adapter form of the URI and projects the
 * contact id columns. An SQLException is rethrown as ContactsException, and a null cursor yields
 * an empty set. The results go into a LinkedHashSet, so equal entities collapse and insertion
 * order is kept.
 */
fun queryContacts(
    contacts: ContactsApi,
    uri: Uri,
    searchString: String
): Set<Any?> {
    val resolver = Resolvers.contentResolverOf(contacts)
    val withAppendedPath = Uri.withAppendedPath(
        UriHelpers.forSyncAdapter(uri, contacts.callerIsSyncAdapter),
        Uri.encode(searchString)
    )
    val include = Helpers.includeOf(arrayOf(FieldSets.contact.id as ContactsField))
    val cursor: Cursor?
    try {
        cursor = resolver.query(withAppendedPath, include.columnNames().toTypedArray(), null, null, null)
    } catch (e: SQLException) {
        throw ContactsException("Error resolving query", e)
    }
    var set: MutableSet<Any?>? = null
    if (cursor != null) {
        val classOfEntity = ContactsField::class
        // classOfEntity is ContactsField::class, so isFieldType is true. Every branch builds the
        // same CursorHolder with kind 27.
        val isFieldType = if (!(classOfEntity == DataFieldBase::class || classOfEntity == DataField::class)) {
            classOfEntity == ContactsField::class
        } else {
            true
        }
        val fields = include.fields
        val entityListCursor: CursorHolder = if (isFieldType) {
            CursorHolder(27, cursor, fields)
        } else if (classOfEntity == RawContactsField::class) {
            CursorHolder(27, cursor, fields)
        } else if (classOfEntity == GroupsField::class) {
            CursorHolder(27, cursor, fields)
        } else if (classOfEntity == ProfileField::class) {
            CursorHolder(27, cursor, fields)
        } else if (classOfEntity == SimField::class) {
            CursorHolder(27, cursor, fields)
        } else if (classOfEntity == AccountField::class) {
            CursorHolder(27, cursor, fields)
        } else if (classOfEntity == BlockedNumberField::class) {
            CursorHolder(27, cursor, fields)
        } else {
            if (classOfEntity != SettingsField::class) {
                throw ContactsException("No entity cursor for " + ContactsField::class.java.simpleName)
            }
            CursorHolder(27, cursor, fields)
        }
        set = LinkedHashSet()
        val mapper = Mappers.entityMapper(entityListCursor)
        // Negating Boolean.FALSE gives true, so moveToNext alone ends the loop; the cursor is
        // closed afterwards.
        while (!java.lang.Boolean.FALSE && (entityListCursor.cursor as Cursor).moveToNext()) {
            set.add(mapper.toEntity())
        }
        cursor.close()
    }
    return set ?: emptySet()
}

/**
 * The sequence starts at view and applies NavLambdas.PARENT until it yields null. The first
 * non-null NavLambdas.CONTROLLER result is returned, and none at all throws IllegalStateException.
 */
fun findNavController(view: View): NavController {
    val controller = generateSequence(view, NavLambdas.PARENT)
        .mapNotNull(NavLambdas.CONTROLLER)
        .firstOrNull() as NavController?
        ?: throw IllegalStateException("View $view does not have a NavController set")
    return controller
}

/**
 * Builds a LibraryVersion component of type 1 whose factory is a ConstantFactory holding the given
 * name and version, with kind 12.
 */
fun libraryVersionComponent(name: String, version: String): Component {
    val libraryVersion = LibraryVersion(name, version)
    val builder = Component.builder(LibraryVersion::class.java)
    builder.type = 1
    builder.factory = ConstantFactory(libraryVersion, 12)
    return builder.build()
}

/**
 * Like libraryVersionComponent, but declares a required Context dependency and leaves the version
 * to the extractor through ContextVersionFactory with kind 9.
 */
fun contextVersionComponent(name: String, extractor: VersionExtractor): Component {
    val builder = Component.builder(LibraryVersion::class.java)
    builder.type = 1
    builder.add(Dependency.required(Context::class.java))
    builder.factory = ContextVersionFactory(9, name, extractor)
    return builder.build()
}

/**
 * Hands the property's raw bound receiver and its descriptor to c_2.h, whose return value is the
 * receiver given to every bound caller above.
 */
fun boundReceiverOf(accessor: PropertyAccessor): Any? {
    val property = accessor.property()
    val descriptor = property.descriptor()
    return com.bumptech.glide.c_2.h(property.rawBoundReceiver, descriptor)
}

/**
 * Copies the set in order, skipping only the first element equal to the given one. {a, b, c}
 * without b gives {a, c}, and an absent element gives a plain copy.
 */
fun withoutElement(set: Set<Any?>, element: Any?): LinkedHashSet<Any?> {
    val mutableSet2 = LinkedHashSet<Any?>(CollectionSizing.mapCapacity(set.size))
    var containsOnce = false
    for (elem in set) {
        var keep = true
        if (!containsOnce && elem == element) {
            containsOnce = true
            keep = false
        }
        if (keep) {
            mutableSet2.add(elem)
        }
    }
    return mutableSet2
}

/**
 * Duplicates collapse and first occurrences keep their order: ("a", "b", "a") gives [a, b].
 */
fun toLinkedSet(vararg input: Any?): Set<Any?> {
    val res = LinkedHashSet<Any?>(CollectionSizing.mapCapacity(input.size))
    input.toCollection(res)
    return res
}

/**
 * Capacity is sized for one more element. An element already in the set stays in its original
 * position.
 */
fun plusElement(set: Set<Any?>, element: Any?): LinkedHashSet<Any?> {
    val mutableSet = LinkedHashSet<Any?>(CollectionSizing.mapCapacity(set.size + 1))
    mutableSet.addAll(set)
    mutableSet.add(element)
    return mutableSet
}

/**
 * The set's elements come first, then the collection's new ones; capacity is sized for both counts
 * combined.
 */
fun plusCollection(set: Set<Any?>, elements: Collection<Any?>): LinkedHashSet<Any?> {
    val intValue: Int = elements.size
    val mutableSet = LinkedHashSet<Any?>(CollectionSizing.mapCapacity(set.size + intValue))
    mutableSet.addAll(set)
    mutableSet.addAll(elements)
    return mutableSet
}

fun isVisible(
    builder: ContentProviderOperation.Builder,
    fields: Set<*>?,
    field: ColumnField,
    value: Any?
): ContentProviderOperation.Builder {
    // A null field set means every field is included. A field outside the set leaves the builder
    // unchanged.
    return if (fields == null || fields.contains(field)) withValue2(builder, field, value) else builder
}

fun withValue2(
    builder: ContentProviderOperation.Builder,
    field: ColumnField,
    value: Any?
): ContentProviderOperation.Builder {
    val builder1 = builder.withValue(field.columnName(), value)
    return builder1
}

/**
 * Copies every setting and the serializers module from the default format into a builder, then
 * runs builderAction. The result is validated and then built into JsonSettings paired with the
 * builder's module.
 */
fun buildJsonConfig(builderAction: (JsonSettingsBuilder) -> Unit): JsonFormat {
    val from = DefaultJsonFormat.DEFAULT
    val settingsBuilder = JsonSettingsBuilder()
    val configuration = from.configuration
    settingsBuilder.encodeDefaults = configuration.encodeDefaults
    settingsBuilder.explicitNulls = configuration.explicitNulls
    settingsBuilder.ignoreUnknownKeys = configuration.ignoreUnknownKeys
    settingsBuilder.isLenient = configuration.isLenient
    settingsBuilder.allowStructuredMapKeys = configuration.allowStructuredMapKeys
    settingsBuilder.prettyPrint = configuration.prettyPrint
    val indent = configuration.prettyPrintIndent
    settingsBuilder.prettyPrintIndent = indent
    settingsBuilder.coerceInputValues = configuration.coerceInputValues
    settingsBuilder.useArrayPolymorphism = configuration.useArrayPolymorphism
    val discriminator = configuration.classDiscriminator
    settingsBuilder.classDiscriminator = discriminator
    val discriminatorMode = configuration.classDiscriminatorMode
    settingsBuilder.classDiscriminatorMode = discriminatorMode
    settingsBuilder.allowSpecialFloatingPointValues = configuration.allowSpecialFloatingPointValues
    settingsBuilder.useAlternativeNames = configuration.useAlternativeNames
    settingsBuilder.decodeEnumsCaseInsensitive = configuration.decodeEnumsCaseInsensitive
    settingsBuilder.allowTrailingComma = configuration.allowTrailingComma
    settingsBuilder.serializersModule = from.serializersModule
    builderAction(settingsBuilder)
    // These checks read the discriminator, mode, indent and both flags from the builder after
    // builderAction ran.
    if (settingsBuilder.useArrayPolymorphism) {
        // Array polymorphism requires the discriminator to still be "type" and the mode to still
        // be POLYMORPHIC; either change throws.
        if (settingsBuilder.classDiscriminator != "type") {
            throw IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified")
        }
        if (settingsBuilder.classDiscriminatorMode != DiscriminatorMode.POLYMORPHIC) {
            throw IllegalArgumentException("useArrayPolymorphism option can only be used if classDiscriminatorMode in a default POLYMORPHIC state.")
        }
    }
    // Without pretty printing, the indent must stay four spaces. With pretty printing, a custom
    // indent may use only space, tab, carriage return and newline: "\t" passes, while "--" throws.
    if (!settingsBuilder.prettyPrint) {
        if (settingsBuilder.prettyPrintIndent != "    ") {
            throw IllegalArgumentException("Indent should not be specified when default printing mode is used")
        }
    } else if (settingsBuilder.prettyPrintIndent != "    ") {
        var i = 0
        while (i < settingsBuilder.prettyPrintIndent.length) {
            val ch2 = settingsBuilder.prettyPrintIndent[i]
            if (ch2 != ' ' && ch2 != '\t' && ch2 != '\r' && ch2 != '\n') {
                throw IllegalArgumentException("Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had " + settingsBuilder.prettyPrintIndent)
            }
            i++
        }
    }
    // The constructor's argument order differs from the copy order above: explicitNulls comes
    // sixth, after prettyPrint, and classDiscriminatorMode comes last.
    val conf = JsonSettings(
        settingsBuilder.encodeDefaults,
        settingsBuilder.ignoreUnknownKeys,
        settingsBuilder.isLenient,
        settingsBuilder.allowStructuredMapKeys,
        settingsBuilder.prettyPrint,
        settingsBuilder.explicitNulls,
        settingsBuilder.prettyPrintIndent,
        settingsBuilder.coerceInputValues,
        settingsBuilder.useArrayPolymorphism,
        settingsBuilder.classDiscriminator,
        settingsBuilder.allowSpecialFloatingPointValues,
        settingsBuilder.useAlternativeNames,
        settingsBuilder.decodeEnumsCaseInsensitive,
        settingsBuilder.allowTrailingComma,
        settingsBuilder.classDiscriminatorMode
    )
    val module = settingsBuilder.serializersModule
    return JsonFormat(conf, module)
}
