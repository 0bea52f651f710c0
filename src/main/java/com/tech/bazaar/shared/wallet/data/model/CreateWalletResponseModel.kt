/*
 * Decodes a response whose nullable body object carries a customerId, adding to whatever
 * FintechBaseResponseModel declares.
 */
package com.tech.bazaar.shared.wallet.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateWalletResponseModel(
    @SerialName("body")
    val data: CreateWalletDataResponse?,
) : FintechBaseResponseModel() {

    @Serializable
    data class CreateWalletDataResponse(
        @SerialName("customerId")
        val customerId: String
    )
}
