package app.device

import aa.a_2
import android.util.Log
import app.analytics2.BannerAnalytics
import com.google.firebase.installations.FirebaseInstallations
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Prefers the advertising ID and falls back to the Firebase installation ID, so callers always get
 * an ID unless that fallback fails.
 */
class DefaultDeviceIdentifierProvider(
    private val advertisingIdClient: a_2,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : DeviceIdentifierProvider {

    override suspend fun getDeviceId(): String {

        // The advertising ID is only used when ad tracking is not limited
        val advertisingId = withContext(dispatcher) {
            // Any exception here is logged and treated as "no advertising ID", so it never reaches
            // the caller.
            try {
                val info = advertisingIdClient.g()
                // A non-null result comes only when b is false. Otherwise the code falls through
                // to the installation ID.
                if (!info.b) {
                    info.a
                } else {
                    null
                }
            } catch (e: Exception) {
                Log.e("DeviceIdProvider", "Failed to get advertising ID", e)
                null
            }
        }
        // Fall back to the Firebase installation ID
        return advertisingId ?: BannerAnalytics(FirebaseInstallations.getInstance()).awaitInstallationId()
    }
}
