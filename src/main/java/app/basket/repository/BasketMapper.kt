package app.basket.repository

import app.product2.ProductPromoModel
import com.tech.bazaar.shared.catalog.basket.domain.VolumetricModel

internal object BasketMapper {

    /**
     * A null slab list gives null rather than an empty list, so callers can tell no promo from no
     * slabs.
     */
    fun List<ProductPromoModel.ProductPromoSlabModel>?.toVolumetricModels(promoCode: String): List<VolumetricModel>? =
        this?.map {
            VolumetricModel(
                promoCode = promoCode,
                targetQuantity = it.quantity.toInt(),
                discountAmount = it.discount
            )
        }
}
