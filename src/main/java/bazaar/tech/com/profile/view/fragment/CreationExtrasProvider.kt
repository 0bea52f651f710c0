/*
 * Supplies ViewModel creation extras on each call from the lazy owner: its default extras if it
 * has a default factory, else CreationExtras.Empty.
 */
package bazaar.tech.com.profile.view.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val owner: Lazy<ViewModelStoreOwner>): ()->
CreationExtras{
        override fun invoke(): CreationExtras {
            return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }

}
