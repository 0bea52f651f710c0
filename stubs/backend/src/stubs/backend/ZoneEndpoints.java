/*
 * Stand-in for the app's backend (stubs/backend): the guest's zone lookups
 * (app.catalog.remote.CatalogRemoteSource, called by guest.data.DefaultGuestUserRepository).
 *   GET /v1/catalog-bff/service-zones?latitude=&longitude=&countryCode=
 *       -> ZoneResponseModel {zone: {id, name} of the zone holding the point, or null; partnerChannels}
 *       asked before the guest has a session, so it needs no token
 *   GET /v1/catalog-bff/zone-details/{id}
 *       -> ZoneDetailsModel {city, zone, town, uc}; needs a valid bearer token (the guest's from
 *       /v3/auth/guest/session, or a customer's); an unknown zone answers 404
 */
package stubs.backend;

import stubs.backend.BackendStub.Answer;

final class ZoneEndpoints {

    private final Accounts accounts;
    private final Zones zones;

    ZoneEndpoints(Accounts accounts, Zones zones) {
        this.accounts = accounts;
        this.zones = zones;
    }

    void register(BackendStub stub) {
        stub.route("GET", "/v1/catalog-bff/service-zones", call -> {
            String latitude = call.query.get("latitude");
            String longitude = call.query.get("longitude");
            if (latitude == null || longitude == null) throw Answer.fail(400, "400", "latitude and longitude are required");
            return Answer.ok(Zones.serviceZone(zones.at(Double.parseDouble(latitude), Double.parseDouble(longitude))));
        });
        stub.route("GET", "/v1/catalog-bff/zone-details/{id}", call -> {
            accounts.authenticate(call);
            var zone = zones.get(call.params.get("id"));
            if (zone == null) throw Answer.fail(404, "404", "No zone " + call.params.get("id"));
            return Answer.ok(Zones.details(zone));
        });
    }
}
