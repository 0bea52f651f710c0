package app.productdetail.sharedcomponent

import app.product2.ProductPromoModel

// Reports the slab's quantity when a slab that is not already selected is clicked.
class SlabSelectAction (
    val checked: Boolean,
    val onSelect: (Int) -> Unit,
    val item: ProductPromoModel.ProductPromoSlabModel,
) : () -> Unit {
    /**
     * Clicking the already selected slab does nothing, so the selection is never re-reported for
     * the same slab.
     */
    override fun invoke() {
        if (!checked)
            onSelect(item.quantity.toInt())
    }
}
