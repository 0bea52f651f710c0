/*
 * Hosts a Compose banner product list inside a fragment. The banner title and id are read from the
 * fragment arguments when the view is created, then passed with a fixed BANNER source into
 * BannerProductsScreen. A selected product is handed to ProductViewHandler together with the
 * fragment's NavController.
 */
package bazaar.tech.com.product.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import app.product.composables.BannerProductsScreen
import app.sheet.BannerProductsFragmentBase
import app.analytics6.ProductSource

class BannerProductsFragment : BannerProductsFragmentBase() {

    private val productViewHandler by lazy { ProductViewHandler() }
    private val sourceType = ProductSource.BANNER
    private var bannerTitle: String = ""
    private var bannerId: String = ""
    

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // A missing arguments bundle or missing keys leave both fields as empty strings; the other
        // three keys are read, but their values are discarded.
        arguments?.let { args ->
            bannerTitle = args.getString("banner_title").orEmpty()
            bannerId = args.getString("banner_id").orEmpty()
            args.getString("banner_type")
            args.getString("category_banner_title")
            args.getString("category_banner_brand")
        }

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view lifecycle rather than the fragment
            // lifecycle, so the composition goes away with each destroyed view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner.lifecycle)
            )
            setContent {
                BannerProductsScreen(
                    bannerId = bannerId,
                    sourceType = sourceType,
                    bannerTitle = bannerTitle,
                    null,
                    onSelect = { product ->
                        productViewHandler.handleSelectedProduct(findNavController(), product)
                    },
                )
            }
        }
    }


}
