/*
 * Reads the installed package's version name and long version code on demand, for request headers.
 */
package netheaders

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat

/**
 * The app-version values sent with every request, read from the installed package.
 */
class DeviceHeaders(private val context: Context) {

    /**
     * This is a getter, so every call asks PackageManager again and nothing is cached.
     */
    private val packageInfo get() = context.packageManager.getPackageInfo(context.packageName, 0)

    /**
     * The long version code as decimal text, so 42 becomes "42".
     */
    fun versionCode(): String = PackageInfoCompat.getLongVersionCode(packageInfo).toString()

    /** The version name first, then the version code. */
    fun versionDetails(): Pair<String, String> = Pair(packageInfo.versionName ?: "", versionCode())
}
