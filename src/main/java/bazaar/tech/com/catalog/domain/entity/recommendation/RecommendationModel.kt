/*
 * A Parcelable domain model that pairs a recommendation type and a product source with the list of
 * products to show.
 */
package bazaar.tech.com.catalog.domain.entity.recommendation

import android.os.Parcelable
import bazaar.tech.com.product.model.ProductModel
import kotlinx.parcelize.Parcelize
import product.ProductSource
import recommendation.RecommendationType

@Parcelize
data class RecommendationModel(
    val type: RecommendationType,
    val products: List<ProductModel>,
    val productSource: ProductSource
) : Parcelable {
    /**
     * Returns true only when the type is MADE_IN_PAKISTAN and the source is HOME_MADE_IN_PAKISTAN;
     * either one alone gives false.
     */
    fun isMadeInPakistan(): Boolean {
        return type == RecommendationType.MADE_IN_PAKISTAN &&
                productSource == ProductSource.HOME_MADE_IN_PAKISTAN
    }
}
