/*
 * Moves a login flow on from the OTP entry step. It either switches to a fallback OTP step or
 * submits the entered OTP and maps the result to the next AuthState. handleRequest chooses the
 * path and turns the two session exceptions into error or expiry states. validate builds the
 * request and, once login completes, loads the profile; otherwise it routes to the next remaining
 * factor. The start, success and failure of validation are reported through the injected session
 * event logger.
 */
package app.session.handler

import app.session.logger.SessionEventLogger
import auth2.AuthState
import analytics6.AnalyticsTracker
import com.tech.bazaar.shared.session.data.model.ValidateRequestModel
import com.tech.bazaar.shared.session.domain.exception.SessionExpiredException
import com.tech.bazaar.shared.session.domain.exception.SessionValidationFailedException
import customer.profile.FetchProfileUseCase
import customer.profile.ProfileFetchResult
import device.status.ClientInfoSource
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import session.model.SessionData
import session.usecase.ValidateSession

class LoginOtpStepHandler : SessionStepHandler, KoinComponent {

    /**
     * Koin resolves these dependencies lazily on first access, from the global context that
     * getKoin returns, so Koin must be started before any request is handled.
     */
    private val validateUseCase: ValidateSession by inject()
    private val clientInfoProvider: ClientInfoSource by inject()
    private val sessionStepUseCase: FetchProfileUseCase by inject()
    private val analytics: AnalyticsTracker by inject()
    private val stateHolder: SessionEventLogger by inject()

    override suspend fun handleRequest(
        state: AuthState,
        data: SessionData
    ): AuthState {
        // Only the EnterLoginOtp state is accepted; any other state makes this cast throw
        // ClassCastException, which neither catch clause handles.
        val current = state as AuthState.EnterLoginOtp
        try {
            when {
                // A non-empty fallback name skips validation entirely and carries the token, the
                // factor list and that name into the fallback OTP state.
                data.fallbackName.isNotEmpty() -> {
                    return AuthState.EnterLoginFallbackOtp(current.token, current.factors, data.fallbackName)
                }

                else -> {
                    stateHolder.onValidateLoginInitiated(data.phoneNumber)
                    return validate(current, data)
                }
            }
        } catch (e: SessionValidationFailedException) {
            // The exception message is only logged. The user sees a fixed retry message, and the
            // error state keeps the original state to return to.
            stateHolder.onValidateLoginException(data.phoneNumber,e.message ?: "Unknown Error")
            return AuthState.ErrorState("OTP is incorrect, please try again.", state)
        } catch (e: SessionExpiredException) {
            return AuthState.SessionExpired
        }
    }

    /**
     * The handler keeps no state of its own, so reducing returns the given state unchanged.
     */
    override fun reduceState(
        sessionData: SessionData,
        state: AuthState
    ): AuthState = state

    suspend fun validate(
        state: AuthState.EnterLoginOtp,
        data: SessionData
    ): AuthState {
        val clientInfoModel = clientInfoProvider.buildClientInfo()

        val request = ValidateRequestModel(
            token = state.token,
            factorData = data.otp,
            clientInfo = clientInfoModel
        )

        val response = validateUseCase(request)
        // Success is logged whenever validation returns without throwing, before the code checks
        // whether login actually completed.
        stateHolder.onValidateLoginSuccess(data.phoneNumber, "OTP")
        return if (response.hasLoggedIn()) {
            // A completed login becomes final only once the profile loads. A profile with status
            // PENDING_DELETION leads to DeletedUser after the reactivation dialog event is
            // tracked; any other status gives LoggedInUser.
            val profileResult = sessionStepUseCase.invoke()
            when (profileResult) {
                is ProfileFetchResult.Failure -> {
                    AuthState.ErrorState(profileResult.error, state)
                }

                is ProfileFetchResult.Success -> {
                    if (profileResult.status == "PENDING_DELETION") {
                        analytics.track(
                            eventName = "reactivation_dialog_visible",
                            properties = hashMapOf<String, Any?>()
                        )
                        AuthState.DeletedUser
                    } else {
                        AuthState.LoggedInUser
                    }
                }
            }
        } else {
            // Login still needs another factor, and the first factor not named OTP decides the
            // next step. For example, [OTP, PASSWORD] gives EnterPassword with [PASSWORD], [OTP]
            // alone gives Unknown Error, and [OTP, X] gives "You cannot login with X".
            val nextFactorName = state.factors.firstOrNull { it.name != "OTP" }?.name

            when (nextFactorName) {
                "PASSWORD" -> {
                    AuthState.EnterPassword(
                        state.token,
                        state.factors.filter { it.name != "OTP" }
                    )
                }

                null, "" -> {
                    AuthState.ErrorState("Unknown Error", state)
                }

                else -> {
                    AuthState.ErrorState("You cannot login with ${nextFactorName} ", state)
                }
            }
        }
    }

    /**
     * Koin injection resolves against the process-wide global container.
     */
    override fun getKoin(): Koin {
        return GlobalContext.get()
    }
}
