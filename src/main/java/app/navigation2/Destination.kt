/*
 * Defines the closed set of navigation targets a deeplink can resolve to, grouped by feature area
 * under sealed subclasses, so a when over them can be exhaustive. Objects stand for screens
 * without arguments, while data classes carry the ids, titles, recommendation type or top-up flag
 * a screen needs and compare by value. None is the result for links that are not recognised.
 */
package app.navigation2

import recommendation.RecommendationType

sealed class Destination {
    /**
     * Returned by the parser for any unmatched host instead of null.
     */
    data object None : Destination()

    sealed class ProductDestination : Destination() {
        data object AllBrands : ProductDestination()
        /**
         * Distinct from PaymentDestination.Landing, so the two must be referred to with their
         * sealed parent's name.
         */
        data object Landing : ProductDestination()
        /**
         * The id can be empty when the deeplink lacked category_id.
         */
        data class ProductByCategory(
            val id: String,
        ) : ProductDestination()

        data class ProductDetails(
            val id: String,
        ) : ProductDestination()

        data class ProductsByBanner(
            val id: String,
            val title: String,
        ) : ProductDestination()

        /**
         * The type is UNKNOWN when the link's recommendation_type was missing or not a valid
         * constant name.
         */
        data class ProductsByRecommendations(
            val type: RecommendationType,
            val title: String,
        ) : ProductDestination()

        data class ProductsByBrand(
            val id: String,
            val title: String,
        ) : ProductDestination()
    }

    sealed class ServicesDestination : Destination() {
        data object AirtimeLoad : ServicesDestination()
        data object AirtimeLoadOption : ServicesDestination()
        data object BillPayment : ServicesDestination()
        data object CNICDetails : ServicesDestination()
        data object CoinHistory : ServicesDestination()
        data object CreditEligibility : ServicesDestination()
        /**
         * Defaults to false, the same value the parser uses when is_topup_shown is absent.
         */
        data class Landing(val isTopUpShown: Boolean = false) : ServicesDestination()
        data object LendingDetails : ServicesDestination()
        data object LendingLimit : ServicesDestination()
        data object LendingVideo : ServicesDestination()
        data object LendingWallet : ServicesDestination()
        data object WalletTopUp : ServicesDestination()
    }

    sealed class OrderDestination : Destination() {
        data object AllOrders : OrderDestination()
        data class OrderDetails(
            val id: String,
        ) : OrderDestination()
    }

    sealed class PaymentDestination : Destination() {
        data object Billing : PaymentDestination()
        data object Landing : PaymentDestination()
    }
}
