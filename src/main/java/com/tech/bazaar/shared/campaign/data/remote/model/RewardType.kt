/*
 * Serializable reward kind; by default JSON strings are matched to these exact constant names.
 */
package com.tech.bazaar.shared.campaign.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
enum class RewardType {
    COINS,
    UNKNOWN,
}
