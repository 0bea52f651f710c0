package com.tech.bazaar.shared.session.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Answer to a session start: the MFA session token and the steps to complete, in order.
 */
@Serializable
data class SessionResponseModel(
    val token: String = "",
    @SerialName("mfaSteps")
    val mfaStepsList: MutableList<MfaSteps> = mutableListOf(),
) {
    /** The first step still to do, or empty when there is none. */
    val nextStepName: String
        get() = mfaStepsList.firstOrNull()?.name.orEmpty()
}
