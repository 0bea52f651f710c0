/*
 * Turns brand models into grid items one for one, keeping the list order.
 */
package brand.mapper

import app.brand.model.BrandModel
import brand.ui2.BrandItemUiModel

/** The brands as grid items, in their order: a brand with no image shows its name instead. */
fun List<BrandModel>.mapToItems(): List<BrandItemUiModel> = map {
    // Every item starts unselected and enabled; an image URL that is empty or only whitespace
    // switches the item to showing its name.
    BrandItemUiModel(
        id = it.brandId,
        name = it.brandName,
        imageUrl = it.imageUrl,
        isPromoApplied = it.isPromoApplied,
        isSelected = false,
        useTextInsteadOfImage = it.imageUrl.isBlank(),
        isEnabled = true
    )
}
