/*
 * Holds the messages, image link, name and date range of a delivery fee campaign, decoded from
 * serialized data whose snake_case keys map onto these properties.
 */
package com.tech.bazaar.shared.config.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All eight properties are non-null strings without defaults, so decoding fails when any key is
 * missing; the start and end dates stay unparsed text.
 */
@Serializable
data class DeliveryFeeCampaign(
    @SerialName("campaign_message")
    val campaignMessage: String,
    @SerialName("campaign_completion_message")
    val campaignCompletionMessage: String,
    @SerialName("campaign_congratulations_message")
    val campaignCongratulationsMessage: String,
    @SerialName("whatsapp_image_url")
    val whatsappImageUrl: String,
    @SerialName("whatsapp_message")
    val whatsappMessage: String,
    @SerialName("campaign_name")
    val campaignName: String,
    @SerialName("campaign_start_date")
    val campaignStartDate: String,
    @SerialName("campaign_end_date")
    val campaignEndDate: String,
)
