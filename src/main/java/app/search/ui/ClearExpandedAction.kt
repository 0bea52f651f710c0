/*
 * Sets the expanded flag to false and then runs the dismiss callback, so the flag is already false
 * when the callback runs.
 */
package app.search.ui

import t0.n0_2

class ClearExpandedAction(
    private val expanded: n0_2<Boolean>,
    private val onDismiss: () -> Unit
) : () -> Unit {
    override operator fun invoke() {
        expanded.value = false
        onDismiss.invoke()
    }
}
