package bazaar.tech.com.productDetail.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.products.presentation.BundleDetailsViewModel
import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel
import org.koin.android.ext.android.inject
import catalog.productdetail.ProductDetailsViewModel
import app.compose.lambda.BundleDetailsScreen
import app.compose.lambda.HiltProductDetailFragmentBase
import productscreens.ProductDetailScreen

class ProductDetailFragment : HiltProductDetailFragmentBase() {

    /** When non-null, load a single product by id; otherwise show bundle details from [bundleModel]. */
    private val productId: String? by lazy { requireActivity().intent.getStringExtra("productId") }

    private val bundleModel: BundleModel? by lazy { requireActivity().intent.getParcelableExtra("bundleModel") }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is built from the activity rather than the fragment context, and both extras
        // are read from the activity's intent, so this fragment only shows what its host activity
        // was started with.
        return ComposeView(requireActivity()).apply {
            setContent {
                // The product branch wins whenever a productId extra is present; only when it is
                // absent is bundleModel used, and that value may still be null.
                if (productId != null) {
                    val viewModel: ProductDetailsViewModel by inject()
                    // The load call sits inside setContent, so it runs again on every
                    // recomposition of this content, not only once.
                    viewModel.loadProductInfo(productId.orEmpty())
                    ProductDetailScreen(
                        viewModel = viewModel,
                        onShareClick = ::onShareClick,
                        onAddTocartClick = ::onAddToCartClick
                    )
                } else {
                    val viewModel: BundleDetailsViewModel by inject()
                    viewModel.setBundleModel(bundleModel)
                    BundleDetailsScreen(::onShareClick, ::onAddToCartClick, viewModel)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The host UI is refreshed after this fragment's own teardown has run.
        updateHostUi()
    }

}
