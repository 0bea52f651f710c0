/*
 * Runs the wrapped callback only when both the editable and loaded flags are false.
 */
package profiletype.ui

class ConditionalInvoke(
    private val isEditable: Boolean,
    private val isLoaded: Boolean,
    private val onRemove: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (!isEditable && !isLoaded) {
            onRemove()
        }
    }
}
