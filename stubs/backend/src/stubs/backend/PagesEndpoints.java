/*
 * Stand-in for the web pages the app opens in its web views (stubs/backend). The terms page's host
 * (www.marketplace.example) cannot be had here; the app reaches this server through backend.url.
 *   GET <path>   a page put with put(path, html) -> that page as text/html; no token
 */
package stubs.backend;

import java.nio.charset.StandardCharsets;
import stubs.backend.BackendStub.Answer;

public final class PagesEndpoints {

    private BackendStub stub;

    void register(BackendStub stub) {
        this.stub = stub;
    }

    /** Serves html at path (e.g. "/terms-conditions") from now on. */
    public void put(String path, String html) {
        byte[] page = html.getBytes(StandardCharsets.UTF_8);
        stub.route("GET", path, call -> Answer.ok(page).header("Content-Type", "text/html; charset=utf-8"));
    }
}
