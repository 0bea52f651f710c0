/*
 * Declares the callbacks a login and OTP flow fires to report analytics events; two of them
 * suspend, so callers must invoke those from a coroutine.
 */
package app.session.logger

interface SessionEventLogger {
    fun onValidateLoginException(phone: String, message: String?)
    fun onValidateLoginInitiated(phone: String)
    suspend fun onValidateLoginSuccess(phone: String?, isFrom: String?)
    fun onOtpValidateFailure(code: Int?, phone: String, otp: String)
    fun onLoginValidateException()
    fun onLoginInitiated(isFrom: String)
    fun onSessionApiException(code: Int, phone: String, message: String)
    fun onLoginValidateSuccess(phone: String)
    fun onShowSignupView(phone: String)
    suspend fun onOtpValidated(phone: String?, otp: String?)
}
