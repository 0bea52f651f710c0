/*
 * Runs a step-based session flow in which the current AuthState lives in a StateFlow and
 * SessionStore picks the SessionStepHandler that matches that state. next handles input in a
 * coroutine, applyEvent reduces it synchronously, and setState jumps straight to a given state.
 */
package session.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.session.handler.SessionStepHandler
import app.session.handler.PhoneStepHandler
import app.session.store.SessionStore
import auth2.AuthState
import session.model.SessionData

class DefaultSessionViewModel(
    private val sessionStore: SessionStore
) : SessionViewModel() {

    private val _state = MutableStateFlow<AuthState>(AuthState.Idle)
    override val state: StateFlow<AuthState> = _state

    /**
     * Starts with PhoneStepHandler and is replaced whenever next or setState produces a new state.
     */
    private var sessionUseCase: SessionStepHandler = PhoneStepHandler()

    override fun next(input: SessionData) {
        viewModelScope.launch {
            val newState = sessionUseCase.handleRequest(_state.value, input)
            // The handler is swapped before the state is published, so the matching handler is
            // already in place once the new state is visible.
            sessionUseCase = sessionStore.stepHandler(newState)
            _state.value = newState
        }
    }

    override fun applyEvent(input: SessionData) {
        // Unlike next and setState, this keeps the current handler even when the state changes.
        val newState = sessionUseCase.reduceState(input, _state.value)
        _state.value = newState
    }

    override fun setState(state: AuthState) {
        sessionUseCase = sessionStore.stepHandler(state)
        _state.value = state
    }
}
