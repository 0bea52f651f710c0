/*
 * Builds RecommendationViewModel with a repository that emits one fixed RecommendationResult and
 * with proxies for every other dependency. It sends one POPULAR_ITEMS request and reads the state
 * left afterwards. A failed result must give ErrorState, and a response with no products or
 * bundles EmptyState.
 */
package recommendation2

import android.os.Looper
import app.analytics6.ProductSource
import app.recommendation.RecommendationRepository
import app.recommendation.RecommendationResult
import com.tech.bazaar.shared.recommendation.data.model.GetRecommendationResponseModel
import com.tech.bazaar.shared.recommendation.domain.model.RecommendationRequestModel
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import recommendation.RecommendationType
import recommendation.model.RecommendationState

/** A sent request ends in the error state on a failed call and in the empty state when nothing is recommended. */
@RunWith(RobolectricTestRunner::class)
class RecommendationViewModelTest {

    /**
     * Each proxy fails the test on its first call and names the method, so any use of these
     * dependencies on these paths fails the test.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> error("unused: ${m.name}") } as T

    private fun stateAfterRequest(result: RecommendationResult): RecommendationState {
        val repository = object : RecommendationRepository {
            override fun getRecommendedProductsByTypeAndPage(type: RecommendationType, productIds: List<String>, page: Int) =
                flowOf(result)
        }
        val viewModel = RecommendationViewModel(
            unused(), app.analytics3.RecommendationsTracker(unused()), unused(), repository, unused(), unused(), unused(), unused(),
        )
        // A collector runs on the view model's own scope while the request is handled. It is
        // cancelled only after the main looper has run the work and before value is read.
        val collecting = viewModel.scopeHolder.scope.launch { viewModel.state.collect {} }
        viewModel.sendRequest(RecommendationRequestModel(RecommendationType.POPULAR_ITEMS, ProductSource.BASKET_RECOMMENDATION))
        shadowOf(Looper.getMainLooper()).idle()
        collecting.cancel()
        return viewModel.state.value
    }

    @Test
    fun failedCallEndsInErrorState() {
        assertEquals(RecommendationState.ErrorState, stateAfterRequest(RecommendationResult.Error(RuntimeException("offline"))))
    }

    @Test
    fun responseWithoutProductsOrBundlesEndsInEmptyState() {
        // Meta(0) with no products or bundles is the empty case.
        val empty = GetRecommendationResponseModel(meta = GetRecommendationResponseModel.Meta(0), recommendationType = RecommendationType.POPULAR_ITEMS, title = "Popular")
        assertEquals(RecommendationState.EmptyState, stateAfterRequest(RecommendationResult.Success(empty)))
    }
}
