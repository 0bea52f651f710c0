/*
 * Holds one cart item's refreshed state read from JSON: its id, three optional new prices that
 * default to null, an inventory status and an available stock count.
 */
package bazaar.tech.com.basket.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RefreshCartResponseModel(
    @Json(name = "id")            val id: String,
    @Json(name = "newActualPrice")    val newActualPrice: Double? = null,
    @Json(name = "newDiscountedPrice") val newDiscountedPrice: Double? = null,
    @Json(name = "newRetailPrice") val newRetailPrice: Double? = null,
    @Json(name = "inventoryStatus")val inventoryStatus: InventoryStatus,
    @Json(name = "availableStock") val availableStock: Long
) {
    /**
     * Enum values are matched by their exact constant names through Moshi's standard enum
     * handling, since no adapter class is requested here.
     */
    @JsonClass(generateAdapter = false)
    enum class InventoryStatus { IN_STOCK, OUT_OF_STOCK, UNAVAILABLE, UNKNOWN }
}
