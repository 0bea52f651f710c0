/*
 * Validates a session through the session repository and returns the LoginResponse on success. On
 * error it picks one of two exceptions based on the error code; both carry the error message.
 */
package session.usecase

import app.api.ApiResult
import com.tech.bazaar.shared.session.data.model.LoginResponse
import com.tech.bazaar.shared.session.data.model.ValidateRequestModel
import com.tech.bazaar.shared.session.domain.exception.SessionExpiredException
import com.tech.bazaar.shared.session.domain.exception.SessionValidationFailedException
import session.data.SessionRepository

class DefaultValidateSession(
    private val gateway: SessionRepository,
) : ValidateSession {

    override suspend operator fun invoke(request: ValidateRequestModel): LoginResponse =
        when (val result = gateway.validateSession(request)) {
            is ApiResult.Success -> result.data
            // Error code "1005" is a validation failure; any other error means the session expired.
            is ApiResult.Error ->
                if (result.errorCode == "1005")
                    // The check is an exact string match, so a code such as "01005" or " 1005"
                    // takes the expired branch. The second argument is the constant 200 whatever
                    // the result held.
                    throw SessionValidationFailedException(result.getErrorMessage(), 200)
                else
                    throw SessionExpiredException(result.getErrorMessage())
        }
}
