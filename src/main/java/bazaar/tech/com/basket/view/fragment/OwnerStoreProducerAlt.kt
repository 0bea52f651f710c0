package bazaar.tech.com.basket.view.fragment

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Works because a Fragment is itself a ViewModelStoreOwner, so the fragment is the owner.
 */
class OwnerStoreProducerAlt(
    private val supplier: FragmentSupplierAlt,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = supplier.invoke()
}
