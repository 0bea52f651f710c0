/*
 * Steps a bundle's cart quantity up on INCREASE or down for any other action, then updates the
 * bundle or removes it once the count reaches zero.
 */
package recommendation2

import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel
import util.orZero
import kotlin.math.max

internal class AddOrUpdateBundleCoroutine(
    private val action: String,
    private val bundle: BundleModel,
    private val viewModel: RecommendationViewModel,
) {
    suspend operator fun invoke() {
        val isIncrease = action == "INCREASE"
        // A null quantity counts as zero, and a decrease never goes below zero: from 1 it gives 0,
        // so the bundle is removed.
        val quantity =
            if (isIncrease) bundle.quantity.orZero() + 1 else max(0, bundle.quantity.orZero() - 1)
        if (quantity > 0) viewModel.cartRepository.updateBundleModel(bundle, quantity)
        else viewModel.cartRepository.removeItem(bundle.id)
    }
}
