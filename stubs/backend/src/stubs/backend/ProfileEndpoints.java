/*
 * Stand-in for the app's backend (stubs/backend): the profile picture endpoints.
 *   POST /v1/edge/document/customer/image   app.catalog.remote.CatalogRemoteSource.addToWishlist
 *                                           (the customer image upload: one multipart image part)
 *   POST /v1/customer/store/edge            app.catalog.remote.CatalogRemoteSource.getImage
 *                                           ({imageId}: the uploaded image becomes the picture)
 *   GET  /v1/edge/customer/profile          CatalogRemoteSource.getCountries (the sign-in's profile
 *                                           fetch) -> CustomerProfile {info, config, zone}
 * All need a valid bearer token. Uploaded images are kept per customer; the picture is the
 * customer's profile image id, which profileImage(subjectId) reads. A customer's store (addStore)
 * is its profile's info; its address's zoneId names the zone (Zones) whose details come with it.
 */
package stubs.backend;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import stubs.backend.BackendStub.Answer;

public final class ProfileEndpoints {

    /** Uploaded images: id to the uploading customer. */
    private final Map<String, String> images = new ConcurrentHashMap<>();
    /** The profile image id of each customer that set one. */
    private final Map<String, String> pictures = new ConcurrentHashMap<>();
    /** The store of each customer, by phone number: CustomerInfoDto's fields but the customer's own. */
    private final Map<String, Map<String, Object>> stores = new ConcurrentHashMap<>();
    private final Accounts accounts;
    private final Zones zones;

    ProfileEndpoints(Accounts accounts, Zones zones) {
        this.accounts = accounts;
        this.zones = zones;
    }

    /** Gives a customer a store: {name, storeType, customerChannel, status, address: {id, address, latitude, longitude, zoneId}, …}. */
    public void addStore(String phoneNumber, Map<String, Object> store) {
        stores.put(phoneNumber, store);
    }

    /** The store of the customer with that phone number, or null. */
    public Map<String, Object> store(String phoneNumber) {
        return stores.get(phoneNumber);
    }

    /** The image id a customer set as profile picture, or null. */
    public String profileImage(String subjectId) {
        return pictures.get(subjectId);
    }

    void register(BackendStub stub) {
        stub.route("POST", "/v1/edge/document/customer/image", call -> {
            Accounts.Session session = accounts.authenticate(call);
            String type = call.header("Content-Type");
            if (type == null || !type.startsWith("multipart/form-data") || !(call.body.contains("name=\"image\"") || call.body.contains("name=image"))) {
                throw Answer.fail(400, "400", "An image part is required");
            }
            String id = UUID.randomUUID().toString();
            images.put(id, session.subjectId);
            Map<String, Object> image = new LinkedHashMap<>();
            image.put("id", id);
            image.put("path", "customer/image/" + id);
            return Answer.ok(image);
        });
        stub.route("GET", "/v1/edge/customer/profile", call -> {
            Accounts.User user = accounts.user(accounts.authenticate(call).username);
            Map<String, Object> store = user == null ? null : stores.get(user.phoneNumber);
            if (store == null) throw Answer.fail(404, "404", "No store of this customer");
            @SuppressWarnings("unchecked")
            Map<String, Object> zone = zones.get(String.valueOf(((Map<String, Object>) store.get("address")).get("zoneId")));
            if (zone == null) throw Answer.fail(404, "404", "The store's zone is unknown");
            Map<String, Object> info = new LinkedHashMap<>(store);
            info.put("id", user.id);
            info.put("ownerName", user.fullName);
            info.put("phoneNumber", user.phoneNumber);
            info.put("imageId", pictures.getOrDefault(user.id, ""));
            return Answer.ok(Json.obj("info", info, "config", Json.obj("experiments", new LinkedHashMap<>()), "zone", Zones.details(zone)));
        });
        stub.route("POST", "/v1/customer/store/edge", call -> {
            Accounts.Session session = accounts.authenticate(call);
            String imageId = call.required("imageId");
            if (!session.subjectId.equals(images.get(imageId))) {
                throw Answer.fail(404, "404", "No image " + imageId + " of this customer");
            }
            pictures.put(session.subjectId, imageId);
            return Answer.ok(new LinkedHashMap<>());
        });
    }
}
