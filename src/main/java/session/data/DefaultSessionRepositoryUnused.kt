// Kept out of the build: the members of SessionRepository and DefaultSessionRepository, verbatim,
// that call BazaarApi members in no implementation (requestOtp, getOrderHistory: taken out of
// BazaarApi with their types); their callers (DefaultDispatchSignupOtp of sign-up,
// DefaultRecoverAccount of the deleted-user recovery) are out of the build too.
package session.data

interface SessionRepositoryUnused {
    suspend fun sendSignUpOtp(model: OtpRequestModel): Any?
    suspend fun recoverAccount(customerId: String): Any?
}

class DefaultSessionRepositoryUnused {

    override suspend fun sendSignUpOtp(model: OtpRequestModel) = otpRemoteDataSource.requestOtp(model).toApiResult()

    /**
     * Account recovery reads the customer's order history.
     */
    override suspend fun recoverAccount(customerId: String) = otpRemoteDataSource.getOrderHistory(customerId).toApiResult()
}
