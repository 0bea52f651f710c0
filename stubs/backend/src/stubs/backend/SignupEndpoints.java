/*
 * Stand-in for the app's backend (stubs/backend): sign-up's endpoints. No file of
 * the app names their paths; each is named after its call, beside the customer lookup and profile.
 *   POST /v1/edge/customer/otp      CatalogRemoteSource.requestOtp (PhoneStepHandler, a new number)
 *                                   {phoneNumber} -> {hashKey}; sends a sign-up OTP
 *   POST /v1/edge/customer/signup   CatalogRemoteSource.signUp (DefaultCreateUserAndStore)
 *                                   SignUpRequestParam {user: {phoneNumber, hashToken, clientInfo,
 *                                   user: {fullName, …}}, store: {name, storeType, ownerName,
 *                                   phoneNumber, address: {address, latitude, longitude, zoneId}, …}}
 *                                   -> SignUpResponse: the new customer, its store and a session
 * The OTP and its check (/v3/auth/otp/validate) are Accounts'; the customer is added to Accounts
 * (then found by /v1/edge/customer/search) and its store to ProfileEndpoints (its profile).
 */
package stubs.backend;

import java.util.Map;

import stubs.backend.BackendStub.Answer;

final class SignupEndpoints {

    private final Accounts accounts;
    private final ProfileEndpoints profiles;
    private final Zones zones;

    SignupEndpoints(Accounts accounts, ProfileEndpoints profiles, Zones zones) {
        this.accounts = accounts;
        this.profiles = profiles;
        this.zones = zones;
    }

    void register(BackendStub stub) {
        stub.route("POST", "/v1/edge/customer/otp", call -> {
            String phone = call.required("phoneNumber");
            Accounts.User user = accounts.user(phone);
            if (user != null && !user.deleted) throw Answer.fail(400, "400", "A customer has this number");
            return Answer.ok(Json.obj("hashKey", accounts.issueSignupOtp(phone)));
        });
        stub.route("POST", "/v1/edge/customer/signup", call -> Answer.ok(signUp(call.json())));
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> signUp(Map<String, Object> body) {
        Map<String, Object> user = (Map<String, Object>) body.get("user");
        Map<String, Object> store = (Map<String, Object>) body.get("store");
        if (user == null || store == null) throw Answer.fail(400, "400", "user and store are required");
        String phone = String.valueOf(user.get("phoneNumber"));
        // The hash token must be the one the sign-up OTP check answered for this number.
        if (!phone.equals(accounts.verifiedSignupPhone(String.valueOf(user.get("hashToken"))))) {
            throw Answer.fail(401, "1000", "The phone number is not verified");
        }
        Accounts.User existing = accounts.user(phone);
        if (existing != null && !existing.deleted) throw Answer.fail(400, "400", "A customer has this number");
        Map<String, Object> address = (Map<String, Object>) store.get("address");
        Map<String, Object> zone = address == null ? null : zones.get(String.valueOf(address.get("zoneId")));
        if (zone == null) throw Answer.fail(400, "400", "The store's zone is unknown");
        String fullName = String.valueOf(((Map<String, Object>) user.get("user")).get("fullName"));
        Accounts.User created = accounts.addUser(phone, fullName, null, null);
        String storeType = String.valueOf(store.get("storeType"));
        Map<String, Object> storeAddress = Json.obj("id", "addr-" + created.id, "address", address.get("address"),
                "latitude", address.get("latitude"), "longitude", address.get("longitude"), "zoneId", zone.get("id"));
        // The request is the consumer sign-up's (CreateStoreRequestForConsumerModel): a CONSUMER store.
        profiles.addStore(phone, Json.obj("name", store.get("name"), "storeType", storeType, "customerChannel", "CONSUMER",
                "status", "ACTIVE", "address", storeAddress));
        Accounts.Session session = accounts.issue(created.id, phone, false);
        return Json.obj(
                "storeId", created.id,
                "storeName", store.get("name"),
                "authToken", session.accessToken,
                "refreshToken", session.refreshToken,
                "expiresAt", String.valueOf(accounts.accessTtlSeconds),
                "ownerName", fullName,
                "phone", phone,
                "address", Json.obj("id", storeAddress.get("id"), "address", address.get("address"),
                        "latitude", address.get("latitude"), "longitude", address.get("longitude"),
                        "storeAddressType", "STORE_ADDRESS", "additionalInfo", "", "zoneResponseDto", Zones.details(zone)),
                "status", "ACTIVE",
                "customerChannel", "CONSUMER");
    }
}
