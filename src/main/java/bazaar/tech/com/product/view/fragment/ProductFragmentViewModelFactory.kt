/*
 * A zero-argument factory that creates a new ProductFragmentViewModelInitializer on each call;
 * INSTANCE is one shared factory built with arity 0.
 */
package bazaar.tech.com.product.view.fragment

import kotlin.jvm.internal.Lambda
import productscreen.ProductFragmentViewModelInitializer

class ProductFragmentViewModelFactory(arity: Int) : Lambda<ProductFragmentViewModelInitializer>(arity),
    Function0<ProductFragmentViewModelInitializer> {
    override fun invoke(): ProductFragmentViewModelInitializer = ProductFragmentViewModelInitializer()

    companion object {
        @JvmField
        val INSTANCE = ProductFragmentViewModelFactory(0)
    }
}
