/*
 * Contract for a suspend use case that validates a session request and returns the login response.
 */
package session.usecase

import com.tech.bazaar.shared.session.data.model.LoginResponse
import com.tech.bazaar.shared.session.data.model.ValidateRequestModel

interface ValidateSession {
    suspend operator fun invoke(request: ValidateRequestModel): LoginResponse
}
