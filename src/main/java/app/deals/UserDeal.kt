package app.deals

import com.tech.bazaar.shared.config.data.model.ImageDetails
import offers.OfferType

/**
 * One deal of the carousel (WelvaNixViewModel): its title, its kind and the image shown for it.
 */
data class UserDeal(
    val title: String,
    val type: OfferType,
    val image: ImageDetails,
)
