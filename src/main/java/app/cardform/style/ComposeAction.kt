/*
 * A Runnable that puts off the card view's invalid-field display until a handler runs it.
 */
package app.cardform.style

/** Posted when a submit finds the form invalid: each invalid field shows its message. */
class ComposeAction(private val cardInputView: CardInputView) : Runnable {
    override fun run() {
        cardInputView.showInvalidFields()
    }
}
