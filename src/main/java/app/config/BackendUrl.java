/*
 * Static helpers read the system property first and the environment variable second. resolve and
 * host then either return the code's value untouched or put in the configured server's parts.
 */
package app.config;

import java.net.URI;

/**
 * The one setting the backend base URLs come from. Each client keeps the host written in the
 * code (api.main.example, api.identity.example, api.pay.example, api.shopfront.example,
 * api.paydesk.example, api.sample-host.example) unless the system property {@code backend.url}
 * (or the environment variable {@code BACKEND_URL}) names another server, e.g.
 * {@code http://127.0.0.1:8089/}; then every client talks to that server instead, keeping its
 * own path. It is read each time a client is built, so it must be set before the app builds
 * its clients.
 */
public final class BackendUrl {

    public static final String PROPERTY = "backend.url";
    public static final String ENVIRONMENT = "BACKEND_URL";

    private BackendUrl() {
    }

    /** The configured server, or null when the code's own hosts are used. */
    public static String configured() {
        String value = System.getProperty(PROPERTY);
        // An empty property counts as unset, so the environment variable is tried next.
        if (value == null || value.isEmpty()) {
            value = System.getenv(ENVIRONMENT);
        }
        // An empty environment value also means there is no setting.
        return value == null || value.isEmpty() ? null : value;
    }

    /**
     * The base URL a client uses in place of {@code codeUrl}: unchanged without a setting,
     * otherwise the setting's scheme, host and port with the path of {@code codeUrl}.
     */
    public static String resolve(String codeUrl) {
        String configured = configured();
        if (configured == null) {
            return codeUrl;
        }
        // URI.create throws IllegalArgumentException when the setting is not a valid URI.
        URI target = URI.create(configured);
        // The raw path keeps any percent-encoding, and the query and fragment of both URLs are
        // dropped.
        String path = URI.create(codeUrl).getRawPath();
        // getPort is -1 when the setting names no port, so no port is written.
        String port = target.getPort() == -1 ? "" : ":" + target.getPort();
        return target.getScheme() + "://" + target.getHost() + port + (path == null || path.isEmpty() ? "/" : path);
    }

    /** The host a client matches its requests against: {@code codeHost}, or the setting's host. */
    public static String host(String codeHost) {
        String configured = configured();
        // Only the host is swapped here; the setting's scheme and port play no part.
        return configured == null ? codeHost : URI.create(configured).getHost();
    }
}
