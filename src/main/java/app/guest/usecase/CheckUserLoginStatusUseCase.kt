/*
 * Contract for a use case that streams the user's login status.
 */
package app.guest.usecase

import kotlinx.coroutines.flow.Flow

interface CheckUserLoginStatusUseCase {
    fun execute(): Flow<LoginStatus>
}
