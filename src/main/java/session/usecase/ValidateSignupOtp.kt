/*
 * Contract for a suspend use case that validates a signup OTP request and returns its response.
 */
package session.usecase

import com.tech.bazaar.shared.session.data.model.ValidateOtpResponse
import com.tech.bazaar.shared.session.data.model.ValidateSignUpOtpRequest

interface ValidateSignupOtp {
    suspend operator fun invoke(request: ValidateSignUpOtpRequest): ValidateOtpResponse
}
