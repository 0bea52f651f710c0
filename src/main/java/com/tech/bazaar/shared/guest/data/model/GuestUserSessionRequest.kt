/*
 * Serializable guest session request: a device id plus string-keyed user attributes.
 */
package com.tech.bazaar.shared.guest.data.model

import kotlinx.serialization.Serializable

@Serializable
data class GuestUserSessionRequest(
    var deviceId:String,
    var userAttributes:Map<String,String>
)
