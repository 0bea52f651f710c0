/*
 * Resolves a BundleDetailsViewModel on each invocation from the scope that getKoinScope returns
 * for the owner. This suits it for use as a deferred initializer that runs once the owner is
 * ready.
 */
package app.compose.lambda

import android.content.ComponentCallbacks
import app.products.presentation.BundleDetailsViewModel
import app.di5.getKoinScope
import kotlin.jvm.internal.Reflection

internal class LazyBundleDetailsViewModel(
    private val owner: ComponentCallbacks,
) : Function0<BundleDetailsViewModel> {
    override fun invoke(): BundleDetailsViewModel {
        val scope = getKoinScope(owner)
        // With both trailing arguments null, the lookup is keyed only by the class.
        return scope.get(
            Reflection.getOrCreateKotlinClass(BundleDetailsViewModel::class.java),
            null,
            null,
        )
    }
}
