/*
 * Two serializable filer states for income tax, active and inactive.
 */
package com.dorbelia.model

import kotlinx.serialization.Serializable

@Serializable
enum class IncomeTaxStatus {
    ACTIVE_FILER,
    INACTIVE_FILER
}
