/*
 * Serializable response pairing the aggregate InvitesInfo figures with a list of Referee entries.
 */
package com.tech.bazaar.shared.referral.data.model

import kotlinx.serialization.Serializable

@Serializable
data class InvitesStatsResponse(
    val invitesInfo: InvitesInfo,
    val referees: List<Referee>
)
