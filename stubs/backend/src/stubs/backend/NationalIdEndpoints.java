/*
 * Stand-in for the app's backend (stubs/backend): the national id (CNIC) details.
 *   GET  /v1/bfs/customer/profile/nationalid     account.remote.ProfileGateway.getUserCnicDetails
 *   POST /v1/bfs/customer/profile/nationalid     account.remote.ProfileGateway.updateCnicDetails
 *                                                ({nationalId, frontImageId, backImageId})
 *   POST /v1/edge/document/image/{entity}        account.remote.ProfileGateway.uploadImage (the "pay"
 *                                                client: one multipart part "image"; entity
 *                                                "nationalid" for the card's sides)
 * All need a valid bearer token. Uploaded images are kept per customer and entity; saved details
 * must name the customer's own uploaded national id images and a 13-digit number, and wait for
 * review (profileVerificationStatus PENDING) until the test decides (verify). The answer is the
 * details in FenriMexResponse's shape; a customer who saved none gets 404.
 */
package stubs.backend;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import stubs.backend.BackendStub.Answer;

public final class NationalIdEndpoints {

    /** Uploaded images: "entity/id" to the uploading customer. */
    private final Map<String, String> images = new ConcurrentHashMap<>();
    /** The saved details of each customer. */
    private final Map<String, Map<String, Object>> details = new ConcurrentHashMap<>();
    private final Accounts accounts;

    NationalIdEndpoints(Accounts accounts) {
        this.accounts = accounts;
    }

    /** The saved details of a customer ({nationalId, frontImageId, backImageId, profileVerificationStatus, reason}), or null. */
    public Map<String, Object> details(String subjectId) {
        return details.get(subjectId);
    }

    /** Whether the customer uploaded the image (entity "nationalid" or "userimage") under this id. */
    boolean owns(String subjectId, String entity, String id) {
        return subjectId.equals(images.get(entity + "/" + id));
    }

    /** Seeds a customer's images and details, as the upload and the save would. */
    public void save(String subjectId, String nationalId, String frontImageId, String backImageId, String status) {
        images.put("nationalid/" + frontImageId, subjectId);
        images.put("nationalid/" + backImageId, subjectId);
        details.put(subjectId, answer(nationalId, frontImageId, backImageId, status, ""));
    }

    /** Seeds a customer's selfie (entity "userimage"), as its upload would. */
    public void saveSelfie(String subjectId, String imageId) {
        images.put("userimage/" + imageId, subjectId);
    }

    /** The review's outcome: VERIFIED, or UNVERIFIED with its reason. */
    public void verify(String subjectId, String status, String reasonPhrase) {
        Map<String, Object> saved = details.get(subjectId);
        details.put(subjectId, answer((String) saved.get("nationalId"), (String) saved.get("frontImageId"),
                (String) saved.get("backImageId"), status, reasonPhrase));
    }

    private static Map<String, Object> answer(String nationalId, String front, String back, String status, String reason) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("nationalId", nationalId);
        answer.put("frontImageId", front);
        answer.put("backImageId", back);
        answer.put("userImageId", null);
        answer.put("profileVerificationStatus", status);
        answer.put("reason", Json.obj("reasonPhrase", reason, "reasonCode", reason.isEmpty() ? "" : "REJECTED"));
        return answer;
    }

    void register(BackendStub stub) {
        stub.route("POST", "/v1/edge/document/image/{entity}", call -> {
            Accounts.Session session = accounts.authenticate(call);
            String type = call.header("Content-Type");
            // Ktor names a plain part without quotes (name=image).
            if (type == null || !type.startsWith("multipart/form-data")
                    || !(call.body.contains("name=\"image\"") || call.body.contains("name=image"))) {
                throw Answer.fail(400, "400", "An image part is required");
            }
            String entity = call.params.get("entity");
            String id = UUID.randomUUID().toString();
            images.put(entity + "/" + id, session.subjectId);
            return Answer.ok(Json.obj("id", id, "path", entity + "/" + id));
        });
        stub.route("GET", "/v1/bfs/customer/profile/nationalid", call -> {
            Map<String, Object> saved = details.get(accounts.authenticate(call).subjectId);
            if (saved == null) throw Answer.fail(404, "404", "No national id details");
            return Answer.ok(saved);
        });
        stub.route("POST", "/v1/bfs/customer/profile/nationalid", call -> {
            Accounts.Session session = accounts.authenticate(call);
            String nationalId = call.required("nationalId");
            if (!nationalId.matches("[0-9]{13}")) {
                throw Answer.fail(400, "400", "A national id has 13 digits");
            }
            String front = call.required("frontImageId");
            String back = call.required("backImageId");
            for (String id : new String[] {front, back}) {
                if (!session.subjectId.equals(images.get("nationalid/" + id))) {
                    throw Answer.fail(404, "404", "No national id image " + id + " of this customer");
                }
            }
            Map<String, Object> saved = answer(nationalId, front, back, "PENDING", "");
            details.put(session.subjectId, saved);
            return Answer.ok(saved);
        });
    }
}
