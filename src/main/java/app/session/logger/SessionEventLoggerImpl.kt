/*
 * Turns each login and OTP callback into a named analytics event by building a string-keyed
 * payload map and passing it to the tracker. Most methods send only their arguments, plus fixed
 * markers such as IsFrom set to OTP and IsFallback false. The two suspending success callbacks
 * also read the current user from the session store and the first value of the selected-address
 * flow. They then let the companion helper overwrite and extend the payload before tracking. No
 * state is kept between calls.
 */
package app.session.logger

import address.AddressRepository
import analytics6.AnalyticsTracker
import app.deeplink.model.User
import app.api.SessionStore
import com.tech.bazaar.shared.address.domain.model.Address
import kotlinx.coroutines.flow.first

class SessionEventLoggerImpl(
    private val tracker: AnalyticsTracker,
    private val userProvider: SessionStore,
    private val addressRepository: AddressRepository,
) : SessionEventLogger {
    /**
     * Error code 1005 is sent whatever the failure, and a null message is stored as a null value.
     */
    override fun onValidateLoginException(phone: String, msg: String?) {
        val payload = hashMapOf<String, Any?>().apply {
            put("ErrorCode", 1005)
            put("ErrorMessage", msg)
            put("PhoneNumber", phone)
            put("IsFrom", "OTP")
            put("IsFallback", false)
        }
        tracker.track("validate_login_exception", payload)
    }

    override fun onValidateLoginInitiated(phone: String) {
        val payload = hashMapOf<String, Any?>().apply {
            put("PhoneNumber", phone)
            put("IsFrom", "OTP")
            put("IsFallback", false)
        }
        tracker.track("validate_login_initiated", payload)
    }

    override suspend fun onValidateLoginSuccess(phone: String?, isFrom: String?) {
        val payload = hashMapOf<String, Any?>().apply {
            put("PhoneNumber", phone)
            put("IsFrom", isFrom)
            put("IsFallback", false)
        }
        val user = userProvider.get()
        // Takes only the first emitted address, so this call suspends until the flow emits once.
        val selected = addressRepository.getSelectedAddressFlow().first()
        // Runs after the base keys are set, so a non-null user replaces PhoneNumber with the
        // stored phone.
        putUserDetails(payload, user, selected)
        tracker.track("validate_login_success", payload)
    }

    override fun onOtpValidateFailure(code: Int?, phone: String, otp: String) {
        val payload = hashMapOf<String, Any?>().apply {
            put("PhoneNumber", phone)
            // The code argument must be non-null here; a null code throws before anything is
            // tracked.
            put("ErrorCode", code!!)
        }
        tracker.track("otp_validate_failure", payload)
    }

    override fun onLoginValidateException() {
        tracker.track("login_validate_exception", hashMapOf())
    }

    override fun onLoginInitiated(isFrom: String) {
        val payload = hashMapOf<String, Any?>().apply {
            put("IsFrom", isFrom)
        }
        // Uses the same event name as onValidateLoginInitiated; only the payload keys tell the two
        // apart.
        tracker.track("validate_login_initiated", payload)
    }

    override fun onSessionApiException(code: Int, phone: String, msg: String) {
        val payload = hashMapOf<String, Any?>().apply {
            put("PhoneNumber", phone)
            put("ErrorCode", code)
            put("ErrorMessage", msg)
        }
        tracker.track("session_api_exception", payload)
    }

    override fun onLoginValidateSuccess(phone: String) {
        val payload = hashMapOf<String, Any?>().apply {
            put("PhoneNumber", phone)
        }
        tracker.track("login_validate_success", payload)
    }

    override fun onShowSignupView(phone: String) {
        val payload = hashMapOf<String, Any?>().apply {
            put("PhoneNumber", phone)
        }
        tracker.track("show_signup_view", payload)
    }

    override suspend fun onOtpValidated(phone: String?, otp: String?) {
        val payload = hashMapOf<String, Any?>().apply {
            put("PhoneNumber", phone)
        }
        val user = userProvider.get()
        val selected = addressRepository.getSelectedAddressFlow().first()
        putUserDetails(payload, user, selected)
        tracker.track("otp_validate_success", payload)
    }

    companion object {
        // Adds the signed-in user's profile and selected address to the payload.
        fun putUserDetails(
            payload: HashMap<String, Any?>,
            u: User?,
            addr: Address?,
        ) {
            // With a null user nothing is added and the payload keeps only the caller's keys; with
            // a user but no address, Address is set to an empty string.
            u?.let {
                payload["PhoneNumber"] = u.phone
                payload["Address"] = addr?.address ?: ""
                payload["Company"] = u.company
                payload["Email"] = u.email
                payload["FirstName"] = u.firstName
                payload["LastName"] = u.lastName
                payload["UserId"] = u.userId
            }
        }
    }
}
