/*
 * Moshi response mapping string keys to StockDetails under the JSON field "stock".
 */
package bazaar.tech.com.product.model

import com.squareup.moshi.Json

class ProductQuantityResponse(@Json(name = "stock") val stock: Map<String, StockDetails>?) {
    constructor() : this(null)
}
