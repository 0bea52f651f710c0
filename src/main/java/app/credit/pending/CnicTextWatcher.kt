/*
 * Revalidates the CNIC on every keystroke. It refreshes the submit button first, then shows the
 * invalid-number error only when there are thirteen raw digits and the pattern check fails.
 */
package app.credit.pending

import android.text.Editable
import android.text.TextWatcher
import app.databinding2.FormBinding

class CnicTextWatcher(private val fenriMexFragment: FenriMexFragment, private val binding: FormBinding) : TextWatcher {
    override fun afterTextChanged(p0: Editable?) {}

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        fenriMexFragment.updateNextButton(binding)
        // The length check runs first, so isCnicInvalid never sees empty text.
        if (fenriMexFragment.binding.maskedInput.rawText.length == 13 && fenriMexFragment.isCnicInvalid()){
            fenriMexFragment.binding.inputLayout.error = fenriMexFragment.getString(2132017466)
        } else {
            fenriMexFragment.binding.inputLayout.isErrorEnabled = false
        }
    }
}
