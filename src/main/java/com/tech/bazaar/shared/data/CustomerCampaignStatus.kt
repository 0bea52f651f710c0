/*
 * Lists customer campaign states, each serialized by its exact constant name.
 */
package com.tech.bazaar.shared.data

import kotlinx.serialization.Serializable

@Serializable
enum class CustomerCampaignStatus { NOT_STARTED, COMPLETED, IN_PROGRESS, UNKNOWN}
