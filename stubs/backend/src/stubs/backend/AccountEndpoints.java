/*
 * Stand-in for the app's backend (stubs/backend): the account deletion.
 *   POST /v1/edge/customer/delete-account/{userId}   account.remote.ProfileGateway.deleteUserAccount
 *                                                    ({reason}: no file names the endpoint; the path is
 *                                                    named after the call, beside the customer's edge calls)
 * It needs a valid bearer token of the customer whose account it deletes, and a reason. The
 * customer is removed from the accounts, and the customer's sessions end.
 */
package stubs.backend;

import java.util.LinkedHashMap;

import stubs.backend.BackendStub.Answer;

public final class AccountEndpoints {

    private final Accounts accounts;

    AccountEndpoints(Accounts accounts) {
        this.accounts = accounts;
    }

    void register(BackendStub stub) {
        stub.route("POST", "/v1/edge/customer/delete-account/{userId}", call -> {
            Accounts.Session session = accounts.authenticate(call);
            String userId = call.params.get("userId");
            if (session.guest || !session.subjectId.equals(userId)) {
                throw Answer.fail(403, "403", "Only the customer can delete the account");
            }
            call.required("reason");
            accounts.remove(userId);
            return Answer.ok(new LinkedHashMap<>());
        });
    }
}
