/*
 * Coroutine body that sends the typed phone number, on an otherwise empty session record, to the
 * view model's next step.
 */
package app.auth.view

import bazaar.tech.com.auth.view.fragment.LoginEnterPhoneFragment
import kotlinx.coroutines.CoroutineScope
import session.model.SessionData

internal class LoginPhoneNextCoroutine(private val fragment: LoginEnterPhoneFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.next(
            SessionData.EMPTY.copy(
                phoneNumber = fragment.binding.inputField.text.toString()
            )
        )
    }
}
