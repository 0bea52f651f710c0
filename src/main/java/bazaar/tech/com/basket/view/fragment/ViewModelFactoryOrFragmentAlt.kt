package bazaar.tech.com.basket.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Prefers the owner's own factory and only falls back to the fragment's when the owner lacks one.
 */
class ViewModelFactoryOrFragmentAlt(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The cast covers owners that are only a ViewModelStoreOwner; then the fragment's factory
        // is used, so the result is never null.
        val defaultFactory = (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory

        return defaultFactory
    }
}
