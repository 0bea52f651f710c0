// Kept out of the build: the members of SessionRepository and DefaultSessionRepository, verbatim,
// that call a BazaarApi member in no implementation (getOrderHistory: taken out of BazaarApi with
// its types); its caller (DefaultRecoverAccount of the deleted-user recovery) is out of the build
// too. Sign-up's sendSignUpOtp is in the build.
package session.data

/**
 * Recovery takes a customer id and answers with an untyped result that may be null.
 */
interface SessionRepositoryUnused {
    suspend fun recoverAccount(customerId: String): Any?
}

/**
 * recoverAccount returns whatever the order-history call gives for that customer id, passed
 * through toApiResult.
 */
class DefaultSessionRepositoryUnused {

    /**
     * Account recovery reads the customer's order history.
     */
    override suspend fun recoverAccount(customerId: String) = otpRemoteDataSource.getOrderHistory(customerId).toApiResult()
}
