/*
 * Turns promo slabs into volumetric models that all carry the given promo code and keep each
 * slab's quantity and discount; a null slab list gives null, not an empty list.
 */
package app.basket.repository

import app.product2.ProductPromoModel
import com.tech.bazaar.shared.catalog.basket.domain.VolumetricModel

internal object BasketMapper {

    fun toVolumetricModels(promoCode: String, slabs: List<ProductPromoModel.ProductPromoSlabModel>?): List<VolumetricModel>? =
        slabs?.map {
            VolumetricModel(
                promoId = promoCode,
                quantity = it.quantity.toInt(),
                discount = it.discount
            )
        }
}
