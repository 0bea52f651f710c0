/*
 * Function object that passes each call on, unchanged, to the wrapped callback.
 */
package profiletype.ui

class InvokeDelegate(private val onRemove: () -> Unit) : () -> Unit {
    override fun invoke() {
        onRemove()
    }
}
