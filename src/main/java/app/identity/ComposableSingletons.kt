/*
 * Holds one shared composable lambda instance that wraps the icon-and-label content.
 */
package app.identity

import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons {
    val animatedVisibilityContent = composableLambdaInstance(-822286199, false, AnimatedVisibilityIconContent)
}
