/*
 * Serializable wrapper that pairs a lending status body with a status code, a message and an error
 * list.
 */
package com.tech.bazaar.shared.wallet.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class LendingStatusResponseModel(
    val body: LendingStatusModel,
    var statusCode: Int? = 0,
    var message: String? = "",
    var errors: List<String>? = emptyList(),
) {
    @Serializable
    enum class LendingStatus {
        DISABLED,
        NOT_STARTED,
        PENDING_VERIFICATION,
        ACTIVE,
        VERIFICATION_FAILED,
        INACTIVE,
        SUSPENDED,
        UNKNOWN,
        DEFAULTER,
        EXPIRED,
        ENABLED,
    }
}
