/*
 * Stand-in for the app's backend (stubs/backend): the session endpoints, with the
 * paths, headers and JSON field names of the app's own clients and models:
 *   POST /v3/auth/guest/session   app.network.DefaultUnauthorizedGatewayService   GuestUserSessionRequest -> GuestUserSessionResponse
 *   POST /v3/mfa/session          app.catalog.remote.SessionApiClient.updateSession       SessionModel -> SessionResponseModel
 *   POST /v3/mfa/validate         SessionApiClient.validateRequest                 ValidateRequestModel -> LoginResponse
 *   POST /v3/mfa/initiate-fallback SessionApiClient.requestFallback                FallbackRequest -> MfaTokenModel
 *   POST /v3/mfa/factor-resend    SessionApiClient.resendOtp                       ResendOTPRequest -> MfaTokenModel
 *   POST /v3/auth/otp/validate    SessionApiClient.validateSignUpOtp               ValidateSignUpOtpRequest -> ValidateOtpResponse
 *   POST /v3/auth/token/renew     app.network2.AuthApi.renewToken                  RefreshTokenRequest -> RefreshTokenResponse
 *   GET  /v1/edge/customer/search/{phone}  CatalogRemoteSource.getOrders (sign-in's customer check)  -> true when a customer has that phone
 * The work is done by Accounts.
 */
package stubs.backend;

import stubs.backend.BackendStub.Answer;
import stubs.backend.BackendStub.Call;

import java.util.LinkedHashMap;
import java.util.Map;

final class AuthEndpoints {

    private final Accounts accounts;

    AuthEndpoints(Accounts accounts) {
        this.accounts = accounts;
    }

    void register(BackendStub stub) {
        stub.route("POST", "/v3/auth/guest/session", this::guestSession);
        stub.route("POST", "/v3/mfa/session", call -> {
            requireClientKey(call);
            return Answer.ok(accounts.startMfaSession(call.required("username")));
        });
        stub.route("POST", "/v3/mfa/validate", call ->
                Answer.ok(accounts.validateMfa(call.required("token"), call.required("factorData"))));
        stub.route("POST", "/v3/mfa/initiate-fallback", call ->
                Answer.ok(accounts.fallback(call.required("token"), call.required("fallbackFactor"))));
        stub.route("POST", "/v3/mfa/factor-resend", call ->
                Answer.ok(accounts.resend(call.required("token"), call.str("resendFactorType"))));
        stub.route("POST", "/v3/auth/otp/validate", call ->
                Answer.ok(accounts.validateSignupOtp(call.required("phoneNumber"), call.required("hashToken"), call.required("otp"))));
        stub.route("GET", "/v1/edge/customer/search/{phone}", call -> {
            Accounts.User user = accounts.user(call.params.get("phone"));
            return Answer.ok(user != null && !user.deleted);
        });
        stub.route("POST", "/v3/auth/token/renew", call -> {
            requireClientKey(call);
            return Answer.ok(accounts.renew(call.required("username"), call.required("token")));
        });
    }

    @SuppressWarnings("unchecked")
    private Answer guestSession(Call call) {
        requireClientKey(call);
        Object attributes = call.json().get("userAttributes");
        Map<String, Object> attrs = attributes instanceof Map ? (Map<String, Object>) attributes : new LinkedHashMap<>();
        return Answer.ok(accounts.guestSession(call.header("organizationId"), call.required("deviceId"), attrs));
    }

    /** The app sends X-Bazaar-Client-Key on these calls; a call without one is refused. */
    private static void requireClientKey(Call call) {
        String key = call.header("X-Bazaar-Client-Key");
        if (key == null || key.isBlank()) {
            throw Answer.fail(403, "403", "Client key is missing");
        }
    }
}
