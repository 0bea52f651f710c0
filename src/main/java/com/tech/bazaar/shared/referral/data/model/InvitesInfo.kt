/*
 * Serializable holder of two integers: total earnings and the count of active friends.
 */
package com.tech.bazaar.shared.referral.data.model

import kotlinx.serialization.Serializable

@Serializable
data class InvitesInfo(
    val totalEarnings: Int,
    val activeFriends: Int
)
