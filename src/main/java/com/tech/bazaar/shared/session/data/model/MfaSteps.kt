/*
 * Serializable model of one MFA step: a mutable name plus a list of fallbacks that is read from
 * and written to the JSON key "fallbacks"; both fields default to empty when absent.
 */
package com.tech.bazaar.shared.session.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MfaSteps(
    var name: String = "",
    @SerialName("fallbacks")
    val fallbackList: MutableList<Fallbacks> = mutableListOf(),
)
