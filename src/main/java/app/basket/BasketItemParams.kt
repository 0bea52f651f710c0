/*
 * Carries the product, quantity and analytics context for one basket add or update; position
 * defaults to -1 and the search filter to an empty string when not given. Equality comes from the
 * data class, and the hand-written hash folds in every constructor field with the usual 31
 * multiplier, so params that are equal also hash alike.
 */
package app.basket

import app.product.model.ProductModel

data class BasketItemParams(
    val model: ProductModel,
    val quantity: Int,
    val source: String,
    val quickAddButtonState: String,
    val isSlabSelected: Boolean = false,
    val position: Int = -1,
    val searchFilter: String = ""
) {
    // Hash and string put the position right after the quantity.
    override fun hashCode(): Int {
        var result = model.hashCode()
        result = result * 31 + quantity
        result = result * 31 + position
        result = result * 31 + source.hashCode()
        result = result * 31 + quickAddButtonState.hashCode()
        result = result * 31 + isSlabSelected.hashCode()
        return result * 31 + searchFilter.hashCode()
    }

    override fun toString(): String =
        "AddOrUpdateBasketItemParams(model=$model, quantity=$quantity, position=$position, source=$source, " +
            "quickAddButtonState=$quickAddButtonState, isSlabSelected=$isSlabSelected, searchFilter=$searchFilter)"
}
