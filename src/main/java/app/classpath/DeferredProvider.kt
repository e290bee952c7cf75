/*
 * Returns a value on demand by switching on the integer kind and reading the held source object.
 * Kind 1 takes a classifier from a list of types, and kind 6 iterates an array. Kinds 7, 10, 12,
 * 14, 16, 18, 20, 22, 25 and 27 hand back the source cast to a particular screen fragment. Every
 * other kind treats the source as another provider, invokes it and casts the result to
 * ViewModelStoreOwner, so providers can nest one level inside another.
 */
package app.classpath

import androidx.lifecycle.ViewModelStoreOwner
import app.background.BackgroundPageFragment
import app.home2.HomePageFragment
import com.ct3.screen.addcontact.AddContactFragment
import com.ct3.screen.call.InCallFragment
import com.ct3.screen.category.CategoryFragment
import com.ct3.screen.contact.ContactFragment
import com.ct3.screen.finish.CallFinishFragment
import com.ct3.screen.imagepicker.ImagePickerFragment
import com.ct3.screen.language.LanguageFragment
import com.ct3.screen.mytheme.MyThemeFragment
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KType

/** Produces a lazily computed value, chosen by [kind] and derived from [source]. */
class DeferredProvider(@JvmField val source: Any?, @JvmField val kind: Int) : Lambda<Any?>(0), () -> Any? {
    /**
     * Each branch's run block uses a non-local return, so the value exits invoke directly rather
     * than as the when expression's result.
     */
    override fun invoke(): Any? {
        val src = source
        return when (kind) {
            // Kinds 0, 2 to 5, 9 and 24 were library lambdas (kotlinx.serialization, androidx.sqlite, OkHttp, okio
            // internals); they stand in DeferredProviderLibraryKinds.kt, outside the build.
            1 -> run {
                // The source must be a List whose first element is a KType; an empty list throws
                // IndexOutOfBoundsException.
                val bounds = src as List<*>
                // The classifier can be null, so callers must accept a null result.
                return (bounds[0] as KType).classifier
            }
            6 -> run {
                // Any source that is not an Array throws ClassCastException here; an empty array
                // yields an iterator with no elements.
                val arr = src as Array<*>
                return arr.iterator()
            }
            7 -> run {
                // The source is returned unchanged; the cast only checks its type.
                return src as AddContactFragment
            }
            8 -> run {
                // The inner provider is invoked on every call, and nothing is cached. For example,
                // with an inner kind of 7 the AddContactFragment source comes back, and then it
                // must pass the ViewModelStoreOwner cast.
                return (src as DeferredProvider).invoke() as androidx.lifecycle.ViewModelStoreOwner
            }
            10 -> run {
                return src as BackgroundPageFragment
            }
            11 -> run {
                return (src as DeferredProvider).invoke() as androidx.lifecycle.ViewModelStoreOwner
            }
            12 -> run {
                return src as InCallFragment
            }
            13 -> run {
                return (src as DeferredProvider).invoke() as androidx.lifecycle.ViewModelStoreOwner
            }
            14 -> run {
                return src as CategoryFragment
            }
            15 -> run {
                return (src as DeferredProvider).invoke() as androidx.lifecycle.ViewModelStoreOwner
            }
            16 -> run {
                return src as ContactFragment
            }
            17 -> run {
                return (src as DeferredProvider).invoke() as androidx.lifecycle.ViewModelStoreOwner
            }
            18 -> run {
                return src as CallFinishFragment
            }
            19 -> run {
                return (src as DeferredProvider).invoke() as androidx.lifecycle.ViewModelStoreOwner
            }
            20 -> run {
                return src as HomePageFragment
            }
            21 -> run {
                return (src as DeferredProvider).invoke() as androidx.lifecycle.ViewModelStoreOwner
            }
            22 -> run {
                return src as ImagePickerFragment
            }
            23 -> run {
                return (src as DeferredProvider).invoke() as androidx.lifecycle.ViewModelStoreOwner
            }
            25 -> run {
                return src as LanguageFragment
            }
            26 -> run {
                return (src as DeferredProvider).invoke() as androidx.lifecycle.ViewModelStoreOwner
            }
            27 -> run {
                return src as MyThemeFragment
            }
            else -> run {
                // Any kind not matched above also lands here, including 0, 9 and negative values.
                // The source must then be a DeferredProvider.
                return (src as DeferredProvider).invoke() as androidx.lifecycle.ViewModelStoreOwner
            }
        }
    }
}
