/*
 * Holds one composable lambda that wraps `EmptyItemContent`, created once and reused as the list
 * header.
 */
package ui.status2

import androidx.compose.runtime.internal.composableLambdaInstance

object StatusComposableCache {
    val cachedContent = composableLambdaInstance(-1377054369, false, EmptyItemContent)
}
