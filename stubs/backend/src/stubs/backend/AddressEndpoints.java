/*
 * Stand-in for the app's backend (stubs/backend): the store address update.
 *   POST /v1/customer-bff/customer/update-address   app.address.remote.DefaultAddressGateway.updateAddress
 *                                                   (StoreAddressRequestDto {id, address, latitude,
 *                                                   longitude, additionalInfo}, header CustomerChannel)
 *                                                   -> StoreAddressInfoDto {id, address, latitude, longitude,
 *                                                   storeAddressType, additionalInfo, zoneResponseDto}
 * It needs a valid bearer token of a customer with a store (ProfileEndpoints.addStore). The address
 * must be the store's (its id), its text non-blank, and its point inside a zone (Zones): the store's
 * address becomes the sent one with that zone, so the profile fetch reads it back.
 */
package stubs.backend;

import java.util.LinkedHashMap;
import java.util.Map;

import stubs.backend.BackendStub.Answer;

public final class AddressEndpoints {

    private final Accounts accounts;
    private final ProfileEndpoints profiles;
    private final Zones zones;

    AddressEndpoints(Accounts accounts, ProfileEndpoints profiles, Zones zones) {
        this.accounts = accounts;
        this.profiles = profiles;
        this.zones = zones;
    }

    void register(BackendStub stub) {
        stub.route("POST", "/v1/customer-bff/customer/update-address", call -> {
            Accounts.User user = accounts.user(accounts.authenticate(call).username);
            Map<String, Object> store = user == null ? null : profiles.store(user.phoneNumber);
            if (store == null) throw Answer.fail(404, "404", "No store of this customer");
            @SuppressWarnings("unchecked")
            Map<String, Object> current = (Map<String, Object>) store.get("address");
            String id = call.required("id");
            if (!id.equals(String.valueOf(current.get("id")))) throw Answer.fail(404, "404", "No address " + id + " of this customer");
            String text = call.required("address");
            double latitude = number(call.json().get("latitude"));
            double longitude = number(call.json().get("longitude"));
            Map<String, Object> zone = zones.at(latitude, longitude);
            if (zone == null) throw Answer.fail(400, "400", "The address is outside every service zone");
            String additionalInfo = call.str("additionalInfo") == null ? "" : call.str("additionalInfo");

            Map<String, Object> address = new LinkedHashMap<>(current);
            address.putAll(Json.obj("address", text, "latitude", latitude, "longitude", longitude,
                    "additionalInfo", additionalInfo, "zoneId", zone.get("id")));
            Map<String, Object> updated = new LinkedHashMap<>(store);
            updated.put("address", address);
            profiles.addStore(user.phoneNumber, updated);
            return Answer.ok(Json.obj("id", id, "address", text, "latitude", latitude, "longitude", longitude,
                    "storeAddressType", String.valueOf(address.getOrDefault("storeAddressType", "STORE_ADDRESS")),
                    "additionalInfo", additionalInfo, "zoneResponseDto", Zones.details(zone)));
        });
    }

    private static double number(Object value) {
        if (!(value instanceof Number)) throw Answer.fail(400, "400", "Coordinates are required");
        return ((Number) value).doubleValue();
    }
}
