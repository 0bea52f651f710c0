package bazaar.tech.com.categories.view.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

/**
 * Supplies creation extras for view model construction from the lazily resolved owner.
 */
class ThirdExtrasProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Owners without a default factory yield no extras, so the fallback is
        // CreationExtras.Empty rather than null.
        val hasExtras = owner.value as? HasDefaultViewModelProviderFactory
        return hasExtras?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
