/*
 * Suspending invoke with an untyped, non-null result, so callers cast what they need.
 */
package session.usecase

import com.tech.bazaar.shared.session.data.model.OtpRequestModel

/** Sends a sign-up OTP to a new customer's phone (written from PhoneStepHandler). */
interface SignupOtpDispatcher {
    suspend operator fun invoke(model: OtpRequestModel): Any
}
