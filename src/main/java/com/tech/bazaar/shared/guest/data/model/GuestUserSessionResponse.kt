/*
 * Deserializes a guest session reply and can repackage its token fields as a RenewToken.
 */
package com.tech.bazaar.shared.guest.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import session.RenewToken

@Serializable
data class GuestUserSessionResponse(
    val token:String,
    val refreshToken:String,
    val expiresAt:String,
    @SerialName("guestUerInfo") val userInfo:UserInfo

){
    /**
     * Drops userInfo and passes token, refreshToken and expiresAt positionally, in that order.
     */
    fun toRenewToken(): RenewToken {

        return RenewToken(token,refreshToken,expiresAt)
    }
}
