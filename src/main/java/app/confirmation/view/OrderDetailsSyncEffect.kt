/*
 * A suspend effect that calls a() on state.b and ignores its scope.
 */
package app.confirmation.view

import kotlinx.coroutines.CoroutineScope
import q0.e0_2

class OrderDetailsSyncEffect(private val state: e0_2) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        state.b.a()
    }
}
