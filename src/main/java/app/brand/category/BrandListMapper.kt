/*
 * Acts as a FlowCollector that turns each emitted brand list into items and forwards them
 * downstream, with only the __all__ item selected.
 */
package app.brand.category

import utils.AppUtils
import com.tech.bazaar.shared.brand.data.model.BrandByCategoryModel
import kotlinx.coroutines.flow.FlowCollector

class BrandListMapper<T>(
    val collector: FlowCollector<Any?>,
    val manager: CategoryBrandManager,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Any value that is not a List throws ClassCastException here, and a list with other
        // element types fails when brandId is read.
        @Suppress("UNCHECKED_CAST")
        val brandIds = (value as List<BrandByCategoryModel>).map { it.brandId }
        val items = AppUtils.mapToItems(manager.service.attachFavouriteFlags(brandIds))
        // Only the "__all__" entry gets the flag set.
        collector.emit(items.map { it.copy(isSelected = it.id == "__all__") })
    }
}
