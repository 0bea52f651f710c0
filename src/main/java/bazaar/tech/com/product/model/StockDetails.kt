/*
 * Holds a product's inventory status and quantity, initialised to IN_STOCK and zero.
 */
package bazaar.tech.com.product.model

import com.squareup.moshi.Json
import inventory.InventoryStatus

class StockDetails {
    @Json(name = "inventoryStatus")
    val inventoryStatus = InventoryStatus.IN_STOCK

    @Json(name = "quantity")
    val quantity: Int = 0
}
