/*
 * Declares loading, persisting and reading the current User, plus flows of user events and session
 * state.
 */
package app.api

import app.deeplink.model.User

import kotlinx.coroutines.flow.Flow

interface SessionStore {
    suspend fun loadSession(user: User?)
    suspend fun sendEvent()
    fun onEvent(): Flow<User>
    fun sessionState(): Flow<String>
    fun get(): User?
    suspend fun persistSession(user: User?)
}
