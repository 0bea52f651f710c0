/*
 * Turns the offer types the user is eligible for into displayable deals. loadWelvaNix first sets
 * Loading, then calls the promos use case. A failure publishes Error. On success, each OfferType
 * gets a label and an image whose size depends on how many deals there are; one show event is
 * logged per deal, and then Success is published. The screen collects state, and sendImpression
 * logs a click event with the same four properties.
 */
package bazaar.tech.com.catalog.ui.deals.viewmodel

import androidx.lifecycle.ViewModel

import analytics.AnalyticsManager

import com.tech.bazaar.shared.config.data.model.WelvaNixConfig

import app.cache2.RemoteConfig

import app.images.DEFAULT_IMAGES
import app.images.findImageDetails
import app.images.imageKey

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import offers.OfferType
import app.deals.UserDeal

import network.connectivity.ApiResult

import bazaar.tech.com.categories.viewmodel.PromoUIState

import analytics6.AppEvent

import promo.GetUserPromosUseCase

// Loads the deals the user is eligible for and publishes them as UI state.
class WelvaNixViewModel(
    val dealsUseCase: GetUserPromosUseCase,
    val configProvider: RemoteConfig,
    val analytics: AnalyticsManager
) : ViewModel() {

    /**
     * Starts as Empty until a load runs. Only this class writes it; collectors see the read-only
     * state view.
     */
    private val uiState: MutableStateFlow<PromoUIState> = MutableStateFlow<PromoUIState>(PromoUIState.Empty)
    val state: StateFlow<PromoUIState> = uiState.asStateFlow()

    suspend fun loadWelvaNix() {
        uiState.value = PromoUIState.Loading
        // A failed call skips the config lookup and the analytics, going straight to Error.
        when (val response = dealsUseCase(Unit)) {
            is ApiResult.Failure -> uiState.value = PromoUIState.Error
            is ApiResult.Success -> {
                // The remote config may be null; it is handed as-is to findImageDetails.
                val config: WelvaNixConfig? = configProvider.getWelvaNixConfig()
                // With zero offers the lambda never runs, so Success carries an empty list and no
                // show events are sent.
                val discounts: ArrayList<UserDeal> = response.data.mapTo(ArrayList()) { discount ->
                    val displayName = when (discount) {
                        OfferType.VOLUMETRIC_DISCOUNT -> "Bulk Discount"
                        OfferType.BUNDLES -> "Bundles"
                    }
                    val tag = imageKey(
                        discount,
                        "small"
                    )
                    // The size depends on the total count, not on the deal's position. With two
                    // offers both get "medium". With four or more, each deal uses the
                    // DEFAULT_IMAGES entry keyed by its small tag.
                    val image = when (response.data.size) {
                        1 -> findImageDetails(config, discount, "large")
                        2 -> findImageDetails(config, discount, "medium")
                        3 -> findImageDetails(config, discount, "small")
                        else -> DEFAULT_IMAGES[tag]
                    }
                    when (discount){
                        OfferType.VOLUMETRIC_DISCOUNT -> UserDeal(displayName, discount, image!!)
                        OfferType.BUNDLES -> UserDeal(displayName, discount, image!!)
                    }
                }
                // One event per deal, all sharing the same property map
                val eventProperties = HashMap<String, Any?>()
                for (discount in discounts) {
                    eventProperties["Title"] = discount.title
                    eventProperties["Type"] = discount.type.name
                    eventProperties["Tag"] = discount.image.tag
                    eventProperties["Url"] = discount.image.url
                    analytics.tracker.track(AppEvent("show_user_deals", eventProperties))
                }
                // This is published only after every show event has been tracked.
                uiState.value = PromoUIState.Success(discounts)
            }
        }
    }

    // A tapped deal (the carousel's onClick) is tracked with the properties of its impression.
    fun sendImpression(deal: UserDeal) {
        // The map is built fresh for each click, so a click event does not share state with the
        // show events.
        analytics.tracker.track(AppEvent("click_user_deals", hashMapOf("Title" to deal.title,
            "Type" to deal.type.name, "Tag" to deal.image.tag, "Url" to deal.image.url)))
    }

}
