/*
 * Data class for an item's ID, prices, quantity, booking time and promo ID as read from JSON. It
 * also has three transient members with defaults (a previous quantity, a bundle check and an Item
 * supplier) that the JSON adapter never reads or writes.
 */
package bazaar.tech.com.basket.model

import com.dorbelia.database.entity.Item
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ItemRefreshPropertiesDTO(
    @Json(name = "id")
    val id: String,
    @Json(name = "discountedPrice")
    val discountedPrice: Double?,
    @Json(name = "actualPrice")
    val actualPrice: Double?,
    @Json(name = "retailPrice")
    val retailPrice: Double?,
    @Json(name = "quantity")
    val quantity: Int,
    @Json(name = "bookedAt")
    val bookedAt: String?,
    @Json(name = "promoId")
    val promoId: String,
    @Transient
    val prevQuantity: Int = 0,
    @Transient
    val isBundleItem: () -> Boolean = { false },
    @Transient
    val backingObject: () -> Item? = { null }
)
