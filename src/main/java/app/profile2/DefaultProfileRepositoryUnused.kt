// Kept out of the build: the members of ProfileRepository and DefaultProfileRepository, verbatim,
// that call what no file holds: BazaarApi.updateCustomer (taken out of BazaarApi with its type) and
// the profile gateway (account.remote.ProfileGateway, which nothing implements) of the account
// deletion. Their callers (the profile type update, the account deletion) are out of the build.
package app.profile2

interface ProfileRepositoryUnused {
    suspend fun updateCustomer(userId: String, dto: CustomerUpdateRequestDto): ApiResult<*>
    suspend fun deleteUserAccount(userId: String, password: String): Boolean
}

internal class DefaultProfileRepositoryUnused(
    private val localDataSource: ProfileGateway,
) {
    override suspend fun deleteUserAccount(
        userId: String,
        password: String
    ): Boolean {
        // The password is sent as the request's reason field.
        val response = localDataSource.deleteUserAccount(
            userId,
            DeleteAccountRequest(
                reason = password
            )

        )
        // Any non-success result, including an error response, becomes false; error details are
        // dropped.
        val type = response is ApiResult.Success
        return type
    }

    override suspend fun updateCustomer(
        userId: String,
        dto: CustomerUpdateRequestDto
    ): ApiResult<*> {
        return remoteSource.updateCustomer(userId, dto).toApiResult()
    }
}
