/*
 * Holds small stateless helpers that share no state with each other, apart from a global context
 * field, and need no call order. Stream copiers loop over a fixed buffer until read returns -1 or
 * a byte count is met. Log helpers build a tag and check Log.isLoggable before formatting
 * anything. The rest are guards that throw on a failed check, plus pure array, string and set
 * conversions and two reflection-descriptor helpers.
 */
@file:JvmName("AppUtilsKt")

package app.util

import android.content.Context
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.util.Collections
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.CompositeAnnotations
import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingConfiguration
import kotlin.reflect.jvm.internal.impl.name.SpecialNames

/*
 * The helpers of the minified AppUtilsKt facade that compile on their own: stream, log-tag, array and
 * string helpers the minifier merged in from libraries (DataTransport logging, exifinterface, Glide
 * WebP, appcompat, dagger's null check for @Provides, stdlib, two descriptor helpers of kotlin-reflect
 * on its public descriptor classes) and the app-context field. The rest of the facade needs library
 * internals; it stands in AppUtilsKtLibraryKinds.kt, outside the build.
 */

@JvmField
var appContext: Context? = null

fun readStream(
    inputStream: InputStream
): ByteArray? {
    // Both the initial capacity and the read buffer are 16 KB, so small streams never need the
    // output to grow; the stream is left open for the caller to close.
    val byteArrayOutputStream = ByteArrayOutputStream(16384)
    try {
        val bArr = ByteArray(16384)
        while (true) {
            val read = inputStream.read(bArr)
            if (read == -1) {
                break
            }
            byteArrayOutputStream.write(bArr, 0, read)
        }
        byteArrayOutputStream.flush()
    } catch (e2: IOException) {
        // Level 5 is Log.WARN; an IOException is only logged, and the caller sees null instead of
        // a partial array.
        if (Log.isLoggable("Utils", 5)) {
            Log.w("Utils", "Error reading data from stream", e2)
        }
        return null
    }
    return byteArrayOutputStream.toByteArray()
}

/**
 * Alternates characters, so s must be as long as s2 or one longer; for example "ace" and "bd" give
 * "abcde", and any other length difference throws.
 */
fun interleave(s: String, s2: String): String {
    val length: Int = s.length - s2.length
    return if (length in 0..1) {
        val stringBuilder =
            StringBuilder(s.length + s2.length)
        for (i in 0 until s.length) {
            stringBuilder.append(s[i])
            if (s2.length > i) {
                stringBuilder.append(s2[i])
            }
        }
        stringBuilder.toString()
    } else {
        throw IllegalArgumentException("Invalid input received")
    }
}

/**
 * Throws on null and returns nothing, so a caller can check a value in a single statement.
 */
fun checkProvidesNotNull(`object`: Any?) {
    if (`object` == null) {
        throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
}

fun clamp(value: Int, min: Int, max: Int): Int {
    return if (value < min) {
        min
    } else if (value > max) {
        max
    } else {
        value
    }
}

fun closeQuietly(closeable: Closeable?) {
    if (closeable != null) {
        try {
            closeable.close()
        } catch (rethrown: RuntimeException) {
            throw rethrown
        } catch (ignored: Exception) {
        }
    }
}

/**
 * On API levels below 26 the tag is cut to the 23-character limit; with the 9-character prefix
 * "TRuntime.", any key longer than 14 characters is shortened.
 */
fun logTag(key: String): String {
    return if (Build.VERSION.SDK_INT < 26) {
        var str2 = "TRuntime.${key}"
        if (str2.length > 23) {
            str2 = str2.substring(0, 23)
        }
        str2
    } else {
        "TRuntime.${key}"
    }
}

fun calculateSampleSize(actualWidth: Int, actualHeight: Int, targetWidth: Int, targetHeight: Int): Int {
    // Uses the smaller of the two integer ratios, rounded down to a power of two; for example
    // 1000x800 against a 300x300 target gives min(2, 3) = 2, so the result is 2, and a target
    // larger than the source gives 0, which becomes 1.
    val min = Math.min(actualHeight / targetHeight, actualWidth / targetWidth)
    val max = Math.max(1, if (min == 0) 0 else Integer.highestOneBit(min))
    // Level 2 is Log.VERBOSE, and the message is only built when downsampling actually happens.
    if (Log.isLoggable("Utils", 2) && max > 1) {
        val builder = androidx.media3.exoplayer.y_2.l(
            max, "Downsampling WEBP, sampleSize: ",
            ", target dimens: [", targetWidth, "x"
        )
        androidx.media3.exoplayer.y_2.v(builder, targetHeight, "], actual dimens: [", actualWidth, "x")
        Log.v("Utils", builder.append(actualHeight).append("]").toString())
    }
    return max
}

@Throws(IOException::class)
fun copyStream(inputStream: InputStream, outputStream: OutputStream) {
    val bArr = ByteArray(8192)
    while (true) {
        val read = inputStream.read(bArr)
        if (read == -1) {
            return
        }
        outputStream.write(bArr, 0, read)
    }
}

@Throws(IOException::class)
fun copyFully(input: InputStream, output: OutputStream, count: Int) {
    var remaining = count
    val bArr = ByteArray(8192)
    while (remaining > 0) {
        val min = Math.min(remaining, 8192)
        val read = input.read(bArr, 0, min)
        if (read != min) {
            throw IOException("Failed to copy the given amount of bytes from the inputstream to the output stream.")
        }
        remaining -= read
        output.write(bArr, 0, read)
    }
}

@Throws(IOException::class)
fun InputStream.copyCountingBytes(outputStream: OutputStream, bufferSize: Int): Long {
    val bArr = ByteArray(bufferSize)
    var read = read(bArr)
    var j = 0L
    while (read >= 0) {
        outputStream.write(bArr, 0, read)
        j += read.toLong()
        read = read(bArr)
    }
    return j
}

/**
 * An IntArray is widened into a new LongArray, a LongArray is returned as the same instance, and
 * any other type or null gives null.
 */
fun toLongArray(serializable: Serializable?): LongArray? {
    if (serializable is IntArray) {
        val longs = LongArray(serializable.size)
        for (i in serializable.indices) {
            longs[i] = serializable[i].toLong()
        }
        return longs
    }
    if (serializable is LongArray) {
        return serializable
    }
    return null
}

fun logDebug(tag: String, format: String, arg: Any?) {
    val logTag = logTag(tag)
    // Level 3 is Log.DEBUG, and the format string is only applied when that level is enabled.
    if (Log.isLoggable(logTag, 3)) {
        Log.d(logTag, String.format(format, arg))
    }
}

fun logError(tag: String, message: String, exception: Exception) {
    val logTag = logTag(tag)
    if (Log.isLoggable(logTag, 6)) {
        Log.e(logTag, message, exception)
    }
}

/**
 * The message is only formatted on failure, so passing arguments costs nothing when the condition
 * holds.
 */
fun checkCondition(condition: Boolean, format: String, vararg args: Any?) {
    if (!condition) {
        throw AssertionError("hardAssert failed: " + String.format(format, *args))
    }
}

fun walkParents(info: EditorInfo, connection: InputConnection?, view: TextView) {
    // The walk only happens when a connection exists and the editor has no hint text.
    if (connection != null && info.hintText == null) {
        // Walks up the view hierarchy without acting on any parent
        var parent: ViewParent? = view.parent
        while (parent is View) {
            parent = parent.parent
        }
    }
}

fun singletonSet(element: Any?): Set<Any?> {
    // Returns an immutable one-element set, and a null element is allowed.
    val singleton = Collections.singleton(element)
    return singleton
}

/**
 * Empty segments from leading, trailing or doubled slashes are dropped, so "/a//b/" gives ["a",
 * "b"].
 */
fun splitNonEmpty(str: String): ArrayList<String> {
    val arrayList = ArrayList<String>()
    val strings = str.split("/")
    run {
        var i = 0
        while (i < strings.size) {
            if (!strings[i].isEmpty()) {
                val part = strings[i]
                arrayList.add(part)
            }
            i++
        }
        return arrayList
    }
}

fun internalNameOf(
    klass: ClassDescriptor,
    typeMappingConfiguration: TypeMappingConfiguration<*>
): String {
    // Builds a JVM internal name: package dots become slashes and nested classes are joined with
    // "$" by recursing through outer classes. For example, Inner inside Outer in package a.b gives
    // "a/b/Outer$Inner".
    val container = klass.containingDeclaration
    var kVar = klass.getName()
    if (kVar != null) {
        // Special, compiler-made names are replaced by NO_NAME_PROVIDED so that the path always
        // has a readable segment.
        if (kVar.isSpecial) {
            kVar = SpecialNames.NO_NAME_PROVIDED
        }
    } else {
        kVar = SpecialNames.NO_NAME_PROVIDED
    }
    val str = kVar.asString()
    if (container is PackageFragmentDescriptor) {
        val fqName = container.fqName
        return if (!fqName.isRoot()) fqName.asString().replace('.', '/') + "/" + str else str
    }
    // Any container that is neither a package nor a class, such as a function holding a local
    // class, throws.
    val outer = container as? ClassDescriptor
        ?: throw IllegalArgumentException("Unexpected container: $container for $klass")
    return internalNameOf(outer, typeMappingConfiguration) + "\$" + str
}

fun concatRequirements(
    first: Annotations,
    second: Annotations
): Annotations {
    // An empty side is skipped, so a composite is only created when both sides have annotations.
    return if (first.isEmpty()) {
        second
    } else if (second.isEmpty()) {
        first
    } else {
        CompositeAnnotations(first, second)
    }
}
