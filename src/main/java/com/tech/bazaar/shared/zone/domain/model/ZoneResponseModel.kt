/*
 * Serializable response that pairs an optional zone with a list of partner channels.
 */
package com.tech.bazaar.shared.zone.domain.model

import com.tech.bazaar.shared.common.domain.model.PartnerChannel

@kotlinx.serialization.Serializable
data class ZoneResponseModel(
    val zone: Zone?,
    val partnerChannels: List<PartnerChannel>
) {
    fun getZoneId(): String {
        // Returns an empty string instead of null when no zone is present.
        return zone?.id ?: ""
    }
    @kotlinx.serialization.Serializable
    data class Zone(
        val id: String,
        val name: String
    )
}
