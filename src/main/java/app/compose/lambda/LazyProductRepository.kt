/*
 * Resolves a ProductDetailsViewModel on each invocation from the scope that getKoinScope returns
 * for the owner. This suits it for use as a deferred initializer that runs once the owner is
 * ready.
 */
package app.compose.lambda

import android.content.ComponentCallbacks
import catalog.productdetail.ProductDetailsViewModel
import app.di5.getKoinScope
import kotlin.jvm.internal.Reflection

internal class LazyProductRepository(
    private val owner: ComponentCallbacks,
) : Function0<ProductDetailsViewModel> {
    override fun invoke(): ProductDetailsViewModel {
        val scope = getKoinScope(owner)
        // With both trailing arguments null, the lookup is keyed only by the class.
        return scope.get(
            Reflection.getOrCreateKotlinClass(ProductDetailsViewModel::class.java),
            null,
            null,
        )
    }
}
