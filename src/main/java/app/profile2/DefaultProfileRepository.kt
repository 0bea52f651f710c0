/*
 * Implements ProfileRepository over three sources. saveCustomer rewrites the cached session in
 * SessionStore. updateCustomer and customerProfile call BazaarApi and convert the response through
 * app.api's toApiResult. deleteUserAccount calls ProfileGateway and reduces its Result to a
 * Boolean.
 */
package app.profile2

import account.remote.ProfileGateway
import app.api.ApiResult
import app.api.BazaarApi
import app.api.SessionStore
import app.api.toApiResult
import com.tech.bazaar.shared.profile.data.model.CustomerInfoDto
import com.tech.bazaar.shared.profile.data.model.CustomerUpdateRequestDto
import com.tech.bazaar.shared.profile.data.model.DeleteAccountRequest
import analytics5.normalizePhone

internal class DefaultProfileRepository(
    private val profileStore: SessionStore,
    private val remoteSource: BazaarApi,
    private val localDataSource: ProfileGateway,
) : ProfileRepository {
    override suspend fun saveCustomer(dto: CustomerInfoDto) {
        // With no cached session nothing is stored. Otherwise the DTO's fields overwrite the
        // cached copy, while fields not listed, and createdAt explicitly, keep their cached
        // values.
        profileStore.get()?.let { cached ->
            profileStore.loadSession(
                cached.copy(
                    userId = dto.id,
                    firstName = dto.ownerName,
                    phone = dto.phoneNumber.normalizePhone(),
                    company = dto.name,
                    email = dto.email,
                    customerChannel = dto.customerChannel,
                    storeType = dto.storeType,
                    status = dto.status,
                    createdAt = cached.createdAt,
                    imageId = dto.imageId,
                    storeImageId = dto.storeImageId,
                    ntn = dto.ntn,
                    incomeTaxStatus = dto.incomeTaxStatus,
                    isProfileVerified = dto.isProfileVerified,
                    taxVerificationStatus = dto.taxVerificationStatus,
                    partnerChannels = dto.partnerChannels,
                )
            )
        }
    }

    override suspend fun updateCustomer(
        userId: String,
        dto: CustomerUpdateRequestDto
    ): ApiResult<*> {
        // Returns only the remote result and leaves the cached session unchanged.
        return remoteSource.updateCustomer(userId, dto).toApiResult()
    }

    /**
     * Returns the getCountries response converted by toApiResult, typed as ApiResult<*>, so
     * callers must cast its payload.
     */
    override suspend fun customerProfile(): ApiResult<*> {
        // The customer's profile: its store, the app config and the store's zone.
        return remoteSource.getCountries().toApiResult()
    }

    override suspend fun deleteUserAccount(
        userId: String,
        password: String
    ): Boolean {
        val response = localDataSource.deleteUserAccount(
            userId,
            DeleteAccountRequest(
                reason = password
            )

        )
        // True only when the gateway's Result succeeded, and any failure's exception is dropped.
        return response.isSuccess
    }

}
