package com.ct3

import android.content.pm.PackageParser
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import java.io.File

/**
 * A device's package manager names the app's process after its package when the manifest names none
 * (ApplicationInfo.processName); Robolectric's parse of the app leaves it null on API 28+, so
 * WorkManager, which compares it with Application.getProcessName(), takes the app for a secondary
 * process and runs no work. [HostRunner] uses this for every test.
 */
@Implements(value = PackageParser::class, isInAndroidSdk = false)
class HostPackageParser {
    @RealObject
    private lateinit var parser: PackageParser

    @Implementation
    fun parsePackage(file: File, flags: Int): PackageParser.Package =
        reflector(Parse::class.java, parser).parsePackage(file, flags).apply {
            if (applicationInfo.processName == null) applicationInfo.processName = packageName
        }

    @ForType(PackageParser::class)
    interface Parse {
        @Direct
        fun parsePackage(file: File, flags: Int): PackageParser.Package
    }
}
