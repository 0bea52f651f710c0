/*
 * Serializable set of charge kinds: percentage, flat, or unknown.
 */
package com.tech.bazaar.shared.common.domain.constants

import kotlinx.serialization.Serializable

@Serializable
enum class ChargeType {
    PERCENTAGE,
    FLAT,
    UNKNOWN
}
