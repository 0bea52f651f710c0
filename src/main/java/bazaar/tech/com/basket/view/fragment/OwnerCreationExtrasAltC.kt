package bazaar.tech.com.basket.view.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Reading owner.value here forces the lazy owner, so this must only be invoked once that owner can
 * be resolved.
 */
class OwnerCreationExtrasAltC(
    private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    /**
     * An owner without a default factory gets CreationExtras.Empty rather than null, so callers
     * never handle a missing extras value.
     */
    override fun invoke(): CreationExtras = (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
