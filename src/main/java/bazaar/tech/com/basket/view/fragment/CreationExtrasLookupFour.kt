package bazaar.tech.com.basket.view.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** Creation extras lookup with default. */
class CreationExtrasLookupFour(private val owner: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val resolvedOwner = owner.value
        if (resolvedOwner is HasDefaultViewModelProviderFactory) {
            // Owners without the default-factory interface, or with null extras, yield
            // CreationExtras.Empty rather than null.
            return resolvedOwner.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
        return CreationExtras.Empty
    }
}
