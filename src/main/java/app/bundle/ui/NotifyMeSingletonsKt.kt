/*
 * Holds the bell tile as one reusable lambda for IconButton content.
 */
package app.bundle.ui

import androidx.compose.runtime.Composable

object NotifyMeSingletonsKt {
    val notifyMeContent: @Composable () -> Unit = { NotifyMeLambda() }
}
