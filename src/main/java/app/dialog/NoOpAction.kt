/*
 * A shared function object that takes no parameters and does nothing when invoked.
 */
package app.dialog

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
