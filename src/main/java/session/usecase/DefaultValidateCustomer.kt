/*
 * Checks a customer id through the session repository and returns its Boolean result. Any error
 * throws CustomerValidationFailedException with the error message.
 */
package session.usecase

import app.api.ApiResult
import com.tech.bazaar.shared.session.domain.exception.CustomerValidationFailedException
import session.data.SessionRepository

class DefaultValidateCustomer(
    private val gateway: SessionRepository,
) : ValidateCustomerUseCase {

    override suspend operator fun invoke(customerId: String): Boolean =
        when (val result = gateway.validateCustomer(customerId)) {
            is ApiResult.Success -> result.data
            is ApiResult.Error -> throw CustomerValidationFailedException(result.getErrorMessage())
        }
}
