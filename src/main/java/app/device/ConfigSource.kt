/*
 * Declares each detail as a plain string accessor and leaves each value's format to the
 * implementation.
 */
package app.device

/**
 * App and device details sent with every request.
 */
interface ConfigSource {
    val versionName: String
    fun getAppVersion(): String
    fun getAppBuild(): String
    fun getBuildNumber(): String
    fun getDeviceModel(): String
    fun getLocale(): String
    fun getTimeZone(): String
}
