/*
 * Handles the password entry step of login. It either switches to the OTP fallback or submits the
 * password and maps the validation result to the next AuthState. handleRequest picks the path and
 * converts the two session exceptions. validate sends the token, password and client info, loads
 * the profile once login completes, and otherwise routes to the remaining factor. The flow matches
 * the OTP step handler with the factor roles swapped, but it logs no session events.
 */
package app.session.handler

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

class PasswordStepHandler : SessionStepHandler, KoinComponent {

    /**
     * Koin resolves these lazily through the global context supplied by getKoin.
     */
    private val validateUseCase: ValidateSession by inject()
    private val clientInfoProvider: ClientInfoSource by inject()
    private val sessionStepUseCase: FetchProfileUseCase by inject()
    private val analytics: AnalyticsTracker by inject()

    override suspend fun handleRequest(
        state: AuthState,
        data: SessionData
    ): AuthState {
        // Requires the EnterPassword state; any other state throws ClassCastException here, which
        // is outside the types of both catch clauses.
        val current = state as AuthState.EnterPassword
        try {
            when {
                data.fallbackName.isNotEmpty() -> {
                    // OTP is the only accepted fallback, and the fallback state records PASSWORD
                    // as the factor it came from. Any other non-empty name yields an error state
                    // without validating.
                    when (data.fallbackName) {
                        "OTP" -> {
                            return AuthState.EnterLoginFallbackOtp(current.token, current.factors, "PASSWORD")
                        }

                        else -> {
                            return AuthState.ErrorState("No fallback available", state)
                        }
                    }
                }

                else -> {
                    return validate(current, data.password)
                }
            }
        } catch (e: SessionValidationFailedException) {
            // The validation failure message itself is shown to the user, or Unknown Error when
            // the message is null.
            return AuthState.ErrorState(e.message ?: "Unknown Error", state)
        } catch (e: SessionExpiredException) {
            return AuthState.SessionExpired
        }
    }

    override fun reduceState(
        sessionData: SessionData,
        state: AuthState
    ): AuthState = state

    suspend fun validate(
        state: AuthState.EnterPassword,
        submitValue: String
    ): AuthState {
        val clientInfoModel = clientInfoProvider.buildClientInfo()

        val request = ValidateRequestModel(
            token = state.token,
            factorData = submitValue,
            clientInfo = clientInfoModel
        )

        // This call throws the session exceptions caught in handleRequest, and a normal return may
        // still mean that more factors are needed.
        val data = validateUseCase(request)
        return if (data.hasLoggedIn()) {
            val profileResult = sessionStepUseCase.invoke()
            when (profileResult) {
                is ProfileFetchResult.Failure -> {
                    AuthState.ErrorState(profileResult.error, state)
                }

                is ProfileFetchResult.Success -> {
                    // Status PENDING_DELETION routes to DeletedUser after the reactivation dialog
                    // is tracked with no properties; any other status logs the user in.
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
            // The first factor not named PASSWORD picks the next step. For example, [PASSWORD,
            // OTP] gives EnterLoginOtp with [OTP], while [PASSWORD] alone has no next factor and
            // gives Unknown Error.
            val paramName = state.factors.firstOrNull { it.name != "PASSWORD" }?.name
            when (paramName) {
                "OTP" -> {
                    AuthState.EnterLoginOtp(
                        state.token,
                        state.factors.filter { it.name != "PASSWORD" }
                    )
                }

                null, "" -> {
                    AuthState.ErrorState("Unknown Error", state)
                }

                else -> {
                    // Any other factor name can't be used from this step, and the message names
                    // it, followed by a trailing space.
                    AuthState.ErrorState("You cannot login with ${paramName} ", state)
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
