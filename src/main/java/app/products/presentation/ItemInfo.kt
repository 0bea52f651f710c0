/*
 * Carries an item's optional bundle model, image URL, title and available stock.
 */
package app.products.presentation

import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel

data class ItemInfo<T>(
    val itemModel: BundleModel?,
    val imageUrl: String,
    val title: String,
    val availableStock: Int,
)
