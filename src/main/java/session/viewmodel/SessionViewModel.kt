/*
 * Abstract contract that exposes the session AuthState as a StateFlow and offers three ways to
 * change it: step, event, or direct set.
 */
package session.viewmodel

import kotlinx.coroutines.flow.StateFlow
import app.base.BaseViewModel
import auth2.AuthState
import session.model.SessionData

abstract class SessionViewModel : BaseViewModel() {
    abstract val state: StateFlow<AuthState>
    abstract fun next(input: SessionData)
    abstract fun setState(state: AuthState)
    abstract fun applyEvent(input: SessionData)
}
