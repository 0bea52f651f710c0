/*
 * Serializable config of per-channel cancellation cut-offs, resolved by exact channel match with
 * defaultCutOff as the fallback.
 */
package com.tech.bazaar.shared.order.data

import kotlinx.serialization.Serializable

@Serializable
data class OrderCancellation(
    val cutOff: List<CutOffConfig>,
    val defaultCutOff: Long
) {
    fun getCutOffByChannelOrDefault(customerChannel: String): Long {
        // With duplicate channels, only the first listed entry counts.
        return cutOff.firstOrNull{ it.customerChannel == customerChannel }?.time ?: defaultCutOff
    }

    companion object

    @Serializable
    data class CutOffConfig(
        val customerChannel: String,
        val time: Long
    ){
        companion object
    }
}
