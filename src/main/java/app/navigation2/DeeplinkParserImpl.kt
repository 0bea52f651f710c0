/*
 * Maps a deeplink's host to a Destination, reading query parameters for screens that need an id,
 * title, recommendation type or top-up flag. Each host string selects one branch of a single when
 * expression, and any host not listed gives Destination.None. A missing parameter becomes an empty
 * string rather than null, so the destinations built here never carry null ids or titles.
 */
package app.navigation2

import app.deeplink.model.Deeplink

import recommendation.RecommendationType

import app.navigation2.Destination.OrderDestination
import app.navigation2.Destination.PaymentDestination
import app.navigation2.Destination.ProductDestination
import app.navigation2.Destination.ServicesDestination

/**
 * Holds no state, so one instance can serve every parse call.
 */
class DeeplinkParserImpl : DeeplinkParser {
    /**
     * Host matching is exact and case-sensitive; for example host "cat" with category_id=12 yields
     * ProductByCategory("12"), and without category_id it yields ProductByCategory(""). For
     * wallet-fragment, toBoolean gives true only for "true" in any letter case, so "1" or "yes"
     * give false.
     */
    override fun parse(deeplink: Deeplink): Destination =
        when (deeplink.host) {
            // Bills & Service
            "airtime-load-page" -> ServicesDestination.AirtimeLoad
            "cnic-details-page" -> ServicesDestination.CNICDetails
            "coins-history" -> ServicesDestination.CoinHistory
            "airtime-load-option" -> ServicesDestination.AirtimeLoadOption
            "lending-limit-page" -> ServicesDestination.LendingLimit
            "lending-video-page" -> ServicesDestination.LendingVideo
            "lending-detail-page" -> ServicesDestination.LendingDetails
            "lending-batwa-page" -> ServicesDestination.LendingWallet
            "wallet-topup-page" -> ServicesDestination.WalletTopUp
            "bill-payment-page" -> ServicesDestination.BillPayment
            "credit-eligibility-page" -> ServicesDestination.CreditEligibility

            // Orders
            "order-history-list-fragment" -> OrderDestination.AllOrders
            "order-detail-fragment" ->
                OrderDestination.OrderDetails(
                    id = deeplink.queryParams["order_id"].orEmpty(),
                )

            // Products
            "home-link" -> ProductDestination.Landing
            "retry-verification" -> ProductDestination.Landing
            "cat" ->
                ProductDestination.ProductByCategory(
                    id = deeplink.queryParams["category_id"].orEmpty(),
                )

            "brand" ->
                ProductDestination.ProductsByBrand(
                    id = deeplink.queryParams["brand_id"].orEmpty(),
                    title = deeplink.queryParams["brand_title"].orEmpty(),
                )

            "all-brands" -> ProductDestination.AllBrands
            "banner" ->
                ProductDestination.ProductsByBanner(
                    id = deeplink.queryParams["id"].orEmpty(),
                    title = deeplink.queryParams["banner_title"].orEmpty(),
                )

            "product-details" ->
                ProductDestination.ProductDetails(
                    id = deeplink.queryParams["id"].orEmpty(),
                )

            // Recommendations
            "recommendation" -> {
                // The raw value must match an enum constant name exactly, including case.
                val recommendationType = deeplink.queryParams["recommendation_type"]
                // valueOf throws for a name that is not a constant; runCatching turns that into
                // null, so a missing, misspelled or wrongly cased type falls back to UNKNOWN
                // instead of crashing.
                val type = recommendationType?.runCatching { RecommendationType.valueOf(this) }?.getOrNull() ?: RecommendationType.UNKNOWN
                ProductDestination.ProductsByRecommendations(
                    type = type,
                    title = deeplink.queryParams["recommendation_title"].orEmpty(),
                )
            }

            "billing-fragment" -> PaymentDestination.Billing
            "basket-fragment" -> PaymentDestination.Landing

            "wallet-fragment" ->
                ServicesDestination.Landing(
                    isTopUpShown = deeplink.queryParams["is_topup_shown"]?.toBoolean() ?: false,
                )

            else -> Destination.None
        }
}
