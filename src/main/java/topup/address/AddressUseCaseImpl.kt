/*
 * Reads and writes a store address kept in the user preference store, and sends address changes to
 * the top-up API. The preference store and the API client are taken by peekTop from two queues on
 * the injected SessionUploader and cast to concrete types. Outside a try block, a wrong type at
 * the top of a queue throws ClassCastException. Saving first updates the in-memory store and then
 * writes the same prefs to user preferences. The API call turns HTTP failures and thrown
 * exceptions into an ApiResult.
 */
package topup.address

import addressmap.AddressMappers
import app.core.SessionUploader
import app.session.AppPreferences
import app.session.edit
import app.topup.api2.TopUpApi
import app.topup.prefs.UserAddressWriter
import app.topup.prefs.UserPrefsStore
import com.tech.bazaar.common.network.NoConnectivityException
import com.tech.bazaar.topup.data.remote.address.request.AddressRequestDto

/**
 * Coordinates persistence of address data and API updates.
 * Keeps domain ↔ preference mapping centralized through [AddressMappers] and handles error
 * translation to [ApiResult].
 */
class AddressUseCaseImpl(
    private val services: SessionUploader,
    private val errorParser: ErrorMapper
) {

    /**
     * Returns null when the store holds no address prefs, and otherwise maps them to the domain
     * record.
     */
    fun loadAddress(): StoreRecord? =
        (services.prefsQueue.peekTop() as UserPrefsStore).addressPrefs?.let { AddressMappers.toDomain(it) }

    fun containsCity(city: String): Boolean =
        (services.prefsQueue.peekTop() as UserPrefsStore).availableTowns.contains(city)

    fun saveAddress(address: StoreRecord) {
        val prefs = AddressMappers.toPrefs(address)
        val store = services.prefsQueue.peekTop() as UserPrefsStore
        // Assigning the in-memory store lets loadAddress read the new value from the same object,
        // and the edit call then persists those same prefs through UserAddressWriter.
        store.addressPrefs = prefs
        app.session.edit(AppPreferences.userPreferences, UserAddressWriter(store, prefs))
    }

    suspend fun updateAddress(
        address: String,
        city: String,
        latitude: Double,
        longitude: Double
    ): ApiResult<StoreRecord> = try {
        val api = services.queue.peekTop() as TopUpApi
        val request = AddressRequestDto(
            address = address,
            latitude = latitude,
            longitude = longitude,
            city = city,
        )
        val response = api.updateStoreAddress(request)
        if (response.isSuccessful) {
            val body = response.body()
            // A successful status with no body is still reported as a Failure, built from whatever
            // the error parser extracts from the error body.
            if (body != null) {
                ApiResult.Success(AddressMappers.fromResponse(body))
            } else {
                val error = errorParser.parse(response.errorBody())
                ApiResult.Failure(message = error.message, code = error.code)
            }
        } else {
            val error = errorParser.parse(response.errorBody())
            ApiResult.Failure(message = error.message, code = error.code)
        }
    } catch (exception: Exception) {
        // Any Exception ends here, including a failed cast of the API client. Only
        // NoConnectivityException gets its own result type, and any other exception becomes a
        // Failure carrying its localized message or "".
        if (exception is NoConnectivityException) {
            ApiResult.NoConnectivity()
        } else {
            ApiResult.Failure(message = exception.localizedMessage.orEmpty())
        }
    }
}
