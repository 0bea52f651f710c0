/*
 * A singleton Function0 whose invoke body holds only a comment.
 */
package app.airtime.ui

object NoOpAction : Function0<Unit> {
    override fun invoke() {
        // No operation
    }
}
