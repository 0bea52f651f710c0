/*
 * Restyles a card form field on focus change and shows or hides its error text. With kind 0, the
 * target is a CardFormController whose card number is checked. Any other kind casts the target to
 * FocusDelegate and refreshes it with its own computed state.
 */
package app.cardform.style

import android.view.View
import android.widget.EditText
import inputdelegate.FocusDelegate

class CardFocusListener(
    val target: Any,
    val kind: Int,
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                val controller = target as CardFormController
                // Spaces and other non-digits are dropped, so "4111 1111" gives "41111111".
                val digits = (v as EditText).text.toString().filter { it.isDigit() }

                if (hasFocus) {
                    controller.setFocusedStyle(controller.cardNumberField)
                    controller.updateCardBrand(digits, false)
                } else {
                    controller.setDefaultStyle(controller.cardNumberField)
                }

                val errorView = controller.cardNumberError
                // Too short, or matching none of the known card number patterns
                if (!hasFocus && (digits.isNotEmpty() && digits.length < 16 ||
                        digits.isNotEmpty() && !controller.cardNumberPattern.matches(digits) &&
                        !controller.altCardNumberPattern.matches(digits))
                ) {
                    // Empty input never errors, as && binds before ||. "41111111" fails on length
                    // alone, and the brand is then reset to empty.
                    controller.showError(controller.cardNumberField, errorView, controller.cardNumberErrorText)
                    controller.updateCardBrand("", true)
                } else if (errorView.visibility == View.VISIBLE) {
                    errorView.visibility = View.GONE
                }
            }
            else -> {
                val delegate = target as FocusDelegate
                delegate.refresh(delegate.computeState())
            }
        }
    }
}
