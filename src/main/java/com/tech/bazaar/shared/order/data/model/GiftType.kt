/*
 * Serializable gift kinds, matched by constant name; GameDetailsResponse requires one for each
 * gift.
 */
package com.tech.bazaar.shared.order.data.model

import kotlinx.serialization.Serializable

@Serializable
enum class GiftType {
    PRODUCT,
    COINS,
    LUCKY_DRAW
}
