/*
 * Coroutine body that collects the signup fragment's session state flow, handing each auth state
 * to SignupSessionStateCoroutine; it stays suspended while the flow keeps emitting.
 */
package app.auth.view

import bazaar.tech.com.auth.view.fragment.SignupEnterOTPFragment
import kotlinx.coroutines.CoroutineScope
import session.viewmodel.SessionViewModel

internal class SignupObserveSessionCoroutine(private val fragment: SignupEnterOTPFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sessionViewModel: SessionViewModel = fragment.viewModel
        val state = sessionViewModel.state
        state.collect(SignupSessionStateCoroutine(fragment))
    }
}
