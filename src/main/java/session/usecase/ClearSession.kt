/*
 * Contract for a suspend use case that clears session data when invoked.
 */
package session.usecase

interface ClearSession {
    suspend operator fun invoke()
}
