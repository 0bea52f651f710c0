/*
 * Publishes a selected product to the shared product listener, then either shows the quick-add
 * sheet for its variant or navigates to its details. In both cases the listener gets the product
 * first.
 */
package bazaar.tech.com.product.view.fragment

import android.content.ContextWrapper
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import app.product.model.ProductModel
import app.sheet.BottomSheetComposeFragment
import basket.usecase.ProductUpdateListener
import bazaar.tech.com.R
import org.koin.java.KoinJavaComponent

/**
 * Opens a listing's selected product in the quick-add sheet, as the recommended-products and search
 * listings do: the product is handed to the sheet (ProductUpdateListener), which is shown once.
 */
class ProductViewHandler {
    /**
     * A single sheet instance per handler, reused for every product.
     */
    private val sheet = BottomSheetComposeFragment()

    fun handleSelectedProduct(navController: NavController, product: ProductModel) {
        // Published even when the sheet is already showing, so the open sheet receives the newly
        // selected product.
        KoinJavaComponent.get<ProductUpdateListener>(ProductUpdateListener::class.java).onProductUpdated(product)
        // The variant argument is only set when the sheet is shown. A product picked while it is
        // open updates it only through the listener.
        if (!sheet.isAdded) {
            sheet.arguments = Bundle().apply { putString("variant_id", product.variantId) }
            // Walks the chain of context wrappers until it reaches a FragmentActivity. If there is
            // none, first() throws NoSuchElementException.
            val activity = generateSequence(navController.context) { (it as? ContextWrapper)?.baseContext }
                .filterIsInstance<FragmentActivity>().first()
            sheet.show(activity.supportFragmentManager, "QuickAddBottomSheet")
        }
    }

    /**
     * Opens the product's details: the product is saved first, as the listing does, so the details
     * screen, which only receives the variant id, can read the full model.
     */
    fun openProductDetails(navController: NavController, product: ProductModel) {
        KoinJavaComponent.get<ProductUpdateListener>(ProductUpdateListener::class.java).onProductUpdated(product)
        navController.navigate(R.id.productDetailFragment, Bundle().apply { putString("variant_id", product.variantId) })
    }
}
