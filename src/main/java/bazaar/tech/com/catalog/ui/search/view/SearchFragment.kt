package bazaar.tech.com.catalog.ui.search.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView

import f1.C1_2

import products.ProductSource

import app.search.view.SearchFragmentBase
import app.search.view.SearchScreen

class SearchFragment : SearchFragmentBase() {

    /**
     * Built on first access inside the composable callbacks.
     */
    private val viewModel: SearchVM by lazy { SearchVM() }

    private var initiatedFrom: ProductSource = ProductSource.SEARCH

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
            setViewCompositionStrategy(C1_2.b_2.a)
            setContent {
                SearchScreen(
                    initiatedFrom,
                    null,
                    onSearchTextChange = { viewModel.onSearchTextChange(it) },
                )


            }
        }
    }


}
