/*
 * Declares what a recommendation screen relies on: a state stream to observe, plus saving a
 * product and sending a request, each returning the launched Job.
 */
package recommendation2

import app.base.BaseViewModel
import app.product.model.ProductModel
import recommendation.model.RecommendationState
import com.tech.bazaar.shared.recommendation.domain.model.RecommendationRequestModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow

abstract class BaseRecommendationViewModel : BaseViewModel() {
    abstract val state: StateFlow<RecommendationState>

    abstract fun saveProduct(productModel: ProductModel): Job

    abstract fun sendRequest(request: RecommendationRequestModel): Job
}
