/*
 * Sends exceptions to Firebase Crashlytics only while the remote config flag is enabled. When the
 * flag is off, both methods return without touching Crashlytics.
 */
package app.di10

import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.cache2.RemoteConfig
import monitoring.CrashReporting

class CrashReporter(
    val crashConfig: RemoteConfig
) : CrashReporting {

    override fun recordExceptionWithAttributes(
        exception: Exception,
        attributes: Map<String, Any>
    ) {
        if (crashConfig.isEnabledFlag()) {
            val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
            // The keys are set before recordException so that this report carries them. Each value
            // goes through toString, so an attribute of 404 is stored as "404".
            for (mapEntry in attributes.entries) {
                val key = mapEntry.key
                val value = mapEntry.value.toString()
                firebaseCrashlytics.setCustomKey(key, value)
            }
            firebaseCrashlytics.recordException(exception)
        }
    }

    fun recordException(cause: Exception) {
        if (crashConfig.isEnabledFlag()) {
            FirebaseCrashlytics.getInstance()
                .recordException(cause)
        }
    }
}
