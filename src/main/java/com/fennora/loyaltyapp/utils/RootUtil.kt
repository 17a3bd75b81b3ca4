package com.fennora.loyaltyapp.utils

import android.os.Build
import java.io.File

/**
 * Tells whether the device looks rooted: a test-keys build, or an su binary in a usual place.
 */
object RootUtil {
    private val SU_PATHS = arrayOf(
        "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
        "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
        "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"
    )

    fun isDeviceRooted(): Boolean =
        Build.TAGS?.contains("test-keys") == true || SU_PATHS.any { File(it).exists() }
}
