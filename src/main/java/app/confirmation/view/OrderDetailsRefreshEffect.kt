/*
 * A suspend effect that calls c() on its navigator and ignores its scope.
 */
package app.confirmation.view

import kotlinx.coroutines.CoroutineScope
import q0.g2_2

class OrderDetailsRefreshEffect(private val navigator: g2_2) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        navigator.c()
    }
}
