/*
 * Suspend effect that sets a shared FAB visibility flag from the current scroll offset each time
 * it runs.
 */
package app.compose.lambda

import kotlinx.coroutines.CoroutineScope

/**
 * Sets [showFab] when the scroll position is past [threshold].
 */
internal class BundleScrollEffect(
    private val scrollState: androidx.compose.foundation.ScrollState,
    private val threshold: Float,
    private val showFab: androidx.compose.runtime.MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The comparison is strict, so an offset exactly equal to threshold hides the FAB.
        showFab.value = scrollState.value > threshold
    }
}
