/*
 * A zero-argument function that always returns the one ProductFragment passed to its constructor.
 */
package bazaar.tech.com.product.view.fragment

import kotlin.jvm.internal.Lambda

internal class FragmentOwnerProvider(private val fragment: ProductFragment) : Lambda<ProductFragment>(0),
    Function0<ProductFragment> {
    override fun invoke(): ProductFragment = fragment
}
