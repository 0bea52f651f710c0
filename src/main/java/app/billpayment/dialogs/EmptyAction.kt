/*
 * A no-op function object, with one shared instance in empty.
 */
package app.billpayment.dialogs

class EmptyAction : () -> Unit {
    override fun invoke() = Unit

    companion object {
        val empty = EmptyAction()
    }
}
