/*
 * Stand-in for the app's backend (stubs/backend): endpoints that exist only in the stand-in, for
 * tests and the start command. They are not part of the app's API.
 *   POST /_stub/users          {"phoneNumber","fullName"?,"password"?,"nationalId"?} -> {"id","phoneNumber"}
 *   GET  /_stub/otp?phone=...  -> {"phoneNumber","otp"}: the last OTP generated for that number
 *   POST /_stub/signup-otp     {"phoneNumber"} -> {"hashKey"}: sends a sign-up OTP
 *   POST /_stub/tokens/expire  {"token"?} -> {"expired"}: expires one access token, or all
 *   POST /_stub/flags          {"name","isEnabled","subjectId"?}
 *   POST /_stub/faults         {"method","path","times"?,"status"?}: the next calls fail with
 *                              that status, or (status 0 / absent) drop the connection
 *   GET  /_stub/requests       -> ["METHOD /path", ...] received so far
 *   POST /_stub/zones          a zone as Zones.add takes it -> {"id"}
 */
package stubs.backend;

import stubs.backend.BackendStub.Answer;

final class StubEndpoints {

    private final BackendStub stub;

    StubEndpoints(BackendStub stub) {
        this.stub = stub;
    }

    void register() {
        Accounts accounts = stub.accounts;
        stub.route("POST", "/_stub/users", call -> {
            Accounts.User user = accounts.addUser(call.required("phoneNumber"), call.str("fullName"),
                    call.str("password"), call.str("nationalId"));
            return Answer.ok(Json.obj("id", user.id, "phoneNumber", user.phoneNumber));
        });
        stub.route("GET", "/_stub/otp", call -> {
            String phone = call.query.get("phone");
            String otp = phone == null ? null : accounts.latestOtp(phone);
            if (otp == null) throw Answer.fail(404, "404", "No OTP was sent to " + phone);
            return Answer.ok(Json.obj("phoneNumber", phone, "otp", otp));
        });
        stub.route("POST", "/_stub/signup-otp", call ->
                Answer.ok(Json.obj("hashKey", accounts.issueSignupOtp(call.required("phoneNumber")))));
        stub.route("POST", "/_stub/tokens/expire", call -> {
            String token = call.str("token");
            int expired = token == null ? accounts.expireAccessTokens() : (accounts.expireAccessToken(token) ? 1 : 0);
            return Answer.ok(Json.obj("expired", expired));
        });
        stub.route("POST", "/_stub/flags", call -> {
            stub.flags.set(call.required("name"), Boolean.parseBoolean(call.required("isEnabled")), call.str("subjectId"));
            return Answer.ok(Json.obj("name", call.str("name"), "isEnabled", Boolean.parseBoolean(call.str("isEnabled"))));
        });
        stub.route("POST", "/_stub/faults", call -> {
            String times = call.str("times");
            String status = call.str("status");
            stub.failNext(call.required("method"), call.required("path"),
                    times == null ? 1 : Integer.parseInt(times), status == null ? 0 : Integer.parseInt(status));
            return Answer.ok(Json.obj("method", call.str("method"), "path", call.str("path")));
        });
        stub.route("GET", "/_stub/requests", call -> Answer.ok(stub.requests()));
        stub.route("POST", "/_stub/zones", call -> {
            stub.zones.add(call.json());
            return Answer.ok(Json.obj("id", call.str("id")));
        });
    }
}
