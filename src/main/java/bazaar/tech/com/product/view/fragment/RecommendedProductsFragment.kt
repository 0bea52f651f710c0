/*
 * Shows a recommendation list for a request model built from the fragment arguments. The model is
 * taken from a serialized RecommendationRequestModel JSON argument, or, failing that, built from a
 * recommendation type name plus the fixed RECOMMENDATION source. The toolbar title is read in both
 * cases. The composable is shown only if one of these paths initialized the model, and product
 * selection goes to ProductViewHandler with the fragment's NavController.
 */
package bazaar.tech.com.product.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import jsonutil.JsonProvider
import app.product.composables.RecommendationScreen
import app.sheet.RecommendedProductsFragmentBase
import app.analytics6.ProductSource
import com.tech.bazaar.shared.recommendation.domain.model.RecommendationRequestModel
import kotlinx.serialization.builtins.nullable
import recommendation.RecommendationType

class RecommendedProductsFragment : RecommendedProductsFragmentBase() {

    /**
     * Set only in the fallback branch, and only from a non-empty type name.
     */
    private lateinit var recommendationType: RecommendationType
    private lateinit var recommendationModel: RecommendationRequestModel
    private val productViewHandler by lazy { ProductViewHandler() }
    private var toolbarTitle: String = ""
    private val sourceType: ProductSource = ProductSource.RECOMMENDATION

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        arguments?.let {
            when {
                // sourceType is always RECOMMENDATION, so this branch is chosen whenever the JSON
                // argument is present and decodes to a non-null model. The same string is decoded
                // again for the assignment, which is why the non-null assertion holds. Malformed
                // JSON throws from decodeFromString instead of falling through to the type branch.
                sourceType == ProductSource.RECOMMENDATION &&
                    it.getString(EXTRA_RECOMMENDATION)
                        ?.let { json -> JsonProvider.json.decodeFromString(RecommendationRequestModel.serializer().nullable, json) } != null -> {
                    recommendationModel = it.getString(EXTRA_RECOMMENDATION)
                        ?.let { json -> JsonProvider.json.decodeFromString(RecommendationRequestModel.serializer().nullable, json) }!!
                    toolbarTitle = it.getString(EXTRA_TOOLBAR_TITLE).orEmpty()
                }
                else -> {
                    // An empty type skips assignment, leaving recommendationModel uninitialised,
                    // so the recommendation screen is not shown. The same
                    // holds when arguments are null.
                    val recType = it.getString(EXTRA_RECOMMENDATION_TYPE).orEmpty()
                    if (recType.isNotEmpty()) {
                        // valueOf throws IllegalArgumentException when the name matches no
                        // RecommendationType constant, for example a misspelled type.
                        recommendationType = RecommendationType.valueOf(recType)
                        recommendationModel = RecommendationRequestModel(recommendationType, sourceType)
                        toolbarTitle = it.getString(EXTRA_TOOLBAR_TITLE).orEmpty()
                    }
                }
            }
        }

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner.lifecycle)
            )
            setContent {
                // Checking the lateinit reference avoids UninitializedPropertyAccessException;
                // when neither branch set the model, the composed content is empty.
                if (::recommendationModel.isInitialized) {
                    RecommendationScreen(
                        recommendationModel = recommendationModel,
                        toolbarTitle = toolbarTitle,
                        null,
                        onSelect = { product ->
                            productViewHandler.handleSelectedProduct(findNavController(), product)
                        },
                    )
                }
            }
        }
    }

    companion object {
        // args
        const val EXTRA_RECOMMENDATION_TYPE = "recommendation_type"
        const val EXTRA_TOOLBAR_TITLE = "toolbar_title"
        /**
         * Key for the JSON-encoded RecommendationRequestModel, which is checked before the type
         * key and takes precedence when it decodes to a model.
         */
        const val EXTRA_RECOMMENDATION = "recommendationModel"
    }
}
