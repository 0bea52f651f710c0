/*
 * Maps the current user of BazaarUserRepository to a small User holding its
 * profileVerificationStatus and its status. A new User is built on every get call, so it reflects
 * the holder at that moment.
 */
package user

import bazaar.tech.com.base.BazaarUserRepository

/**
 * The signed-in user's verification state, read before a payment is offered: the profile's
 * verification status, and the account status, which stays PENDING while its documents are
 * reviewed.
 */
class UserRepository(private val userStateHolder: BazaarUserRepository) {

    /**
     * Both values pass through as the holder gives them, so either may be null.
     */
    class User(val verificationStatus: String?, val documentStatus: String?)

    // Null while no user is signed in.
    fun get(): User? = userStateHolder.currentUser?.let { User(it.profileVerificationStatus, it.status) }
}
