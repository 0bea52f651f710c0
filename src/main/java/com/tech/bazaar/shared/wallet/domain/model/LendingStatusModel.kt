/*
 * Serializable wrapper holding a single lending status as a plain string.
 */
package com.tech.bazaar.shared.wallet.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class LendingStatusModel(
    val status: String
)
