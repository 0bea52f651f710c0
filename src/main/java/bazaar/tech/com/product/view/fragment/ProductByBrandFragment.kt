/*
 * Shows brand products through the brandProductsScreen composable, fed by brand_id and brand_title
 * read from the arguments when the view is created. Product selection goes to ProductViewHandler
 * with a lazily cached NavController. The search action navigates to the search screen only when
 * the current destination is the brand products destination, and it tags that navigation with its
 * origin.
 */
package bazaar.tech.com.product.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import app.product.composables.brandProductsScreen
import app.sheet.ProductByBrandFragmentBase

class ProductByBrandFragment : ProductByBrandFragmentBase() {

    private val productViewHandler by lazy { ProductViewHandler() }
    private var brandTitle: String = ""
    private var brandId: String = ""

    /**
     * Resolved on first use, which happens inside the screen callbacks after the view exists;
     * selection and search then share this same controller instance.
     */
    private val navController by lazy { findNavController() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        arguments?.let { args ->
            brandId = args.getString("brand_id").orEmpty()
            brandTitle = args.getString("brand_title").orEmpty()
        }

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner.lifecycle)
            )
            setContent {
                brandProductsScreen(
                    brandId = brandId,
                    brandTitle = brandTitle,
                    null,
                    onSearch = ::handleSearch,
                    onSelect = { product ->
                        productViewHandler.handleSelectedProduct(navController, product)
                    },
                )
            }
        }
    }

    private fun handleSearch() {
        // If the current destination is null or any other id, nothing happens; for example, a
        // second tap after the search screen has already opened is ignored.
        when (navController.currentDestination?.id) {
            R.id.brandProductsFragment -> {
                navController.navigate(
                    R.id.action_productByBrandFragment_to_searchFragment,
                    Bundle().apply { putString("INITIATED_FROM", "PRODUCT_BY_BRAND_SEARCH") }
                )
            }
        }
    }
}
