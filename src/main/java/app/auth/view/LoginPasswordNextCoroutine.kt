/*
 * Coroutine body that passes the entered password, the phone number from the fragment's arguments
 * and its factors to the view model's next step as one session record.
 */
package app.auth.view

import bazaar.tech.com.auth.view.fragment.LoginEnterPasswordFragment
import kotlinx.coroutines.CoroutineScope
import session.model.SessionData

internal class LoginPasswordNextCoroutine(private val fragment: LoginEnterPasswordFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Fields not set here keep their SessionData.EMPTY values.
        fragment.viewModel.next(
            SessionData.EMPTY.copy(
                password = fragment.binding.inputField.text.toString(),
                phoneNumber = fragment.arguments?.getString("phoneNumber", "").toString(),
                factors = fragment.factors(),
            )
        )
    }
}
