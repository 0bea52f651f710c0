/*
 * Forwards each edit of the phone field to the view model as a session record holding only the
 * current text; the before and after hooks do nothing.
 */
package app.auth.view

import android.text.Editable
import android.text.TextWatcher
import bazaar.tech.com.auth.view.fragment.LoginEnterPhoneFragment
import session.model.SessionData

internal class PhoneNumberTextWatcher(private val fragment: LoginEnterPhoneFragment) : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // A null text is sent as an empty number.
        fragment.viewModel.applyEvent(SessionData.EMPTY.copy(phoneNumber = text?.toString() ?: ""))
    }

    override fun afterTextChanged(editable: Editable?) {}
}
