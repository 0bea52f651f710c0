/*
 * Reports app and device details. The app's version name and version code are read once from the
 * package manager when the provider is built, and both fall back to empty strings if the package
 * is not found. Package name, brand, model and SDK level are read on every access.
 */
package app.device

import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import bazaar.tech.com.AppApplication

class AndroidDeviceInfoProvider(override val context: AppApplication) : DeviceInfoProvider {

    private val appVersion: AppVersion = try {
        // Get the package info of the current app
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        // A null versionName becomes an empty string, and the integer versionCode is turned into
        // text.
        AppVersion(packageInfo.versionName.orEmpty(), packageInfo.versionCode.toString())
    } catch (e: PackageManager.NameNotFoundException) {
        Log.e("javaClass", e.message.toString())
        AppVersion("", "")
    }

    override val versionCode: String get() = appVersion.versionCode
    override val packageName: String get() = context.packageName
    override val brand: String get() = Build.BRAND
    override val model: String get() = Build.MODEL
    override val versionName: String get() = appVersion.versionName
    override val sdkVersion: String get() = android.os.Build.VERSION.SDK_INT.toString()

    data class AppVersion(
        val versionName: String,
        val versionCode: String
    )
}
