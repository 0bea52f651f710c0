package bazaar.tech.com.catalog.ui.search.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import app.analytics6.ProductSource

import app.search.view.SearchFragmentBase
import app.search.view.SearchScreen
import androidx.navigation.fragment.findNavController
import bazaar.tech.com.product.view.fragment.ProductViewHandler

class SearchFragment : SearchFragmentBase() {

    private var initiatedFrom: ProductSource = ProductSource.SEARCH
    private val productViewHandler by lazy { ProductViewHandler() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireArguments throws if the fragment has no arguments, and valueOf throws
        // IllegalArgumentException when INITIATED_FROM is missing (empty string) or is not a
        // ProductSource name.
        initiatedFrom = ProductSource.valueOf(
            requireArguments().getString("INITIATED_FROM", "")
        )
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The view model is the search module's (SearchScreen's koinViewModel). A product's
                // tap and quick add open its quick-add sheet, as SearchVariantCallback (another
                // version's sheet members) meant and the listings do (ProductViewHandler).
                SearchScreen(
                    initiatedFrom,
                    onProductClick = { product -> productViewHandler.handleSelectedProduct(findNavController(), product) },
                )


            }
        }
    }


}
