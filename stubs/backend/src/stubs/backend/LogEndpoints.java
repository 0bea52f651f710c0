/*
 * Stand-in for the app's backend (stubs/backend): the device logs.
 *   POST /v1/logs   y5.LogRepository.uploadLogs (the app's log as plain text, sent when a "logs"
 *                   push asks for it) -> {lines: n}; the upload is kept, uploads() reads them back
 */
package stubs.backend;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import stubs.backend.BackendStub.Answer;

public final class LogEndpoints {

    private final List<String> uploads = new CopyOnWriteArrayList<>();

    /** The logs uploaded so far, oldest first. */
    public List<String> uploads() {
        return new ArrayList<>(uploads);
    }

    void register(BackendStub stub) {
        stub.route("POST", "/v1/logs", call -> {
            uploads.add(call.body);
            return Answer.ok(Json.obj("lines", call.body.isEmpty() ? 0 : call.body.split("\n").length));
        });
    }
}
