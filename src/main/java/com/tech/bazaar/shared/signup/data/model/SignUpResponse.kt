/*
 * Sign-up result data holding the created store's identity, owner and address details, status and
 * the session tokens issued for it.
 */
package com.tech.bazaar.shared.signup.data.model

import com.tech.bazaar.shared.address.data.model.StoreAddressInfoDto
import kotlinx.serialization.Serializable

/**
 * No property has a default, so deserializing fails if any field is absent; expiresAt stays a raw
 * String.
 */
@Serializable
data class SignUpResponse(
    val storeId: String,
    val storeName: String,
    val authToken: String,
    val refreshToken: String,
    val expiresAt: String,
    val ownerName: String,
    val phone: String,
    val address: StoreAddressInfoDto,
    val status: String,
    val customerChannel: String
){
    companion object{

    }
}
