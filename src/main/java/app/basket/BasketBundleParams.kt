package app.basket

import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel

data class BasketBundleParams(
    val quantity: Int,
    val bundleModel: BundleModel
) {
    // Hash and string list the bundle model before the quantity.
    override fun hashCode(): Int = bundleModel.hashCode() * 31 + quantity

    /**
     * The printed name differs from the class name; equality still compares both fields.
     */
    override fun toString(): String =
        "AddOrUpdateBasketBundleParams(bundleModel=$bundleModel, quantity=$quantity)"
}
