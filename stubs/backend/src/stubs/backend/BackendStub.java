/*
 * Stand-in for the app's backend (stubs/backend). The real servers behind api.main.example,
 * api.identity.example, api.pay.example, api.shopfront.example, api.paydesk.example and
 * api.sample-host.example cannot be had here, so this small HTTP server (JDK
 * com.sun.net.httpserver, plain HTTP on the loopback address) answers the app's requests from
 * in-memory state. Every answer is computed from the request and that state; nothing is canned.
 *
 * Tests:        BackendStub stub = BackendStub.start(0); ... stub.baseUrl() ... stub.stop();
 * Command line: java -cp <classes> stubs.backend.BackendStub [port]   (default port 8089)
 *
 * The app reaches it through its base-URL setting (system property "backend.url", see
 * app.config.BackendUrl in the app), which the tests and the start command set to baseUrl().
 * Endpoints of each part are registered by an *Endpoints class (AuthEndpoints, ConfigEndpoints);
 * a feature adds its own class and one line in the constructor below.
 * Paths under /_stub/ exist only in the stand-in: they let tests seed users, read the OTPs the
 * stand-in generated, expire tokens, set feature flags and make the next call fail or drop.
 */
package stubs.backend;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendStub {

    /** Port the command line uses when none is given. */
    public static final int DEFAULT_PORT = 8089;

    /** Answers one routed call. */
    public interface Handler {
        Answer handle(Call call);
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final List<Route> routes = new CopyOnWriteArrayList<>();
    private final List<Fault> faults = new ArrayList<>();
    private final List<String> requests = new CopyOnWriteArrayList<>();

    /** Users, OTPs, MFA sessions, access/refresh tokens and guest sessions. */
    public final Accounts accounts = new Accounts();
    /** Feature flags served by /v1/feature/allowed. */
    public final FeatureFlags flags = new FeatureFlags();
    /** Delivery zones served by the zone lookups. */
    public final Zones zones = new Zones();
    /** Categories, sub-categories, brands and banners of the catalogue (CatalogEndpoints). */
    public final CatalogEndpoints categories = new CatalogEndpoints();
    /** The brands of each city (BrandEndpoints). */
    public final BrandEndpoints brands = new BrandEndpoints();
    /** The customers' promos of each city (PromoEndpoints). */
    public final PromoEndpoints promos = new PromoEndpoints();
    /** Device logs uploaded to /v1/logs. */
    public final LogEndpoints logs = new LogEndpoints();
    /** Catalog products served by the recommendations and the basket's price refresh. */
    public final Catalog catalog = new Catalog();
    /** Each city's order configuration (order limits, delivery-fee slabs). */
    public final OrderConfigurations orderConfigurations = new OrderConfigurations();
    /** Customers' wallets and their ledgers (WalletEndpoints). */
    public final WalletEndpoints wallets = new WalletEndpoints(accounts);
    /** Customer images and profile pictures (ProfileEndpoints). */
    public final ProfileEndpoints profiles = new ProfileEndpoints(accounts, zones);
    /** Delivery dates, additional taxes and the placed orders (CheckoutEndpoints). */
    public final CheckoutEndpoints checkout = new CheckoutEndpoints(accounts, catalog, wallets);
    /** Web pages the app's web views open (PagesEndpoints). */
    public final PagesEndpoints pages = new PagesEndpoints();
    /** The product search over the catalog's products (SearchEndpoints). */
    public final SearchEndpoints search = new SearchEndpoints(catalog);
    /** Customers' orders: history, details and cancel (OrderEndpoints). */
    public final OrderEndpoints orders = new OrderEndpoints(accounts);
    /** Referral codes and the friends who joined with them (ReferralEndpoints). */
    public final ReferralEndpoints referrals = new ReferralEndpoints(accounts);
    /** The update of customers' store addresses (AddressEndpoints). */
    public final AddressEndpoints addresses = new AddressEndpoints(accounts, profiles, zones);
    /** Telcos, packages and the customers' airtime loads (AirtimeEndpoints). */
    public final AirtimeEndpoints airtime = new AirtimeEndpoints(accounts, wallets);
    /** Loading coins from a payment wallet: its options and digital requests (TopUpEndpoints). */
    public final TopUpEndpoints topUps = new TopUpEndpoints(accounts, wallets);
    /** Billers, consumers' bills and the bill payments (BillPayEndpoints). */
    public final BillPayEndpoints bills = new BillPayEndpoints(accounts, wallets);
    /** Customers' campaign cycles, their progress worked out from the orders (CampaignEndpoints). */
    public final CampaignEndpoints campaigns = new CampaignEndpoints(accounts, orders);
    /** Customers' national id (CNIC) details and their card images (NationalIdEndpoints). */
    public final NationalIdEndpoints nationalIds = new NationalIdEndpoints(accounts);
    /** Customers' lending status, credit lines and the zones' eligibility programmes (LendingEndpoints). */
    public final LendingEndpoints lending = new LendingEndpoints(accounts, orders, nationalIds);
    /** Customers' ratings of their delivered orders (RatingEndpoints). */
    public final RatingEndpoints ratings = new RatingEndpoints(accounts, orders);
    /** Customers' saved cards (PaymentCardEndpoints). */
    public final PaymentCardEndpoints cards = new PaymentCardEndpoints(accounts);

    private BackendStub(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        new StubEndpoints(this).register();
        new AuthEndpoints(accounts).register(this);
        new ConfigEndpoints(accounts, flags).register(this);
        new ZoneEndpoints(accounts, zones).register(this);
        categories.register(this);
        brands.register(this);
        promos.register(this);
        logs.register(this);
        catalog.register(this);
        orderConfigurations.register(this);
        wallets.register(this);
        profiles.register(this);
        new SignupEndpoints(accounts, profiles, zones).register(this);
        checkout.register(this);
        pages.register(this);
        search.register(this);
        new AccountEndpoints(accounts).register(this);
        orders.register(this);
        referrals.register(this);
        addresses.register(this);
        airtime.register(this);
        topUps.register(this);
        bills.register(this);
        campaigns.register(this);
        nationalIds.register(this);
        lending.register(this);
        ratings.register(this);
        cards.register(this);
        new CardGatewayEndpoints(cards).register(this);
    }

    /** Starts a stand-in on the given port (0 picks a free one); see port() and baseUrl(). */
    public static BackendStub start(int port) {
        try {
            BackendStub stub = new BackendStub(port);
            stub.server.start();
            return stub;
        } catch (IOException e) {
            throw new IllegalStateException("Backend stand-in could not listen on port " + port, e);
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        BackendStub stub = start(port);
        System.out.println("Backend stand-in listening on " + stub.baseUrl());
        // The server threads are daemons, so the main thread keeps the process alive.
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            stub.stop();
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The value the app's base-URL setting takes to reach this stand-in, e.g. http://127.0.0.1:8089/ */
    public String baseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Registers a handler; pattern segments written {name} match any one path segment. */
    public void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    /** "METHOD /path" of every request received so far, in arrival order. */
    public List<String> requests() {
        return Collections.unmodifiableList(new ArrayList<>(requests));
    }

    /**
     * Makes the next {@code times} calls of method and path fail: with {@code status} and an
     * ErrorResponse body, or, when status is 0, by closing the connection without an answer.
     */
    public void failNext(String method, String path, int times, int status) {
        synchronized (faults) {
            faults.add(new Fault(method, path, times, status));
        }
    }

    private Fault takeFault(String method, String path) {
        synchronized (faults) {
            for (Fault fault : faults) {
                if (fault.method.equalsIgnoreCase(method) && fault.path.equals(path) && fault.remaining > 0) {
                    if (--fault.remaining == 0) {
                        faults.remove(fault);
                    }
                    return fault;
                }
            }
        }
        return null;
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getRawPath();
            requests.add(method + " " + path);
            byte[] raw = readAll(exchange.getRequestBody());
            Fault fault = takeFault(method, path);
            if (fault != null && fault.status == 0) {
                // Closing before any header is sent makes the server drop the connection.
                exchange.close();
                return;
            }
            Answer answer;
            if (fault != null) {
                answer = Answer.error(fault.status, String.valueOf(fault.status), "Injected failure");
            } else {
                answer = dispatch(method, path, exchange, new String(raw, StandardCharsets.UTF_8));
            }
            send(exchange, answer);
        } catch (RuntimeException e) {
            send(exchange, Answer.error(500, "500", "Stand-in error: " + e));
        } finally {
            exchange.close();
        }
    }

    private Answer dispatch(String method, String path, HttpExchange exchange, String body) {
        boolean pathKnown = false;
        for (Route route : routes) {
            Map<String, String> params = route.match(path);
            if (params == null) continue;
            pathKnown = true;
            if (!route.method.equalsIgnoreCase(method)) continue;
            Call call = new Call(method, path, params, parseQuery(exchange.getRequestURI().getRawQuery()),
                    exchange.getRequestHeaders(), body);
            try {
                return route.handler.handle(call);
            } catch (Answer.Failure failure) {
                return failure.answer;
            } catch (IllegalArgumentException | ClassCastException e) {
                return Answer.error(400, "400", "Bad request: " + e.getMessage());
            }
        }
        return pathKnown
                ? Answer.error(405, "405", "Method " + method + " not allowed on " + path)
                : Answer.error(404, "404", "No endpoint " + method + " " + path);
    }

    private static void send(HttpExchange exchange, Answer answer) throws IOException {
        byte[] bytes = answer.body instanceof byte[] raw ? raw : answer.body == null ? new byte[0] : Json.write(answer.body).getBytes(StandardCharsets.UTF_8);
        Headers headers = exchange.getResponseHeaders();
        headers.set("Content-Type", "application/json; charset=utf-8");
        answer.headers.forEach(headers::set);
        exchange.sendResponseHeaders(answer.status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (in) {
            return in.readAllBytes();
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) return query;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            // A repeated key (statuses=A&statuses=B) reads as its values joined by commas.
            query.merge(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8), (a, b) -> a + "," + b);
        }
        return query;
    }

    /** One received request, as handlers see it. */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> params;
        public final Map<String, String> query;
        public final String body;
        private final Headers headers;
        private Map<String, Object> json;

        Call(String method, String path, Map<String, String> params, Map<String, String> query, Headers headers, String body) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        public String header(String name) {
            return headers.getFirst(name);
        }

        /** The body read as a JSON object; an empty body reads as an empty object. */
        @SuppressWarnings("unchecked")
        public Map<String, Object> json() {
            if (json == null) {
                Object parsed = Json.parse(body);
                if (parsed != null && !(parsed instanceof Map)) {
                    throw Answer.fail(400, "400", "Expected a JSON object");
                }
                json = parsed == null ? new LinkedHashMap<>() : (Map<String, Object>) parsed;
            }
            return json;
        }

        /** A body field as text, or null when it is absent or null. */
        public String str(String key) {
            Object value = json().get(key);
            return value == null ? null : String.valueOf(value);
        }

        /** A body field that must be present and non-blank; otherwise a 400 answer. */
        public String required(String key) {
            String value = str(key);
            if (value == null || value.isBlank()) {
                throw Answer.fail(400, "400", "Field '" + key + "' is required");
            }
            return value;
        }

        /** The token of an "Authorization: Bearer ..." header, or null. */
        public String bearer() {
            String auth = header("Authorization");
            if (auth == null || !auth.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
            return auth.substring(7).trim();
        }
    }

    /** What a handler answers: a status, a JSON body and extra headers. */
    public static final class Answer {
        public final int status;
        public final Object body;
        final Map<String, String> headers = new LinkedHashMap<>();

        private Answer(int status, Object body) {
            this.status = status;
            this.body = body;
        }

        public static Answer ok(Object body) {
            return new Answer(200, body);
        }

        public static Answer of(int status, Object body) {
            return new Answer(status, body);
        }

        /**
         * An error in the app's ErrorResponse shape: {"code", "message", "errors"}. The code is a
         * numeric string, which both the kotlinx (String) and the Moshi (Int) models read.
         */
        public static Answer error(int status, String code, String message) {
            Map<String, Object> body = Json.obj("code", code, "message", message, "errors", List.of(message));
            return new Answer(status, body);
        }

        public Answer header(String name, String value) {
            headers.put(name, value);
            return this;
        }

        /** An error answer thrown from inside a handler. */
        public static Failure fail(int status, String code, String message) {
            return new Failure(error(status, code, message));
        }

        public static final class Failure extends RuntimeException {
            public final Answer answer;

            public Failure(Answer answer) {
                super(String.valueOf(answer.body), null, false, false);
                this.answer = answer;
            }
        }
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = split(pattern);
            this.handler = handler;
        }

        Map<String, String> match(String path) {
            String[] parts = split(path);
            if (parts.length != segments.length) return null;
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < parts.length; i++) {
                String seg = segments[i];
                if (seg.startsWith("{") && seg.endsWith("}")) {
                    params.put(seg.substring(1, seg.length() - 1), URLDecoder.decode(parts[i], StandardCharsets.UTF_8));
                } else if (!seg.equals(parts[i])) {
                    return null;
                }
            }
            return params;
        }

        private static String[] split(String path) {
            String trimmed = path.replaceAll("^/+|/+$", "");
            return trimmed.isEmpty() ? new String[0] : trimmed.split("/+");
        }
    }

    private static final class Fault {
        final String method;
        final String path;
        final int status;
        int remaining;

        Fault(String method, String path, int times, int status) {
            this.method = method;
            this.path = path;
            this.remaining = times;
            this.status = status;
        }
    }
}
