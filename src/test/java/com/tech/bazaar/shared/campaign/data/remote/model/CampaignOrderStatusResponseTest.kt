package com.tech.bazaar.shared.campaign.data.remote.model

import com.tech.bazaar.shared.campaign.data.remote.model.CampaignOrderStatusResponse.CampaignOrderStatus
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** The campaign order status as the campaign detail call decodes it (kotlinx serializers). */
class CampaignOrderStatusResponseTest {
    private fun decode(json: String) = Json.decodeFromString(CampaignOrderStatusResponse.serializer(), json)

    @Test
    fun aKnownStatusIsReadAndAnEmptyOneIsUnknown() {
        assertEquals(CampaignOrderStatus.COMPLETED, decode("""{"status":"COMPLETED"}""").status)
        assertEquals(CampaignOrderStatus.UNKNOWN, decode("""{"status":""}""").status)
        assertEquals("""{"status":"OPEN"}""", Json.encodeToString(CampaignOrderStatusResponse.serializer(), CampaignOrderStatusResponse(CampaignOrderStatus.OPEN)))
    }

    @Test(expected = SerializationException::class)
    fun anUnlistedStatusFails() {
        decode("""{"status":"PAUSED"}""")
    }
}
