/*
 * Restyles the expiry date field on focus change. When the field loses focus with one to three
 * digits entered, it shows the expiry error; otherwise a visible error is hidden.
 */
package app.cardform.style

import android.view.View
import android.widget.EditText

class ExpiryFocusListener(
    private val controller: CardFormController,
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // The slash is dropped, so "12/2" becomes "122", three digits, which errors on blur.
        val digits = (v as EditText).text.toString().filter { it.isDigit() }

        if (hasFocus) {
            controller.setFocusedStyle(controller.expiryDateField)
        } else {
            controller.setDefaultStyle(controller.expiryDateField)
        }

        val errorView = controller.expiryDateError
        // An incomplete MMYY date is shown as an error once the field loses focus
        if (!hasFocus && digits.isNotEmpty() && digits.length < 4) {
            controller.showError(controller.expiryDateField, errorView, controller.expiryDateErrorText)
        } else if (errorView.visibility == View.VISIBLE) {
            errorView.visibility = View.GONE
        }
    }
}
