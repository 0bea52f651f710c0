/*
 * Contract for obtaining a guest session for given coordinates.
 */
package app.guest.usecase

import app.api.ApiResult

interface FetchGuestUserTokenUseCase {
    suspend fun execute(latitude: Double, longitude: Double): ApiResult<Unit>
}
