/*
 * A source object and an int kind are held, and invoke casts the source to the class that kind
 * expects and builds a value from it: serial descriptors for kinds 0 and 4, a descriptor hash for
 * 2, a request spec's create result for 3, an SQLite open helper for 5, a connection's peer
 * certificates for 9, and for 24 the class loader's resource roots as file-system and path pairs.
 * Kind 24 does the most work, listing file: directories and reading each manifest-bearing jar's
 * central directory into a ZipFileSystem. No result is cached, so each call builds anew, and any
 * other kind throws IllegalArgumentException.
 */
package app.classpath

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper
import app.database.RequestSpec
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ContextDescriptor
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.hashCodeImpl
import okhttp3.internal.connection.RealConnection
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toOkioPath
import okio.ZipFileSystem
import okio.buffer
import okio.internal.EocdRecord
import okio.internal.ResourceFileSystem
import okio.internal.ZipEntry
import okio.internal.buildIndex
import okio.internal.hex
import okio.internal.readEntry
import java.io.File
import java.io.IOException
import java.net.URI
import java.net.URL
import java.security.cert.X509Certificate
import java.util.ArrayList
import java.util.Collections

/**
 * The kinds of DeferredProvider that the minifier merged in from library internals: kotlinx.serialization
 * descriptors (0, 2, 4), an unidentified lazy create() (3), androidx.sqlite's FrameworkSQLiteOpenHelper
 * lazy open helper (5), OkHttp's peer certificates (9) and okio's ResourceFileSystem class-path roots (24).
 * The served libraries hold these lambdas themselves and nothing in the app builds these kinds; the bodies
 * stand here as they were, outside the build (build-excludes.txt).
 */
internal class DeferredProviderLibraryKinds(@JvmField val source: Any?, @JvmField val kind: Int) {
    /**
     * Each branch returns from invoke itself, so run only scopes the branch's locals; a source of
     * the wrong class for its kind throws ClassCastException at the cast.
     */
    fun invoke(): Any? {
        val src = source
        return when (kind) {
            0 -> run {
                val fmt = src as PolymorphicSerializer<*>
                // The open polymorphic descriptor is wrapped in a ContextDescriptor together with
                // the serializer's base class.
                return ContextDescriptor(buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN, builder = BuildAction(fmt, 0)), fmt.baseClass)
            }
            2 -> run {
                val desc = src as SerialDescriptorImpl
                // The hash covers this descriptor together with its type-parameter descriptors.
                return desc.hashCodeImpl(desc.typeParametersDescriptors)
            }
            3 -> run {
                val spec = src as RequestSpec
                return spec.create()
            }
            4 -> run {
                // Builds an OBJECT-kind descriptor named kotlin.Unit, with the object serializer
                // handed to the builder.
                return buildSerialDescriptor("kotlin.Unit", StructureKind.OBJECT, builder = BuildAction(src as ObjectSerializer<*>, 3))
            }
            5 -> run {
                val cfg = src as FrameworkSQLiteOpenHelper
                // Only a named database that asks for the no-backup directory gets an absolute
                // path under getNoBackupFilesDir; a null name, which Android's SQLiteOpenHelper
                // opens in memory, or any other named one is passed as it is. Both branches build
                // a fresh DBRefHolder and set write-ahead logging before returning.
                return if (cfg.name != null && cfg.useNoBackupDirectory) {
                    val file = java.io.File(cfg.context.getNoBackupFilesDir(), cfg.name)
                    val helper = FrameworkSQLiteOpenHelper.OpenHelper(cfg.context, file.getAbsolutePath(), FrameworkSQLiteOpenHelper.DBRefHolder(), cfg.callback, cfg.allowDataLossOnRecovery)
                    helper.setWriteAheadLoggingEnabled(cfg.writeAheadLoggingEnabled)
                    helper
                } else {
                    val helper = FrameworkSQLiteOpenHelper.OpenHelper(cfg.context, cfg.name, FrameworkSQLiteOpenHelper.DBRefHolder(), cfg.callback, cfg.allowDataLossOnRecovery)
                    helper.setWriteAheadLoggingEnabled(cfg.writeAheadLoggingEnabled)
                    helper
                }
            }
            9 -> run {
                val pm = (src as RealConnection).handshake
                // A connection with no handshake throws NullPointerException at the double-bang,
                // and a peer certificate that is not X.509 throws ClassCastException.
                return pm!!.peerCertificates.map { it as X509Certificate }
            }
            24 -> run {
                val resourceSystem = src as ResourceFileSystem
                val loader = resourceSystem.classLoader
                val reader = resourceSystem.systemFileSystem
                // getResources with an empty name lists the loader's class-path roots; only file:
                // URLs become pairs of the system file system and that directory's path, and all
                // other protocols are skipped.
                val rootUrls = Collections.list<URL>(loader.getResources(""))
                val dirs = ArrayList<Pair<FileSystem, Path>>()
                for (url in rootUrls) {
                    val p = if (url.getProtocol() != "file") null else run {
                        val fileText = url.toURI()
                        val fileValue = java.io.File(fileText)
                        val toStringFunValue = fileValue.toOkioPath()
                        Pair(reader, toStringFunValue)
                    }
                    if (p != null) dirs.add(p)
                }
                // Each jar holding a manifest yields a URL such as
                // jar:file:/a/b.jar!/META-INF/MANIFEST.MF; substring from 4 up to the last
                // exclamation mark drops the jar: prefix and leaves file:/a/b.jar, which becomes a
                // file path.
                val manifestUrls = Collections.list<URL>(loader.getResources("META-INF/MANIFEST.MF"))
                val jars = ArrayList<Pair<FileSystem, Path>>()
                for (url in manifestUrls) {
                    val urlText = url.toString()
                    val entry = if (!urlText.startsWith("jar:file:")) null else {
                        val sep = urlText.lastIndexOf("!")
                        if (sep == -1) null else {
                            val jarPath = urlText.substring(4, sep)
                            val jarPathText = jarPath
                            val jarUri = URI.create(jarPathText)
                            val jarFileValue = java.io.File(jarUri)
                            val jarFilePathText = jarFileValue.toOkioPath()
                            val jarFileText = jarFilePathText
                            val jar = reader.openReadOnly(jarFileText)
                            // use closes the read-only handle once the index is built, even when
                            // parsing throws; the resulting ZipFileSystem keeps the jar path and
                            // system file system, not this handle.
                            val zipFileSystem = jar.use { handle ->
                                var scanOffset = handle.size() - 22
                                // The scan starts 22 bytes before the end; a 10-byte file gives
                                // -12 here and is rejected as not a zip.
                                if (scanOffset < 0L) {
                                    throw IOException("not a zip: size=" + handle.size())
                                }
                                // The backward scan covers at most 65536 bytes below its start and
                                // never passes 0; a 100000-byte file starts at 99978 and gives up
                                // below 34442.
                                val stopOffset = maxOf(scanOffset - 65536L, 0L)
                                var eocdOffset = 0L
                                var commentByteCount = 0
                                lateinit var record: EocdRecord
                                // Scan backwards for the end of central directory record.
                                while (true) {
                                    // A new buffered source opens at each candidate offset and is
                                    // closed in finally whether or not the signature matches.
                                    val eocd = handle.source(scanOffset).buffer()
                                    try {
                                        if (eocd.readIntLe() == 101010256) {
                                            val diskNumber = eocd.readShortLe().toInt() and 0xffff
                                            val diskWithCentralDir = eocd.readShortLe().toInt() and 0xffff
                                            val entryCount = (eocd.readShortLe().toInt() and 0xffff).toLong()
                                            val totalEntryCount = (eocd.readShortLe().toInt() and 0xffff).toLong()
                                            eocdOffset = scanOffset
                                            // Both entry counts must agree and both disk numbers
                                            // must be zero; anything else counts as a spanned
                                            // archive and is refused.
                                            if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDir != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            eocd.skip(4L)
                                            // Masking reads the offset as unsigned 32-bit, and the
                                            // 0xffff masks read each short as unsigned, so a short
                                            // of -1 becomes 65535.
                                            val centralDirectoryOffset = eocd.readIntLe().toLong() and 0xffffffffL
                                            commentByteCount = eocd.readShortLe().toInt() and 0xffff
                                            record = EocdRecord(entryCount, centralDirectoryOffset, commentByteCount)
                                            // The comment bytes are read and dropped, so only
                                            // their count is kept in the record.
                                            eocd.readUtf8(commentByteCount.toLong())
                                            break
                                        }
                                    } finally {
                                        eocd.close()
                                    }
                                    scanOffset--
                                    if (scanOffset < stopOffset) {
                                        throw IOException("not a zip: end of central directory signature not found")
                                    }
                                }
                                // A zip64 locator, if present, replaces the record read above.
                                val zip64LocatorOffset = eocdOffset - 20
                                // The locator is only looked for at a positive offset; when found,
                                // its values replace the record read above while keeping the
                                // comment count from the first record.
                                if (zip64LocatorOffset > 0L) {
                                    handle.source(zip64LocatorOffset).buffer().use { locator ->
                                        if (locator.readIntLe() == 117853008) {
                                            val diskWithCentralDir = locator.readIntLe()
                                            val zip64EocdOffset = locator.readLongLe()
                                            // A locator whose last int is not 1, or whose disk is
                                            // not zero, is refused as spanned.
                                            if (locator.readIntLe() != 1 || diskWithCentralDir != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            handle.source(zip64EocdOffset).buffer().use { zip64Eocd ->
                                                val signature = zip64Eocd.readIntLe()
                                                // The error shows the expected and actual signatures
                                                // in hex.
                                                if (signature != 101075792) {
                                                    throw IOException("bad zip: expected " + 101075792.hex + " but was " + signature.hex)
                                                }
                                                zip64Eocd.skip(12L)
                                                val diskNumber = zip64Eocd.readIntLe()
                                                val diskWithCentralDirStart = zip64Eocd.readIntLe()
                                                val entryCount = zip64Eocd.readLongLe()
                                                // The two 64-bit entry counts must match and both
                                                // disk numbers must be zero, as in the record above.
                                                if (entryCount != zip64Eocd.readLongLe() || diskNumber != 0 || diskWithCentralDirStart != 0) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                zip64Eocd.skip(8L)
                                                val centralDirectoryOffset = zip64Eocd.readLongLe()
                                                record = EocdRecord(entryCount, centralDirectoryOffset, commentByteCount)
                                            }
                                        }
                                    }
                                }
                                val centralDirectoryOffset = record.centralDirectoryOffset
                                val entries = ArrayList<ZipEntry>()
                                // Exactly entryCount entries are read from the central directory
                                // offset; an entry whose local header offset is not below that
                                // offset throws, and only entries whose canonical path passes
                                // keepPath enter the index.
                                handle.source(centralDirectoryOffset).buffer().use { directory ->
                                    val entryCount = record.entryCount
                                    var index = 0L
                                    while (index < entryCount) {
                                        val zipEntry = directory.readEntry()
                                        if (zipEntry.offset >= centralDirectoryOffset) {
                                            throw IOException("bad zip: local file header offset >= central directory offset")
                                        }
                                        if (ResourceFileSystem.keepPath(zipEntry.canonicalPath)) {
                                            entries.add(zipEntry)
                                        }
                                        index++
                                    }
                                }
                                // The index is built only from the kept entries, so excluded paths
                                // are invisible through this file system.
                                ZipFileSystem(jarFileText, reader, buildIndex(entries))
                            }
                            // Every jar maps to the root path of its own zip file system.
                            Pair(zipFileSystem, ResourceFileSystem.ROOT)
                        }
                    }
                    // URLs that are not jar:file: or have no exclamation mark give null and are
                    // left out.
                    if (entry != null) jars.add(entry)
                }
                // Plain directories come first in the result, followed by jar file systems.
                return dirs + jars
            }
            else -> throw IllegalArgumentException("DeferredProvider kind $kind is not a library kind")
        }
    }
}
