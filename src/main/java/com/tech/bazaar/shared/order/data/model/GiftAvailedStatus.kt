/*
 * Two-state serializable flag, matched by constant name, telling whether a gift has been availed.
 */
package com.tech.bazaar.shared.order.data.model

import kotlinx.serialization.Serializable

@Serializable
enum class GiftAvailedStatus {
    AVAILED,
    NOT_AVAILED
}
