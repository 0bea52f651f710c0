/*
 * A Parcelable request describing which recommendations to fetch, given by a type, a product
 * source and a list of product IDs.
 */
package bazaar.tech.com.catalog.domain.entity.recommendation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import product.ProductSource
import recommendation.RecommendationType

@Parcelize
data class RecommendationRequestModel(
    val type: RecommendationType,
    val productSource: ProductSource,
    val productIds: List<String>,
) : Parcelable {

    /**
     * Serves requests that name no particular products; productIds becomes an empty list.
     */
    constructor(
        type: RecommendationType, productSource: ProductSource,
    ) : this(
        productIds = emptyList(),
        type = type,
        productSource = productSource,
    )

}
