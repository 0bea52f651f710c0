package app.compose.lambda

import kotlinx.coroutines.CoroutineScope

/**
 * Sets [showFab] when the scroll position is past [threshold].
 */
internal class ProductScrollEffect(
    private val scrollState: X.u0_2,
    private val threshold: Float,
    private val showFab: androidx.compose.runtime.MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A strict comparison: showFab stays false while the position equals threshold exactly.
        showFab.value = scrollState.a_5.q() > threshold
    }
}
