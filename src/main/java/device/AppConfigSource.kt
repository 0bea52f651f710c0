/*
 * Answers app and device questions from this app's PackageManager entry and from platform
 * defaults. The package info is fetched once at construction, and any lookup failure leaves every
 * version value as an empty string.
 */
package device

import android.content.Context
import android.os.Build
import app.device.ConfigSource
import java.util.Locale
import java.util.TimeZone

/**
 * ConfigSource read from the installed package and the device; version details are read once.
 */
class AppConfigSource(private val context: Context) : ConfigSource {

    private val packageInfo = try {
        context.packageManager.getPackageInfo(context.packageName, 0)
    } catch (e: Exception) {
        null
    }

    override val versionName: String
        get() = packageInfo?.versionName.orEmpty()

    override fun getAppVersion(): String = versionName

    /**
     * versionCode is the older int code; for example, 42 becomes "42".
     */
    @Suppress("DEPRECATION")
    override fun getAppBuild(): String = packageInfo?.versionCode?.toString().orEmpty()

    override fun getBuildNumber(): String = getAppBuild()

    override fun getDeviceModel(): String = Build.MODEL.orEmpty()

    override fun getLocale(): String = Locale.getDefault().toLanguageTag()

    override fun getTimeZone(): String = TimeZone.getDefault().id
}
