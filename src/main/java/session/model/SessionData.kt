/*
 * Holds session values such as OTP, password, tokens, phone number, retry and recovery flags, and
 * factors. Each defaults to empty, false or null, and EMPTY is the all-default instance.
 */
package session.model

import com.tech.bazaar.shared.session.domain.usecase.SessionFactor

data class SessionData(
    val otp: String = "",
    val password: String = "",
    val token: String = "",
    val fallbackToken: String = "",
    val fallbackName: String = "",
    val phoneNumber: String = "",
    val retry: Boolean = false,
    val recoverAccount: Boolean? = null,
    val factors: List<SessionFactor> = emptyList()
) {
    companion object {
        val EMPTY = SessionData()
    }
}
