/*
 * Stand-in for the app's backend (stubs/backend): the config endpoint.
 *   GET /v1/feature/allowed   app.catalog.remote.CatalogRemoteSource (List<NetworkFeatureFlag>),
 *                             api.LendingApi.getAllowedFeatures (List<Feature>)
 * It needs a valid bearer token (customer or guest): the flags are those of that subject, and a
 * missing or expired token answers 401, which starts the app's token renewal.
 */
package stubs.backend;

import stubs.backend.BackendStub.Answer;

final class ConfigEndpoints {

    private final Accounts accounts;
    private final FeatureFlags flags;

    ConfigEndpoints(Accounts accounts, FeatureFlags flags) {
        this.accounts = accounts;
        this.flags = flags;
    }

    void register(BackendStub stub) {
        stub.route("GET", "/v1/feature/allowed", call -> {
            Accounts.Session session = accounts.authenticate(call);
            return Answer.ok(flags.forSubject(session.subjectId));
        });
    }
}
