/*
 * Presents the ProductFragment from a FragmentOwnerProvider as a ViewModelStoreOwner, and asks the
 * provider again on each call.
 */
package bazaar.tech.com.product.view.fragment

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class ViewModelStoreOwnerProvider(private val provider: FragmentOwnerProvider) :
    Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner =
        provider.invoke()
}
