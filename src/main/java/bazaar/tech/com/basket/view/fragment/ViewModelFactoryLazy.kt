/*
 * Acts as the factory producer for a lazily created view model. Each call reads the owner, takes
 * its default factory when the owner offers one, and otherwise uses the fragment's factory.
 */
package bazaar.tech.com.basket.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** Factory lookup with fragment fallback. */
class ViewModelFactoryLazy(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * Reading owner.value here resolves the lazy owner only when a factory is first requested, not
     * when this object is built.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // Lazy caches the owner, so later calls reuse the same owner without resolving it again.
        val resolvedOwner = owner.value
        if (resolvedOwner is HasDefaultViewModelProviderFactory) {
            // A null default factory from the owner falls back to the fragment's own factory, so a
            // factory is always returned.
            return resolvedOwner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        }
        // An owner without default factories, such as a bare ViewModelStoreOwner, gets the
        // fragment's factory.
        return fragment.defaultViewModelProviderFactory
    }
}
