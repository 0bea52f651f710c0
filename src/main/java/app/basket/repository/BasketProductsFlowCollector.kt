/*
 * Converts each emitted list of stored items into basket products and emits the finished list in
 * one step. Per item it fetches the first promo for its promo id, parses the price strings,
 * derives slab models from that promo and decodes the pricing tiers from JSON.
 */
package app.basket.repository

import app.basket.repository.BasketMapper.toVolumetricModels
import app.model.Item
import com.tech.bazaar.shared.catalog.basket.domain.BasketProduct
import com.tech.bazaar.shared.catalog.product.data.model.TierModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class BasketProductsFlowCollector<T>(

    private val upstream: FlowCollector<List<BasketProduct>>,
    private val repository: DefaultBasketRepository

) : FlowCollector<List<Item>> {

    override suspend fun emit(value: List<Item>) {

        val products = value.map { item ->

            val promo =
                repository.productPromoRepository.getPromosByProductId(item.promoId ?: "")
                    .firstOrNull()

            val mrp = item.actualPrice.toDouble()
            // A blank discounted price falls back to the mrp.
            val price = item.discountedPrice.toDoubleOrNull() ?: mrp
            // discount is read from retailPrice and is 0.0 when that is null.
            val discount = item.retailPrice?.toDouble() ?: 0.0
            // pricingTiers must hold a JSON array of tier models; malformed JSON throws from
            // decodeFromString and nothing is emitted for this list.
            BasketProduct(

                productId = item.productId,
                title = item.title,
                imageUrl = item.imageUrl,
                price = price,
                mrp = mrp,
                discount = discount,
                quantity = item.quantity.toInt(),
                promoId = item.promoId ?: "",
                availableStock = item.availableStock,
                uom = item.uomSale,
                variantId = item.variantId,
                volumetricList = promo?.promoSlabList.toVolumetricModels(promo?.promoCode ?: ""),
                tier_group_id = item.tierGroupId,
                tierList = Json.decodeFromString(
                    ListSerializer(TierModel.serializer()),
                    item.pricingTiers
                ),
                bundleProductId = item.bundleProductId
            )
        }

        upstream.emit(products)
    }
}
