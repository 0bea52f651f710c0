/*
 * Restyles the CVC field on focus change. When the field loses focus with one or two digits
 * entered, it shows the CVC error; otherwise a visible error is hidden.
 */
package app.cardform.style

import android.view.View
import android.widget.EditText

class CvcFocusListener(
    private val controller: CardFormController,
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Non-digits are dropped before counting, so "1 2" counts as two digits.
        val digits = (v as EditText).text.toString().filter { it.isDigit() }

        if (hasFocus) {
            controller.setFocusedStyle(controller.cvcNumberField)
        } else {
            controller.setDefaultStyle(controller.cvcNumberField)
        }

        val errorView = controller.cvcError
        // A CVC shorter than three digits is shown as an error once the field loses focus
        if (!hasFocus && digits.isNotEmpty() && digits.length < 3) {
            controller.showError(controller.cvcNumberField, errorView, controller.cvcErrorText)
        } else if (errorView.visibility == View.VISIBLE) {
            errorView.visibility = View.GONE
        }
    }
}
