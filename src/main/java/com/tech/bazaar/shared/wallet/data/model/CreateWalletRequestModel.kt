/*
 * Holds a single userId string that kotlinx.serialization encodes as a request payload.
 */
package com.tech.bazaar.shared.wallet.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CreateWalletRequestModel(
    val userId: String
)
