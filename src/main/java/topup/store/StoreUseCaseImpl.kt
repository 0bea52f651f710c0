/*
 * Creates, fetches and stores the user's shop record. createStore builds a creation request from
 * the locally held user profile plus the given address and coordinates, and fetchStore reads the
 * store back. Both map a successful body to a StoreEntry, and they turn error bodies, missing
 * bodies and exceptions into ApiResult failures. saveStore converts a StoreEntry into preference
 * objects, sets them on the in-memory preferences holder and writes them to the user preferences.
 * updateAddress loads the saved store, replaces its address and saves it again.
 */
package topup.store

import addressmap.toPrefs
import addressmap.toStoreDomain
import app.common.holder.ObjectHolder
import app.session.AppPreferences
import app.session.edit
import app.topup.prefs.StoreWriter
import com.tech.bazaar.common.network.NoConnectivityException
import com.tech.bazaar.topup.data.local.cache.StorePrefs
import com.tech.bazaar.topup.data.local.cache.UserPrefs
import com.tech.bazaar.topup.data.remote.address.request.AddressRequestDto
import com.tech.bazaar.topup.data.remote.store.request.StoreCreationRequestDto
import datasource.StoreDataSource
import domain.OwnerInfo
import domain.StoreEntry
import domain.StoreRecord
import errors.ErrorMapper
import result.ApiResult

class StoreUseCaseImpl(
    private val storeDataSource: StoreDataSource,
    private val userProfileProvider: ObjectHolder,
    private val errorParser: ErrorMapper,
) {

    suspend fun createStore(
        address: String,
        city: String,
        latitude: Double,
        longitude: Double
    ): ApiResult<StoreEntry> {
        // The user can be null when no profile is held. Then owner is null, and every request
        // field derived from it becomes an empty string.
        val userPrefs = userProfileProvider.value.localStore.user
        val owner = userPrefs?.let { user ->
            val ownerName = "${user.firstName} ${user.lastName}".trim().ifEmpty { user.storeName }
            OwnerInfo(
                userId = user.userId,
                ownerName = ownerName,
                phoneNumber = user.phone,
                storeName = user.storeName,
            )
        }

        // Owner name falls back to the phone number, store name falls back to the owner name
        val ownerName = owner?.ownerName?.toString().orEmpty()
            .ifBlank { owner?.phoneNumber?.toString().orEmpty() }
        val storeName = owner?.storeName?.toString().orEmpty().ifBlank { ownerName }
        return try {
            // The arguments are positional, with a fixed "KIRYANA" type, the user ID wrapped in
            // UserRequestDto, an address carrying four null trailing fields, and an empty final
            // string.
            val response = storeDataSource.services.api.createStore(
                StoreCreationRequestDto(
                    storeName,
                    ownerName,
                    owner?.phoneNumber?.toString().orEmpty(),
                    "KIRYANA",
                    StoreCreationRequestDto.UserRequestDto(owner?.userId?.toString().orEmpty()),
                    AddressRequestDto(address, latitude, longitude, city, null, null, null, null),
                    "",
                )
            )
            // A success status with a null body is still reported as a Failure, parsed from the
            // error body the same way as a non-success status.
            if (response.raw().isSuccessful) {
                response.body()?.let { ApiResult.Success(it.toStoreDomain()) }
                    ?: errorParser.parse(response.errorBody()).let {
                        ApiResult.Failure(message = it.message, code = it.code)
                    }
            } else {
                errorParser.parse(response.errorBody()).let {
                    ApiResult.Failure(message = it.message, code = it.code)
                }
            }
        } catch (t: Exception) {
            // NoConnectivityException maps to NoConnectivity. Any other exception becomes a
            // Failure that carries only its localized message, with no code.
            when (t) {
                is NoConnectivityException -> ApiResult.NoConnectivity()
                else -> ApiResult.Failure(message = t.localizedMessage.orEmpty())
            }
        }
    }

    /**
     * Handles the response the same way createStore does: a success body maps to the domain, and a
     * missing body, a failure status or an exception maps to a failure.
     */
    suspend fun fetchStore(): ApiResult<StoreEntry> = try {
        val res = storeDataSource.services.api.getStore()
        if (res.raw().isSuccessful) {
            res.body()?.let { ApiResult.Success(it.toStoreDomain()) }
                ?: errorParser.parse(res.errorBody()).let {
                    ApiResult.Failure(message = it.message, code = it.code)
                }
        } else {
            errorParser.parse(res.errorBody()).let {
                ApiResult.Failure(message = it.message, code = it.code)
            }
        }
    } catch (t: Exception) {
        when (t) {
            is NoConnectivityException -> ApiResult.NoConnectivity()
            else -> ApiResult.Failure(message = t.localizedMessage.orEmpty())
        }
    }

    /**
     * The user is reduced to its ID, and the address is converted with toPrefs before both are
     * placed into StorePrefs.
     */
    fun saveStore(store: StoreEntry) {
        val preferences = storeDataSource.prefsHolder.value
        val user = UserPrefs(store.user.userId)
        val addressPrefs = store.address.toPrefs()
        val storePrefs = StorePrefs(
            name = store.name,
            ownerName = store.ownerName,
            phoneNumber = store.phoneNumber,
            storeType = store.storeType,
            status = store.status,
            imageId = store.imageId,
            user = user,
            address = addressPrefs,
            storeTypeValue = store.storeTypeValue,
        )
        // Keep the store in memory and persist it to the user preferences
        preferences.storePrefs = storePrefs
        // StoreWriter receives the updated preferences together with the new store prefs when the
        // user preferences are edited.
        AppPreferences.userPreferences.edit(StoreWriter(preferences, storePrefs))
    }

    fun updateAddress(newAddress: StoreRecord) {
        // Returns without changes when no store is loaded. Otherwise, the address is replaced on
        // the loaded entry and the whole store is written again through saveStore.
        val store = storeDataSource.loadStore() ?: return
        store.address = newAddress
        saveStore(store)
    }
}
