/*
 * Supplies the CreationExtras of a lazily resolved ViewModelStoreOwner, and falls back to
 * CreationExtras.Empty when that owner has no default factory.
 */
package bazaar.tech.com.product.view.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

internal class CreationExtrasGetter(private val owner: Lazy<ViewModelStoreOwner>) :
    Lambda<CreationExtras>(0), Function0<CreationExtras> {
    /**
     * Reading owner.value resolves the lazy owner on the first call.
     */
    override fun invoke(): CreationExtras =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
