/*
 * Stateless no-argument callback that does nothing when invoked.
 */
package ixlatia.ui

internal object NoOpAction : Function0<Unit> {
    public override operator fun invoke() = Unit
}
