/*
 * Exposes the OwnerFragmentSupplier's Fragment as a ViewModelStoreOwner, an interface that every
 * Fragment implements.
 */
package bazaar.tech.com.basket.view.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ParentStoreProducer(
    private val supplier: OwnerFragmentSupplier,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = supplier.invoke()
}
