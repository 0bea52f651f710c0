/*
 * Serializable pair of tax number strings, nested in the customer update request.
 */
package com.tech.bazaar.shared.profile.data.model

import kotlinx.serialization.Serializable

@Serializable
data class TaxInfoDto(
    var ntn: String = "",
    var strn: String = ""
)
