/*
 * Shows a category's products with a search scaffold backed by a Koin-provided
 * CategoryProductsViewModel. The category id from the arguments is pushed into the view model in
 * onCreate, before any view exists, so the composable created in onCreateView already works on
 * that category. Selecting or opening a product goes to ProductViewHandler, and search navigates
 * to the search screen only from the category destination.
 */
package bazaar.tech.com.product.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.product.composables.ProductsScaffoldWithSearch
import app.products.presentation.CategoryProductsViewModel
import app.sheet.ProductByCategoryFragmentBase
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductByCategoryFragment : ProductByCategoryFragmentBase() {

    lateinit var contextWrapper: Context
    private val productViewHandler by lazy { ProductViewHandler() }
    private val viewModel by viewModel<CategoryProductsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because this runs in onCreate rather than onCreateView, recreating only the view does
        // not call updateCategory again; a missing id is sent as an empty string.
        val categoryId = arguments?.getString("category_id")
        viewModel.updateCategory(categoryId.orEmpty())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner.lifecycle)
            )
            setContent {
                ProductsScaffoldWithSearch(
                    viewModel = viewModel,
                    onSearch = ::handleSearch,
                    onSelect = { product ->
                        productViewHandler.handleSelectedProduct(navController, product)
                    },
                    onOpen = { product -> productViewHandler.openProductDetails(navController, product) },
                )
            }
        }
    }

    // navController is provided by the base fragment
    private fun handleSearch() {
        // Any destination other than productByCategoryFragment, including null, leaves the tap
        // without effect, so repeated taps after leaving this screen do not navigate again.
        when (navController.currentDestination?.id) {
            R.id.productByCategoryFragment -> {
                navController.navigate(
                    R.id.action_productByCategoryFragment_to_searchFragment,
                    Bundle().apply { putString("INITIATED_FROM", "PRODUCT_BY_CATEGORY_SEARCH") }
                )
            }
        }
    }

}
