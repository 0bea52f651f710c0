package app.api

import app.deeplink.model.User

import Nq.e0_2
import Nq.f_2

/**
 * Holds the current user session and exposes its events and state.
 */
interface SessionStore {
    suspend fun loadSession(user: User?)
    suspend fun sendEvent()
    fun onEvent(): e0_2
    fun sessionState(): f_2<String>
    fun get(): User?
    suspend fun persistSession(user: User?)
}
