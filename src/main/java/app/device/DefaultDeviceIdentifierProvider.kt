/*
 * Produces a device identifier by asking the advertising ID client on the given dispatcher, which
 * is IO unless another is passed. The advertising ID is used only when ad tracking is not limited.
 * When tracking is limited or the lookup throws, the result is null, and BannerAnalytics built on
 * Firebase Installations supplies the identifier instead.
 */
package app.device

import android.util.Log
import app.analytics2.BannerAnalytics
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.installations.FirebaseInstallations
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DefaultDeviceIdentifierProvider @JvmOverloads constructor(
    private val advertisingIdClient: AdvertisingIdClient,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : DeviceIdentifierProvider {

    override suspend fun getDeviceId(): String {

        // The advertising ID is only used when ad tracking is not limited
        val advertisingId = withContext(dispatcher) {
            try {
                // This runs inside withContext, so the client call happens on the dispatcher and
                // not on the caller's thread.
                val info = advertisingIdClient.info
                if (!info.isLimitAdTrackingEnabled) {
                    info.id
                } else {
                    null
                }
            } catch (e: Exception) {
                Log.e("DeviceIdProvider", "Failed to get advertising ID", e)
                null
            }
        }
        // Fall back to the Firebase installation ID
        return advertisingId ?: BannerAnalytics(FirebaseInstallations.getInstance()).getCleverTapId()
    }
}
