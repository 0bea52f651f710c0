/*
 * A singleton Function0 whose invoke does nothing; ConfirmDialog's overlay uses it.
 */
package app.airtime.ui

object EmptyAction2 : Function0<Unit> {
    override fun invoke() {
    }
}
