/*
 * Maps a basket model to a product model by converting it together with the brand model looked up
 * from the basket model's brand id.
 */
package basket.usecase

import app.basket.model.BasketModel
import app.catalog.mapper.toCatalogItem
import app.product.model.ProductModel

/**
 * ProductMappingUseCase's member that maps a basket model (app.basket.model.BasketModel, in no file), verbatim;
 * kept out of the build.
 */
class ProductMappingUseCaseUnused {

    override fun mapToProduct(basketModel: BasketModel): ProductModel {
        return basketModel.toCatalogItem(toBrandModel(basketModel.brandId))
    }

}
