/*
 * Models a captured type projection as a type constructor with no declaration, no type parameters
 * and a non-denotable type. Supertypes come from an optional supplier that is evaluated lazily on
 * the first getSupertypes call. Identity is tied to the original captured type, so a copy that
 * points at an original equals that original and equals other copies of it.
 */
package app.types

import builtins.KotlinBuiltIns
import descriptors.Annotations
import descriptors.ClassifierDescriptor
import descriptors.TypeParameterDescriptor
import typeconstructor.TypeConstructor
import typesystem.KotlinType
import typesystem.TypeProjection
import typeutil.builtInsOf

class CapturedType(
    private val projection: TypeProjection,
    var typeParameter: (() -> List<KotlinType>?)? = null,
    val original: CapturedType? = null,
    val annotations: Annotations? = null
) : TypeConstructor {

    override fun getBuiltIns(): KotlinBuiltIns {
        return builtInsOf(projection.type)
    }

    override fun getProjection(): TypeProjection {
        return projection
    }

    override fun getParameters(): List<TypeParameterDescriptor> {
        return emptyList()
    }

    /**
     * In PUBLICATION mode, concurrent first reads may each run the supplier, but only one result
     * is kept. Reassigning typeParameter after the first read has no effect.
     */
    private val supertypesLazy: Lazy<List<KotlinType>?> = lazy(LazyThreadSafetyMode.PUBLICATION) {
        typeParameter?.invoke()
    }

    override fun getDeclarationDescriptor(): ClassifierDescriptor? {
        return null
    }

    override fun getSupertypes(): Collection<KotlinType> {
        // A missing supplier or a null result both give an empty list.
        return supertypesLazy.value ?: emptyList()
    }

    override fun isDenotable(): Boolean {
        return false
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) {
            return false
        }
        val captureType = (other as CapturedType)
        // Two captured types are equal when they share the same original.
        return (original ?: this) === (captureType.original ?: other)
    }

    override fun hashCode(): Int {
        // Copies hash through their shared original; without an original this falls back to the
        // identity hash, which matches the reference comparison in equals.
        return original?.hashCode() ?: super.hashCode()
    }


    override fun toString(): String {
        return "CapturedType($projection)"
    }
}
