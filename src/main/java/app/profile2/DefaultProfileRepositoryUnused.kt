// Kept out of the build: the member of ProfileRepository and DefaultProfileRepository, verbatim,
// that calls what no file holds: BazaarApi.updateCustomer (taken out of BazaarApi with its type).
// Its caller (the profile type update) is out of the build.
package app.profile2

interface ProfileRepositoryUnused {
    suspend fun updateCustomer(userId: String, dto: CustomerUpdateRequestDto): ApiResult<*>
}

internal class DefaultProfileRepositoryUnused {
    override suspend fun updateCustomer(
        userId: String,
        dto: CustomerUpdateRequestDto
    ): ApiResult<*> {
        return remoteSource.updateCustomer(userId, dto).toApiResult()
    }
}
