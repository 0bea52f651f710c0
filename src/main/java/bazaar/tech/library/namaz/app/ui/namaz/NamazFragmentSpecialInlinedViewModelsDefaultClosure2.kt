/*
 * Asks the producer for an owner and returns that owner's ViewModelStore. The cast throws if the
 * producer yields null or a non-owner.
 */
package bazaar.tech.library.namaz.app.ui.namaz

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class NamazFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> Any?
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val owner = ownerProducer() as ViewModelStoreOwner
        return owner.viewModelStore
    }
}
