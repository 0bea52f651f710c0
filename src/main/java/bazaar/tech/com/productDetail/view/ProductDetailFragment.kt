package bazaar.tech.com.productDetail.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import app.products.presentation.BundleDetailsViewModel
import com.tech.bazaar.shared.catalog.product.domain.model.BundleModel
import org.koin.android.ext.android.inject
import kotlinx.serialization.json.Json
import catalog.productdetail.ProductDetailsViewModel
import app.compose.lambda.BundleDetailsScreen
import app.compose.lambda.HiltProductDetailFragmentBase
import productscreens.ProductDetailScreen
import bazaar.tech.com.categories.view.activity.HomeActivity

class ProductDetailFragment : HiltProductDetailFragmentBase() {

    lateinit var contextWrapper: Context

    /** When non-null, load a single product by id; otherwise show bundle details from [bundleModel]. */
    private val productId: String? by lazy { arguments?.getString("variant_id") }

    private val bundleModel: BundleModel? by lazy {
        arguments?.getString("bundle_model")?.let { Json.decodeFromString(BundleModel.serializer(), it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is built from the activity rather than the fragment context; both arguments come
        // from the opener (the listing's "variant_id", a bundle's "bundle_model" as JSON).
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

    /** The screens' back: up to the opener. */
    private fun onShareClick() {
        findNavController().navigateUp()
    }

    /** View basket: the shell's banner row again and its basket tab. */
    private fun onAddToCartClick() {
        (activity as HomeActivity).getHomeNavHostFragment()?.let {
            it.updateBanner()
            it.selectTab(1)
        }
    }

    private fun updateHostUi() {
        (activity as? HomeActivity)?.getHomeNavHostFragment()?.updateBanner()
    }

}
