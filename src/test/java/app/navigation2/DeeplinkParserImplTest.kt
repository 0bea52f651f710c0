/*
 * Checks how DeeplinkParserImpl maps a deeplink's host and query map to a Destination, using a
 * helper that builds a Deeplink with a fixed id. The tests pin the host strings and the
 * query-parameter names each destination reads. They also cover the empty-string or false defaults
 * for missing parameters, Destination.None for an unknown host, and the case-sensitive lookup of
 * the recommendation type.
 */
package app.navigation2

import app.deeplink.model.Deeplink
import app.navigation2.Destination.OrderDestination
import app.navigation2.Destination.ProductDestination
import app.navigation2.Destination.ServicesDestination
import org.junit.Assert.assertEquals
import org.junit.Test
import recommendation.RecommendationType

class DeeplinkParserImplTest {
    private val parser: DeeplinkParser = DeeplinkParserImpl()

    /**
     * Builds the query map from the given pairs. With no pairs the map is empty, which the
     * missing-parameter test relies on.
     */
    private fun link(host: String, vararg params: Pair<String, String>) = Deeplink("id", host, mapOf(*params))

    @Test
    fun hostPicksTheDestinationAndItsQueryParameters() {
        assertEquals(OrderDestination.OrderDetails(id = "42"), parser.parse(link("order-detail-fragment", "order_id" to "42")))
        assertEquals(ProductDestination.ProductsByBrand(id = "7", title = "Tea"), parser.parse(link("brand", "brand_id" to "7", "brand_title" to "Tea")))
        // is_topup_shown arrives as the string "true" and becomes the boolean; with it absent, the
        // next test expects false.
        assertEquals(ServicesDestination.Landing(isTopUpShown = true), parser.parse(link("wallet-fragment", "is_topup_shown" to "true")))
    }

    @Test
    fun missingParametersBecomeEmptyAndUnknownHostsGoNowhere() {
        // With no category_id the id is the empty string, not null.
        assertEquals(ProductDestination.ProductByCategory(id = ""), parser.parse(link("cat")))
        assertEquals(ServicesDestination.Landing(isTopUpShown = false), parser.parse(link("wallet-fragment")))
        assertEquals(Destination.None, parser.parse(link("no-such-page", "id" to "1")))
    }

    @Test
    fun recommendationTypeFallsBackToUnknown() {
        assertEquals(
            ProductDestination.ProductsByRecommendations(RecommendationType.SUPER_SAVERS, "Deals"),
            parser.parse(link("recommendation", "recommendation_type" to "SUPER_SAVERS", "recommendation_title" to "Deals")),
        )
        // The lowercase spelling does not match SUPER_SAVERS, so the lookup is case-sensitive and
        // falls back to UNKNOWN. The next line shows an absent parameter does the same.
        assertEquals(RecommendationType.UNKNOWN, (parser.parse(link("recommendation", "recommendation_type" to "super_savers")) as ProductDestination.ProductsByRecommendations).type)
        assertEquals(RecommendationType.UNKNOWN, (parser.parse(link("recommendation")) as ProductDestination.ProductsByRecommendations).type)
    }
}
