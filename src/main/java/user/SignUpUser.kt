/*
 * Sign-up form data where every field has an empty or zero default, so an instance can start blank
 * and be filled in through copy.
 */
package user

import com.tech.bazaar.shared.catalog.product.data.model.PartnerChannelModel

/**
 * Coordinates default to 0.0, the same as a real zero reading.
 */
data class SignUpUser(
    val fullName: String = "",
    val storeName: String = "",
    val storeType: String = "",
    val phoneNumber: String = "",
    val lat: Double = 0.0,
    val lng: Double = 0.0,
    val address: String = "",
    val city: String = "",
    val zoneId: String = "",
    val partnerChannels: List<PartnerChannelModel> = emptyList(),
    val storeImagePath: String = "",
    val cnicFrontPath: String = "",
    val cnicBackPath: String = "",
    val promoCode: String = "",
    val guestId: String = "",
)
