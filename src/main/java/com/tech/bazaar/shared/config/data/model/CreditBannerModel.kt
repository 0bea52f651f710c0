/*
 * Describes credit banner settings as serializable data, keyed by string; fields missing from the
 * input take the defaults shown.
 */
package com.tech.bazaar.shared.config.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CreditBannerModel(
    val propertiesMap: Map<String, Properties>
) {
    @Serializable
    data class Properties(
        val experimentType: String? = null,
        val showNewServiceTag: Boolean? = false,
        val title: String? = "",
        val description: String? = "",
        val borderColor: String? = null,
        val bgColor: String? = "#FFFFFF",
        val imageURL: String? = null
    )
}
